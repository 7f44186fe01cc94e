/*
 * Gesture listener that dismisses a MyDialog on a fast downward fling; it ignores every other
 * gesture and reports it as not handled.
 */
package app.dialog;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.ralnotro.student.Myview.MyDialog;

public final class SwipeDismissGestureListener implements GestureDetector.OnGestureListener {
    public final MyDialog dialog;

    public SwipeDismissGestureListener(MyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent downEvent, MotionEvent upEvent, float velocityX, float velocityY) {
        MyDialog dialog = this.dialog;
        // Android's y axis grows downward, so only a downward fling gives a positive velocityY. An
        // upward fling never dismisses the dialog, and a downward one must exceed the dialog's
        // flingVelocityThreshold in pixels per second.
        if (velocityY > dialog.flingVelocityThreshold) {
            dialog.dismiss();
            return true;
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }
}
