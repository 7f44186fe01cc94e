// Stand-in for the Tencent IM UI kit (kit core not served): chat camera view.
package com.tencent.qcloud.tuikit.tuichat.component.camera.view;

public class CameraView extends android.widget.FrameLayout {
    public CameraView(android.content.Context context) {
        this(context, null);
    }

    public CameraView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
