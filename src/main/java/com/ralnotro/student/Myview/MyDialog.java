/*
 * Dialog that wraps a single content view in rootLayout and pins its window to the bottom of the
 * screen with a transparent background. applySize sets the window width to the screen width minus
 * widthMargin and the height to heightMode. It runs in onCreate, in setView while the dialog is
 * showing, and in show when sizeDirty is set. Every touch goes to a GestureDetector with a
 * SwipeDismissGestureListener before normal dispatch.
 */
package com.ralnotro.student.Myview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.dialog.SwipeDismissGestureListener;

/**
 * Bottom dialog holding one content view. widthMargin/heightMargin (px) are left free around it;
 * heightMode is a LayoutParams height (-2 wrap by default). A fast downward fling closes it.
 */
public class MyDialog extends Dialog {

    public int widthMargin;
    public int heightMargin;
    public int heightMode = ViewGroup.LayoutParams.WRAP_CONTENT;
    public View contentView;
    /**
     * Set by setView and cleared by applySize, so show only reapplies the size after the content
     * has changed.
     */
    public boolean sizeDirty;
    public FrameLayout rootLayout;
    /** Minimum downward fling speed (px/s) that dismisses the dialog. */
    public float flingVelocityThreshold;
    public final GestureDetector gestureDetector;

    public MyDialog(Context context) {
        super(context);
        // 1000 dp/s converted to px/s, e.g. 2500 at density 2.5.
        flingVelocityThreshold = 1000 * context.getResources().getDisplayMetrics().density;
        // Created here rather than in onCreate, so setView works before the dialog is first shown.
        rootLayout = new FrameLayout(context);
        gestureDetector = new GestureDetector(context, new SwipeDismissGestureListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(rootLayout);
        applySize();
    }

    public void setView(View view) {
        contentView = view;
        // Replaces any earlier content; a null view leaves the dialog empty.
        rootLayout.removeAllViews();
        if (view != null) {
            // The child's height takes heightMode at the time of this call, so changing heightMode
            // later does not update this child.
            rootLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightMode));
        }
        sizeDirty = true;
        // When the dialog is not showing, onCreate or show applies the size later.
        if (isShowing()) {
            applySize();
        }
    }

    public void applySize() {
        Window window = getWindow();
        // Returns early when there is no window, leaving sizeDirty set.
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        int screenW = getContext().getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams lp = window.getAttributes();
        // Floored at 0, e.g. screen 1080 px with widthMargin 80 gives a window 1000 px wide.
        lp.width = Math.max(0, screenW - widthMargin);
        lp.height = heightMode;
        window.setAttributes(lp);
        sizeDirty = false;
    }

    @Override
    public void show() {
        super.show();
        // On the first show, onCreate has already applied the size and cleared the flag; this
        // covers content set between later shows.
        if (sizeDirty) {
            applySize();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees every event, but its result is ignored, so the dialog's normal touch
        // handling always runs too.
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
