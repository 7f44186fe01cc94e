package com.ralnotro.student.editorImg;

import android.graphics.Bitmap;
import android.view.ViewParent;

public class IMGView {

    public void setImageBitmap(Bitmap arg0) {

    }
    public DrawHistory drawHistory;
    public void invalidate() {

    }
    public void setPenColor(int arg0) {

    }
    public void setPenSize(float arg0) {

    }
    public ViewParent getParent() {
        return null;
    }
    public Bitmap getEditedBitmap() {
        return null;
    }
    public boolean getMode() {
        return false;
    }
    public void setMode(IMGMode arg0) {

    }
    public void rotate() {

    }
    public IMGMode previousMode;
    public float getScrollX() {
        return 0;
    }
    public float getScrollY() {
        return 0;
    }
    public void refresh() {

    }
    public void getContext() {

    }
    public DrawHistory history;
}
