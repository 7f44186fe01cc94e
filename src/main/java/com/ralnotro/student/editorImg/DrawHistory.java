package com.ralnotro.student.editorImg;

import android.graphics.Matrix;
import android.graphics.RectF;
import app.editor.overlay.Pen;
import java.util.ArrayList;

public class DrawHistory {

    public boolean redoSteps;
    public Object redoStates;
    public ArrayList<Pen> pens;
    public ArrayList<Pen> undonePens;
    public Matrix matrix;
    public void getScale() {

    }
    public RectF frame;
    public RectF clipFrame;
    public Object windowFrame;
    public Object targetRotation;
    public Object savedRotation;
    public boolean resetRequested;
    public Object currentRotation;
    public Object clipWindow;
    public ArrayList entries;
    public Object secondaryEntries;
}
