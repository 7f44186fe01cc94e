// Stand-in for PictureSelector 2.x CaptureLayout: the bar under the camera preview with the shutter
// button, a hint text k and the cancel/confirm buttons shown after a capture (a = capture listener,
// b = type listener, c = left click listener, d = right click listener; the listeners are the
// caller's own types). b() resets the bar, c() shows the cancel/confirm buttons.
package com.luck.picture.lib.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class CaptureLayout extends FrameLayout {
    /** capture listener */
    public Object a;
    /** type (cancel/confirm) listener */
    public Object b;
    /** left button click listener */
    public Object c;
    /** right button click listener */
    public Object d;

    public final CaptureButton e;
    public final TextView f;
    public final TextView g;
    /** the hint text */
    public final TextView k;

    public CaptureLayout(Context context) {
        this(context, null);
    }

    public CaptureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        e = new CaptureButton(context);
        addView(e, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        f = new TextView(context);
        f.setText("取消");
        addView(f, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.START));
        g = new TextView(context);
        g.setText("确定");
        addView(g, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.END));
        k = new TextView(context);
        k.setText("轻触拍照");
        k.setTextColor(0xFFFFFFFF);
        addView(k, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        b();
    }

    public void setCaptureListener(Object listener) {
        this.a = listener;
        e.setCaptureListener(listener);
    }

    public void setTypeListener(Object listener) {
        this.b = listener;
    }

    public void setLeftClickListener(Object listener) {
        this.c = listener;
    }

    public void setRightClickListener(Object listener) {
        this.d = listener;
    }

    public void setTip(String tip) {
        k.setText(tip);
    }

    /** Resets the bar: the shutter button again, cancel/confirm hidden. */
    public void b() {
        e.resetState();
        e.setVisibility(View.VISIBLE);
        f.setVisibility(View.GONE);
        g.setVisibility(View.GONE);
        k.setVisibility(View.VISIBLE);
    }

    /** Shows the cancel/confirm buttons in place of the shutter button. */
    public void c() {
        e.setVisibility(View.GONE);
        f.setVisibility(View.VISIBLE);
        g.setVisibility(View.VISIBLE);
        k.setVisibility(View.INVISIBLE);
    }
}
