/*
 * Checks whether the app may post notifications and, if it may not, shows a MaterialDialog asking
 * the user to turn them on. It also builds and starts the system notification-settings screen,
 * falling back to the app details page.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import app.callbacks2.CallbackRouter;
import app.listeners.ActionListenerAdapter;
import app.room.MultiCallbackC;
import app.style.DialogStyle;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baijiayun.bjyutils.R;

import x0.m_2;

public final class NotificationPrompt {
    public static void showNotificationPrompt(Context context) {
        boolean notificationsEnabled;
        try {
            notificationsEnabled = new m_2(context).b.areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
            // When the check throws, notifications are treated as enabled, so no prompt appears.
            notificationsEnabled = true;
        }
        if (!notificationsEnabled) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
            builder.C = false;
            builder.D = false;
            builder.b(R.color.black);
            builder.g();
            builder.e();
            builder.t = DialogStyle.resolve(context);
            builder.Z = true;



            builder.O = Color.parseColor("#ffffff");


            // The message and the three button labels (turn on now, got it, not now) are fixed
            // Chinese literals.
            builder.a("开启推送权限，您将：第一时间收到课程通知、优惠活动通知等，不错过任何重要消息");
            builder.m = "马上开启";
            builder.o = "知道了";
            builder.n = "暂不设置";
            builder.w = new CallbackRouter(24);
            builder.v = new ActionListenerAdapter(context, 23);
            builder.x = new MultiCallbackC(23);
            builder.h();
        }
    }


    public static Intent buildNotificationSettingsIntent(android.content.Context context) {
        android.content.Intent intent = new android.content.Intent();
        // API 26 and later identify the app by package name alone under the platform extra key;
        // older releases read the package and uid under "app_package" and "app_uid".
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
        // NEW_TASK lets the intent start from a Context that is not an Activity.
        intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static void openNotificationSettings(android.content.Context context) {
        try {
            context.startActivity(buildNotificationSettingsIntent(context));
        } catch (Exception e) {
            e.printStackTrace();
            // When the notification-settings screen cannot start, the app details settings page is
            // tried instead. A second failure is only printed, so neither failure propagates as an
            // Exception.
            try {
                android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(android.net.Uri.fromParts("package", context.getPackageName(), null));
                intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

}
