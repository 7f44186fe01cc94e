/*
 * Callback contract receiving one MotionEvent per call.
 */
package sdk.zenleren;

import android.view.MotionEvent;

public interface TouchEventListener {
    public void onTouchEvent(MotionEvent event);
}
