package app.notificationcompat;

import android.app.Notification;
import android.content.Context;

/** Holds the platform notification builder that a style is applied to. */
public class NotificationBuilderHolder {
    public final Notification.Builder builder;

    public NotificationBuilderHolder(Notification.Builder builder) {
        this.builder = builder;
    }

    public NotificationBuilderHolder(Context context, String channelId) {
        this(new Notification.Builder(context, channelId));
    }
}
