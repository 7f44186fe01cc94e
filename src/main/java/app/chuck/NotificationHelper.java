/*
 * Gets the system notification manager and, on Android O and later, registers a low-importance
 * notification channel under a fixed id, labelled with a localized string. It also keeps a static
 * map of HTTP transactions keyed by long id.
 */
package app.chuck;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.LongSparseArray;

import com.readystatesoftware.chuck.internal.data.HttpTransaction;

import res.StringRes;

import androidx.core.app.NotificationCompat;

public final class NotificationHelper {

  public final NotificationManager notificationManager;

  private static final String NOTIFICATION_CHANNEL = "chuck";

  public static final LongSparseArray<HttpTransaction> transactions = new LongSparseArray<>();



  public NotificationHelper(Context context) {
    notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    // Notification channels exist only from API 26, so on older versions the constructor only
    // fetches the manager.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // Create the channel for the notification
      NotificationChannel chan =
              new NotificationChannel(NOTIFICATION_CHANNEL, context.getString(StringRes.notification_category), NotificationManager.IMPORTANCE_LOW);

      // Set the Notification Channel for the Notification Manager.
      notificationManager.createNotificationChannel(chan);

      try {
        NotificationCompat.Builder.class.getMethod("setChannelId", String.class);
      } catch (Exception e) {

      }
    }
  }


}
