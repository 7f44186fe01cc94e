/*
 * Applies a screen-orientation rule to an activity: normal screens are forced to portrait, and
 * large screens get FULL_USER unless the device runs API 25 or lower and reports a Huawei or Honor
 * brand or manufacturer, in which case the current setting is left untouched. Activities whose
 * simple class name is in the skip set are not changed at all.
 */
package app.ui2;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

public final class OrientationHelper {

    public interface ConfigurationListener {
        void onConfigurationChanged2(Configuration config);
    }
    // Activity 类名集合：需要跳过屏幕方向设置的页面
    public static final HashSet<String> SKIP_ORIENTATION_ACTIVITIES = new HashSet<>(Arrays.asList(
            "BjPlayBackActivity",
            "VideoPlayActivity",
            "BJNewLivingActivity",
            "NoviceGuideVideoActivity"
    ));

    /**
     * 应用屏幕方向策略至当前 Activity。
     */
    public static void applyOrientation(Activity activity) {
        if (activity == null) return;

        // An activity implementing JsCallbackRunnable gets onApplyOrientation and then still goes
        // through the rule below; the skip set is consulted only for other activities.
        if (activity instanceof JsCallbackRunnable) {
            ((JsCallbackRunnable) activity).onApplyOrientation();
        } else if (SKIP_ORIENTATION_ACTIVITIES.contains(activity.getClass().getSimpleName())) {
            return;
        }

        // The requested orientation is set only when it differs, so repeat calls do not request
        // the same value again.
        if (!DeviceTypeUtil.isLargeScreen(activity)) {
            if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }

        // 大屏设备
        boolean allowLockSensor = false;
        // N_MR1 is API 25; on newer releases the brand test is skipped and large screens always
        // get FULL_USER.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase(Locale.US);
            String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.US);
            if (brand.contains("huawei") || brand.contains("honor") ||
                    manufacturer.contains("huawei") || manufacturer.contains("honor")) {
                allowLockSensor = true;
            }
        }
        if (allowLockSensor) return;

        if (activity.getRequestedOrientation() !=
                ActivityInfo.SCREEN_ORIENTATION_FULL_USER) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
        }
    }
}
