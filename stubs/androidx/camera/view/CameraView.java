// Stand-in for CameraX's (alpha) CameraView: a view that binds image and video capture to a
// lifecycle. Binding succeeds; no camera device exists here, so the preview stays empty, taking a
// picture reports an error to the callback and a recording reports an error to its callback.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.f_2;
import androidx.camera.core.o_2;
import androidx.camera.lifecycle.b_2;
import androidx.lifecycle.LifecycleOwner;

import java.io.File;
import java.util.concurrent.Executor;

public class CameraView extends FrameLayout {
    private final f_2 imageCapture = new f_2();
    private final o_2 videoCapture = new o_2();
    private final PreviewView previewView;
    private CaptureMode captureMode = CaptureMode.IMAGE;
    private LifecycleOwner lifecycleOwner;
    private boolean front;
    private boolean recording;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        previewView = new PreviewView(context);
        addView(previewView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void bindToLifecycle(LifecycleOwner owner) {
        lifecycleOwner = owner;
        b_2.c.bindToLifecycle(owner, imageCapture, videoCapture);
    }

    public CaptureMode getCaptureMode() {
        return captureMode;
    }

    public void setCaptureMode(CaptureMode mode) {
        captureMode = mode;
    }

    /** Switches between the back and the front camera. */
    public void a() {
        front = !front;
    }

    public void toggleCamera() {
        a();
    }

    public boolean isFrontFacing() {
        return front;
    }

    public int getFlash() {
        return imageCapture.k();
    }

    public void setFlash(int flashMode) {
        imageCapture.setFlashMode(flashMode);
    }

    public boolean isRecording() {
        return recording;
    }

    public void takePicture(File file, Executor executor, f_2.k_2 callback) {
        imageCapture.n(new f_2.l_2(file), executor, callback);
    }

    public void startRecording(File file, Executor executor, o_2.d_2 callback) {
        videoCapture.n(new o_2.e_2(file), executor, callback);
    }

    public void stopRecording() {
        recording = false;
        videoCapture.o();
    }

    public PreviewView getPreviewView() {
        return previewView;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public enum CaptureMode {
        IMAGE,
        VIDEO,
        MIXED
    }
}
