/*
 * Plain serializable record of one drawn shape: its start and end points, a type code, its paint
 * and its curve path.
 */
package com.ralnotro.student.Myview.ScratchPaper.shape;

import java.io.Serializable;

public class ShapeResource implements Serializable {
    public float mStartX;
    public float mStartY;
    public float mEndX;
    public float mEndY;
    public int mType;
    public WritablePaint mPaint;
    public WritablePath mCurvePath;
}
