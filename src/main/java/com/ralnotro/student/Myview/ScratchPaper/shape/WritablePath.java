/*
 * A Path that also keeps its points in a list, so the curve can be rebuilt from that list alone:
 * the first entry is the moveTo point and each later entry is one quadTo step.
 */
package com.ralnotro.student.Myview.ScratchPaper.shape;

import android.graphics.Path;

import java.io.Serializable;
import java.util.ArrayList;

public class WritablePath extends Path implements Serializable {
    private static final long serialVersionUID = 1L;
    public WritablePaint mPaint;
    public ArrayList<float[]> mPathPoints = new ArrayList<>();

    public void loadPathPointsAsQuadTo() {
        this.reset();
        rebuildPathPointsAsQuadTo();
    }

    public void rebuildPathPointsAsQuadTo() {
        this.reset();
        if (mPathPoints.size() > 0) {
            float[] points = mPathPoints.get(0);
            this.moveTo(points[0], points[1]);
            for (int i = 1; i < mPathPoints.size(); i++) {
                points = mPathPoints.get(i);
                // Each entry after the first holds four floats: control x, control y, end x, end
                // y.
                this.quadTo(points[0], points[1], points[2], points[3]);
            }
        }
    }

    public void addPathPoints(float[] points) {
        mPathPoints.add(points);
    }

}
