/*
 * Gives player screens two services on top of AppCompatActivity: fragment helpers and a
 * background-playback notification. The fragment helpers add, remove or show fragments with
 * state-loss commits and skip null or wrongly-added fragments. The notification path runs
 * createNotification, then checkOrCreateNotificationChannel, then a stored builder, then
 * updatePlayState, which posts it. updatePlayState does nothing until createNotification has
 * stored a builder. onDestroy cancels the same id. The remaining hooks have empty bodies.
 */
package com.baijiayun.videoplayer.ui.activity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class BjBaseActivity extends androidx.appcompat.app.AppCompatActivity {
    /** Channel used by the background-audio playback notification. */
    public static final String NOTIFICATION_CHANNEL_ID = "bj_playback_channel_id";
    /**
     * One id is used by both notify and cancel, so each update replaces the shown notification
     * instead of adding another.
     */
    public static final int NOTIFICATION_ID = 1002;

    private Object mPBRoom;
    /**
     * Null until createNotification runs; afterwards updatePlayState reuses it to rebuild and
     * repost the notification.
     */
    private Notification.Builder notificationBuilder;

    /**
     * The hooks from here on have empty bodies; getPBRoom only returns mPBRoom.
     */
    public void answerEnd(boolean p0) { }
    public void dismissQuizDlg() { }
    public void displayImage(java.lang.String p0) { }
    public void removeAnswer() { }
    public void requestLayout(boolean p0) { }
    public void showQuestionAnswer(boolean p0) { }
    public void showSaveImageDialog(android.graphics.Bitmap p0) { }
    public Object getPBRoom() { return mPBRoom; }
    public void notificationSeekTo(long p0) { }
    public void setQuestionAnswerCache(com.baijiayun.playback.bean.models.LPAnswerModel p0) { }

    /**
     * Adds with no back stack entry and no tag.
     */
    public void addFragment(int layoutId, Fragment fragment) {
        addFragment(layoutId, fragment, false, null);
    }

    public void addFragment(int layoutId, Fragment fragment, boolean addToBackStack, String tag) {
        // A null fragment is ignored, and so is an added one, since FragmentManager throws
        // IllegalStateException when an added fragment is added again.
        if (fragment == null || fragment.isAdded()) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (tag == null) {
            transaction.add(layoutId, fragment);
        } else {
            transaction.add(layoutId, fragment, tag);
        }
        if (addToBackStack) {
            // The back stack entry takes the tag as its name, which may be null.
            transaction.addToBackStack(tag);
        }
        // Allowing state loss lets the add run even after onSaveInstanceState, but the transaction
        // may then be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    public void removeFragment(Fragment fragment) {
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        // A DialogFragment dismisses itself through its own transaction, and the return keeps it
        // from being removed a second time.
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
            return;
        }
        getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    public void showDialogFragment(Fragment fragment) {
        // Skipping while finishing avoids committing to a FragmentManager that is being torn down.
        if (fragment == null || fragment.isAdded() || isFinishing()) {
            return;
        }
        // For a DialogFragment subclass named Foo with hashCode 12345 the tag is "Foo12345", so
        // two instances of one class get different tags.
        String tag = fragment.getClass().getSimpleName() + fragment.hashCode();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // show() commits the transaction itself; other fragments are added over the window's
        // content view.
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).show(transaction, tag);
        } else {
            transaction.add(android.R.id.content, fragment, tag).commitAllowingStateLoss();
        }
    }

    public void checkOrCreateNotificationChannel() {
        // Notification channels exist only from API 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // An existing channel is left as it is, so its importance and sound never change after the
        // first call.
        if (manager == null || manager.getNotificationChannel(NOTIFICATION_CHANNEL_ID) != null) {
            return;
        }
        NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                "Playback", NotificationManager.IMPORTANCE_LOW);
        // IMPORTANCE_LOW plus a null sound keeps progress updates silent.
        channel.setSound(null, null);
        manager.createNotificationChannel(channel);
    }

    /**
     * Shows the background playback notification. The icons may be a drawable id (Integer) or a
     * Bitmap; other values leave the default.
     */
    public void createNotification(String title, String content, long duration, long position,
                                   Object largeIcon, Object smallIcon, int playStateIcon,
                                   Class<?> activityClass) {
        // On API 26 and later a notification posted to a channel that does not exist is not shown,
        // so the channel is ensured first.
        checkOrCreateNotificationChannel();
        Intent intent = new Intent(this, activityClass);
        // SINGLE_TOP reuses the activity when it is already on top instead of stacking a copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(this, NOTIFICATION_CHANNEL_ID)
                : new Notification.Builder(this);
        builder.setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .setProgress((int) duration, (int) position, false)
                .setSmallIcon(smallIcon instanceof Integer ? (Integer) smallIcon : playStateIcon);
        // A largeIcon of any other type, including an Integer id, is ignored.
        if (largeIcon instanceof Bitmap) {
            builder.setLargeIcon((Bitmap) largeIcon);
        }
        notificationBuilder = builder;
        // This first call posts the notification.
        updatePlayState(playStateIcon);
    }

    /** Updates the play/pause icon of the playback notification, if one is shown. */
    public void updatePlayState(int playStateIcon) {
        if (notificationBuilder == null) {
            return;
        }
        // setActions replaces the whole action list, so repeated calls keep exactly one action. It
        // has an empty title and no PendingIntent, so tapping it sends nothing.
        notificationBuilder.setActions(new Notification.Action.Builder(
                android.graphics.drawable.Icon.createWithResource(this, playStateIcon), "", null).build());
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            // Posting under the same id replaces the earlier notification in place.
            manager.notify(NOTIFICATION_ID, notificationBuilder.build());
        }
    }

    /** The playback notification goes with the screen that showed it. */
    @Override
    protected void onDestroy() {
        // Cancelling an id that is not shown does nothing.
        super.onDestroy();
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
    }

}
