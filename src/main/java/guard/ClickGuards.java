package guard;

import android.view.View;
import app.ui2.ClickThrottle;

/** Click throttling of screens. */
public final class ClickGuards {
    private ClickGuards() {
    }

    /** True when the throttle drops this click on the view. */
    public static boolean isThrottledClick(View view, ClickThrottle throttle) {
        return throttle.isThrottled(view);
    }
}
