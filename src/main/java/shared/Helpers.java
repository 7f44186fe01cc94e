package shared;

import android.view.View;

import java.util.Map;

import app.ui2.ClickThrottle;

/** Click throttling and request parameter helpers of the account screens. */
public final class Helpers {
    private Helpers() {
    }

    /** True when the throttle drops this click on the view. */
    public static boolean isRepeatClick(View view, ClickThrottle throttle) {
        return throttle.isThrottled(view);
    }

    /** key1 = value1 and key2 = value2. */
    public static void putParams(Map map, String key1, Object value1, int value2, String key2) {
        map.put(key1, value1);
        map.put(key2, value2);
    }
}
