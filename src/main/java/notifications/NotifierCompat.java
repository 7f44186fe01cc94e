package notifications;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Holds the system notification manager of a context, for code that posts or cancels
 * notifications by tag.
 */
public final class NotifierCompat {
    public final Context context;
    public final NotificationManager notificationManager;

    public NotifierCompat(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public boolean areNotificationsEnabled() {
        return notificationManager != null && notificationManager.areNotificationsEnabled();
    }
}
