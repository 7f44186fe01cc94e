/*
 * Feeds every touch event to a GestureDetector and then to the normal ImageView handling. A
 * confirmed single tap goes to the tap listener set by setOnViewTapListener; a long press performs
 * the view's long click when the view is not long-clickable.
 */
package com.baijiayun.livebase.widgets.view.photoview;

/** An image view that reports single taps to its OnViewTapListener. */
public class PhotoView extends android.widget.ImageView {
    private OnViewTapListener mOnViewTapListener;
    private final android.view.GestureDetector tapDetector;

    public PhotoView(android.content.Context context) {
        this(context, null);
    }

    public PhotoView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        tapDetector = new android.view.GestureDetector(context, new android.view.GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(android.view.MotionEvent e) {
                // Claiming the down event keeps the detector receiving the rest of the gesture,
                // which it needs to confirm a single tap.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(android.view.MotionEvent e) {
                // With no listener the tap is reported as unhandled.
                if (mOnViewTapListener != null) {
                    mOnViewTapListener.onViewTap(PhotoView.this, e.getX(), e.getY());
                    return true;
                }
                return false;
            }

            @Override
            public void onLongPress(android.view.MotionEvent e) {
                // A long-clickable view (one with a long-click listener) has it performed by super.onTouchEvent.
                if (!isLongClickable()) performLongClick();
            }
        });
    }

    @Override
    public android.graphics.drawable.Drawable getDrawable() { return super.getDrawable(); }

    public void setOnViewTapListener(OnViewTapListener listener) { mOnViewTapListener = listener; }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        boolean handled = tapDetector.onTouchEvent(event);
        // Super runs for every event, so normal click handling still happens; the event counts as
        // handled if either the detector or super took it.
        return super.onTouchEvent(event) || handled;
    }
}
