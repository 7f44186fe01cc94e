/*
 * Runnable that performs one deferred call on its target: kind 0 calls release() on a
 * VideoFrame.I420Buffer, and any other kind passes the target to SurfaceTextureHelper.b.
 */
package app.dispatch;

import com.baijiayun.SurfaceTextureHelper;
import com.baijiayun.VideoFrame;

public final class ReleaseRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ReleaseRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((VideoFrame.I420Buffer) target).release();
                return;
            default:
                SurfaceTextureHelper.b((SurfaceTextureHelper) target);
                return;
        }
    }
}
