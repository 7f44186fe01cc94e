package com.ralnotro.student.Myview;

import android.view.View;

public class MyDialog {

    public int widthMargin;
    public int heightMargin;
    public int heightMode;
    public boolean isShowing() {
        return false;
    }
    public boolean contentView;
    public boolean sizeDirty;
    public Object rootLayout;
    public void setView(View arg0) {

    }
    public void show() {

    }
    public Object flingVelocityThreshold;
    public void dismiss() {

    }
}
