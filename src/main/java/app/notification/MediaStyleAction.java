/*
 * Applies the platform MediaStyle to a notification builder, copying in only the compact-view
 * action indices and session token that have been set. Each null field is skipped, and the two
 * clear hooks do nothing.
 */
package app.notification;

import android.app.Notification;
import android.media.session.MediaSession;
import android.support.v4.media.session.MediaSessionCompat;

import app.notificationcompat.NotificationBuilderHolder;
import app.notificationcompat.NotificationStyleBase;

public final class MediaStyleAction extends NotificationStyleBase {
    public int[] compactActions = null;
    public MediaSessionCompat.Token sessionToken;

    @Override
    public final void applyStyle(NotificationBuilderHolder holder) {
        Notification.Builder builder = holder.builder;
        Notification.MediaStyle mediaStyle = new Notification.MediaStyle();

        if (compactActions != null) {
            mediaStyle.setShowActionsInCompactView(compactActions);
        }

        if (sessionToken != null) {
            // The compat token is unwrapped to the framework MediaSession.Token that the platform
            // style requires.
            mediaStyle.setMediaSession((MediaSession.Token) sessionToken.getToken());
        }

        builder.setStyle(mediaStyle);
    }

    @Override
    public final void clearStateA() {
    }

    @Override
    public final void clearStateB() {
    }
}
