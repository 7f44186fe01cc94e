package x0;

import android.app.NotificationManager;
import android.content.Context;

/** The notification service of a context (as androidx NotificationManagerCompat); b is the manager. */
public final class m_2 {
    public final Context a;
    public final NotificationManager b;

    public m_2(Context context) {
        this.a = context;
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
