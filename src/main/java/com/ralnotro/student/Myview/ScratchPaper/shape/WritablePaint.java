package com.ralnotro.student.Myview.ScratchPaper.shape;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import java.io.Serializable;

/**
 * Stroke paint of the scratch paper that can be saved with its shape: colour and width are kept
 * in mColor/mWidth before saving, and loadPaint rebuilds the paint from them after loading
 * (android.graphics.Paint itself is not serializable).
 */
public class WritablePaint extends Paint implements Serializable {
    private static final long serialVersionUID = 1L;

    public int mColor = Color.BLACK;
    public float mWidth = 4f;
    public boolean isEraser;

    public WritablePaint() {
        super();
        loadPaint();
    }

    /** Applies the saved colour and width and the fixed stroke settings. */
    public void loadPaint() {
        setAntiAlias(true);
        setDither(true);
        setStyle(Style.STROKE);
        setStrokeJoin(Join.ROUND);
        setStrokeCap(Cap.ROUND);
        setStrokeWidth(mWidth);
        if (isEraser) {
            setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else {
            setXfermode(null);
            setColor(mColor);
        }
    }
}
