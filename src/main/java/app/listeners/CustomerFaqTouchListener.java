/*
 * Detects taps on images in the FAQ answer web view and opens them in the gallery. A down event
 * stores its position in the activity's touchX and touchY. An up event within touchSlop of that
 * point on both axes counts as a tap and is resolved with the web view's hit test. A plain image
 * opens directly, while a linked image's source arrives later through CustomerFaqMessageHandler.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.ralnotro.student.Activity.CustomerFaqDetailActivity;

public final class CustomerFaqTouchListener implements View.OnTouchListener {

    public final CustomerFaqDetailActivity activity;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        CustomerFaqDetailActivity activity = this.activity;
        boolean handled;
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            activity.touchX = motionEvent.getX();
            activity.touchY = motionEvent.getY();
            // Returning false on down leaves the event to the web view itself, so scrolling and
            // ordinary link clicks keep working.
            handled = false;
        } else if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP
                && !(Math.abs(motionEvent.getX() - activity.touchX) > activity.touchSlop)
                && !(Math.abs(motionEvent.getY() - activity.touchY) > activity.touchSlop)) {
            // Worked case with touchSlop 8: a down at (100, 200) and an up at (104, 203) pass both
            // checks and reach this hit test. An up at (120, 203) fails the x check and returns
            // false.
            WebView.HitTestResult hitTestResult = activity.answerWebView.getHitTestResult();
            if (hitTestResult != null) {
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE) {
                    handled = activity.openGallery(hitTestResult.getExtra());
                } else if (hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    // The image source of a linked image is delivered asynchronously in the message data
                    Message message = new Handler(Looper.getMainLooper(), new CustomerFaqMessageHandler(activity)).obtainMessage();
                    activity.answerWebView.requestFocusNodeHref(message);
                    handled = true;
                } else {
                    handled = false;
                }
            } else {
                handled = false;
            }
        } else {
            handled = false;
        }
        if (handled) {
            activity.answerWebView.setClickConsumed(true);
            view.performClick();
        }
        return handled;
    }

    public CustomerFaqTouchListener(CustomerFaqDetailActivity customerFaqDetailActivity) {
        this.activity = customerFaqDetailActivity;
    }
}
