// Stand-in for the Tencent IM UI kit (kit core not served): chat camera view. No camera here: it shows nothing.
package com.tencent.qcloud.tuikit.tuichat.component.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {
    private boolean previewing;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isPreviewing() {
        return previewing;
    }

    /** Starts the preview (no camera: stays off). */
    public static void a(CameraView view) {
        view.previewing = false;
    }

    /** Stops the preview and releases the camera. */
    public static void c(CameraView view) {
        view.previewing = false;
        CameraInterface.b();
    }
}
