package com.ralnotro.student.Myview.ScratchPaper.shape;

import android.graphics.PorterDuffXfermode;

public class WritablePaint {

    public void loadPaint() {

    }
    public boolean isEraser;
    public void setStrokeWidth(float arg0) {

    }
    public Object mColor;
    public void getColor() {

    }
    public Object mWidth;
    public int getStrokeWidth() {
        return 0;
    }
    public void setAntiAlias(boolean arg0) {

    }
    public void setColor(int arg0) {

    }
    public void setStyle(Style arg0) {

    }
    public void setDither(boolean arg0) {

    }
    public void setStrokeJoin(Join arg0) {

    }
    public void setStrokeCap(Cap arg0) {

    }
    public void setXfermode(PorterDuffXfermode arg0) {

    }
}
