/*
 * Handles the result of push registration for MainActivity. A failure is sent to ErrorReporter as
 * a "push_register_error" event, and a success refreshes the IM unread count.
 */
package app.listeners;

import android.os.Build;

import com.ralnotro.student.Activity.MainActivity;
import com.tencent.qcloud.tim.push.TIMPushCallback;

import app.reporting.ErrorReporter;
import im.TencentIMManager;
import app.storage.ApiUrls;

public final class PushRegisterCallback extends TIMPushCallback {
    // Placeholder for the Tencent IM SDKAppID
    private static final int SDK_APP_ID = 0;

    public final MainActivity activity;

    @Override
    public void onError(int code, String reason, Object extra) {
        String brand = Build.BRAND;
        String manufacturer = Build.MANUFACTURER;
        // Error code 800005 is dropped only when both Build.BRAND and Build.MANUFACTURER are
        // non-empty; the same code with an empty brand is still reported.
        boolean ignoreEmuiUnsupported = code == 800005
                && !ApiUrls.isEmptyString(brand)
                && !ApiUrls.isEmptyString(manufacturer);
        if (ignoreEmuiUnsupported) {
            return;
        }
        // The reason becomes the event message, and the extras map carries stage "register_push",
        // the numeric error code and SDK_APP_ID.
        ErrorReporter.reportEvent(
                "push_register_error",
                "TencentPush",
                reason,
                null,
                ErrorReporter.mapOf(
                        "stage",
                        "register_push",
                        "error_code",
                        Integer.valueOf(code),
                        "sdk_app_id",
                        Integer.valueOf(SDK_APP_ID)));
    }

    @Override
    public void onSuccess(Object data) {
        TencentIMManager tencentIMManager = this.activity.imManager;
        // When imManager is null at the time registration succeeds, no refresh happens.
        if (tencentIMManager != null) {
            tencentIMManager.refreshUnreadCount();
        }
    }

    public PushRegisterCallback(MainActivity activity) {
        this.activity = activity;
    }
}
