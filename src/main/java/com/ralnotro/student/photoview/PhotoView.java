/*
 * Keeps a running zoom factor and its own matrix, fed by a pinch detector and a tap/scroll
 * detector that both see every touch. The first zoom step copies the current drawing matrix and
 * remembers the scale type, then drives the image in MATRIX mode. resetZoom puts the saved scale
 * type back.
 */
package com.ralnotro.student.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that zooms with a pinch (1x to 5x), pans while zoomed and toggles 1x/2x on a double
 * tap. With useSubsampling set the page shows large images through a subsampling view instead,
 * and this view stays out of the way.
 */
public class PhotoView extends AppCompatImageView {

    public static final float MIN_SCALE = 1f;
    public static final float MAX_SCALE = 5f;

    public boolean useSubsampling;
    public boolean enabled = true;
    public float scale = 1f;
    public final Matrix zoomMatrix = new Matrix();
    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;
    private ScaleType baseScaleType;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps before applying. At scale 4 with a pinch factor of 1.5, the raw 6 becomes
                // 5, so factor is 1.25 and the matrix grows by exactly that.
                float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                float factor = target / scale;
                scale = target;
                beginZoom();
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Pans only when zoomed. The scroll distances are the old position minus the new,
                // so they are negated.
                if (scale > MIN_SCALE) {
                    zoomMatrix.postTranslate(-dx, -dy);
                    applyMatrix();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (scale > MIN_SCALE) {
                    resetZoom();
                } else {
                    scale = 2f;
                    beginZoom();
                    zoomMatrix.postScale(2f, 2f, e.getX(), e.getY());
                    applyMatrix();
                }
                return true;
            }
        });
    }

    public void resetZoom() {
        scale = MIN_SCALE;
        zoomMatrix.reset();
        // When a base type was saved, it is restored and cleared so the next zoom captures afresh;
        // a view that started in MATRIX mode just gets the identity matrix.
        if (baseScaleType != null) {
            setScaleType(baseScaleType);
            baseScaleType = null;
            invalidate();
        } else if (getScaleType() == ScaleType.MATRIX) {
            applyMatrix();
        }
    }

    private void beginZoom() {
        // Captures only on the first step out of the base type, so later steps keep compounding
        // the zoom matrix instead of restarting from the image matrix.
        if (getScaleType() != ScaleType.MATRIX) {
            baseScaleType = getScaleType();
            zoomMatrix.set(getImageMatrix());
        }
    }

    public void applyMatrix() {
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(zoomMatrix);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled || useSubsampling) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // While zoomed, this stops the parent from taking the gesture so a scrolling container
        // does not steal the pan; returning true keeps the rest of the gesture coming here.
        if (scale > MIN_SCALE && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }
}
