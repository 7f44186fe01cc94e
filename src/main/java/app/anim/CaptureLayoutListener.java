/*
 * Adapts a CaptureLayout to RecordControl. Each callback is forwarded to the layout's field a,
 * cast to RecordControl, only when a is non-null. After forwarding, recordEnd also calls the
 * layout's c(), and recordStart and takePictures hide the layout's view k. The error, short-record
 * and zoom callbacks only forward.
 */
package app.anim;

import android.view.View;
import com.luck.picture.lib.camera.view.CaptureLayout;

import app.ui.callbacks.RecordControl;

public final class CaptureLayoutListener implements RecordControl {
    public final CaptureLayout layout;

    public CaptureLayoutListener(CaptureLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void recordEnd(long duration) {
        CaptureLayout captureLayout = layout;
        // The cast runs before the null check, so a non-null a that is not a RecordControl throws
        // ClassCastException here rather than being skipped.
        RecordControl recordControl = (RecordControl) captureLayout.a;
        if (recordControl != null) {
            recordControl.recordEnd(duration);
        }
        // c() runs after forwarding and also when no listener is set, so the layout's own end
        // handling never depends on a listener.
        captureLayout.c();
    }

    @Override // app.ui.callbacks.RecordControl
    public final void recordError() {
        RecordControl recordControl = (RecordControl) layout.a;
        if (recordControl != null) {
            recordControl.recordError();
        }
    }

    @Override
    public final void recordShort(long duration) {
        RecordControl recordControl = (RecordControl) layout.a;
        if (recordControl != null) {
            recordControl.recordShort(duration);
        }
    }

    @Override // app.ui.callbacks.RecordControl
    public final void recordStart() {
        CaptureLayout captureLayout = layout;
        RecordControl recordControl = (RecordControl) captureLayout.a;
        if (recordControl != null) {
            recordControl.recordStart();
        }
        // INVISIBLE keeps k's space in the layout while hiding it, so sibling views do not shift
        // when recording starts.
        captureLayout.k.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void recordZoom(float zoom) {
        RecordControl recordControl = (RecordControl) layout.a;
        if (recordControl != null) {
            recordControl.recordZoom(zoom);
        }
    }

    @Override // app.ui.callbacks.RecordControl
    public final void takePictures() {
        CaptureLayout captureLayout = layout;
        RecordControl recordControl = (RecordControl) captureLayout.a;
        if (recordControl != null) {
            recordControl.takePictures();
        }
        // Same hiding as in recordStart, done after the listener has been told a picture is being
        // taken.
        captureLayout.k.setVisibility(View.INVISIBLE);
    }
}
