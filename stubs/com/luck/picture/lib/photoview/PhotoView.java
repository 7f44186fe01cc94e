// Stand-in for PictureSelector 2.x PhotoView: an image view that shows the whole picture centred;
// a double tap toggles between fitted and 2x zoom about the tap point.
package com.luck.picture.lib.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private final GestureDetector detector;
    private boolean zoomed;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        // In this stub only a double tap zooms, toggling between fitted and 2x; the library's
        // PhotoView also pinch-zooms and drags.
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (zoomed) {
                    setScaleType(ScaleType.FIT_CENTER);
                } else {
                    Matrix matrix = new Matrix(getImageMatrix());
                    matrix.postScale(2f, 2f, e.getX(), e.getY());
                    setScaleType(ScaleType.MATRIX);
                    setImageMatrix(matrix);
                }
                zoomed = !zoomed;
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    public boolean isZoomed() {
        return zoomed;
    }
}
