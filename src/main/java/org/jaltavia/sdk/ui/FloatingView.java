package org.jaltavia.sdk.ui;

public class FloatingView extends android.widget.FrameLayout {
    public FloatingView(android.content.Context context) {super(context);}
    public FloatingView(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
    public void show(int p0, int p1, int p2, int p3) {}
    public void dismiss() {}
}
