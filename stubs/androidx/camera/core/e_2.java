// Stand-in for CameraX ForwardingImageProxy (shortened name): hands every call to the wrapped image.
package androidx.camera.core;

import android.graphics.Rect;

public abstract class e_2 implements k_2 {
    protected final k_2 a;

    protected e_2(k_2 image) {
        this.a = image;
    }

    @Override
    public synchronized void close() {
        a.close();
    }

    @Override
    public synchronized int getWidth() {
        return a.getWidth();
    }

    @Override
    public synchronized int getHeight() {
        return a.getHeight();
    }

    @Override
    public synchronized Rect C() {
        return a.C();
    }

    @Override
    public ImageInfo H() {
        return a.H();
    }
}
