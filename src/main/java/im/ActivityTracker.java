/*
 * Follows activity lifecycle callbacks to keep the current activity and a list of resumed
 * activities, and tells visibility listeners when an activity is resumed or paused.
 * shouldShowNotification uses the last entry of that list as the top screen to decide whether an
 * incoming chat message should raise a notification. Two EventBus subscribers run on the main
 * thread: one moves a group from the pending set to the individual overrides set in the reminder
 * preferences, and the other opens the reminder settings sheet. getInstance creates the single
 * shared instance the first time it is called.
 */
package im;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.ui2.OrientationHelper;
import com.ralnotro.student.AppContext;
import com.ralnotro.student.txIM.ConversationListActivity;
import com.ralnotro.student.txIM.ImReminderManager;
import com.ralnotro.student.txIM.MessageReminderSettingsBottomSheet;
import com.tencent.qcloud.tuikit.timcommon.bean.GroupReminderChangedEvent;
import com.tencent.qcloud.tuikit.timcommon.bean.ShowIMSettingEvent;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.greenrobot.eventbus.ThreadMode;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static ActivityTracker instance;
    public Activity currentActivity;
    /**
     * Activities are added on resume and removed on pause, stop or destroy, so this list holds
     * only resumed activities. The last element is the most recently resumed one.
     */
    public final ArrayList<Activity> startedActivities = new ArrayList<>();
    /**
     * notifyVisibility calls these listeners in the order they were added.
     */
    public final ArrayList<VisibilityListener> visibilityListeners = new ArrayList<>();

    public interface VisibilityListener {
        void onHidden();

        void onShown();
    }

    public static ActivityTracker getInstance() {
        if (instance == null) {
            instance = new ActivityTracker();
        }
        return instance;
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupReminderChanged(GroupReminderChangedEvent event) {
        ImReminderManager imReminderManager = ImReminderManager.getInstance(AppContext.getInstance());
        String imUserId = event.imUserId;
        String groupId = event.groupId;
        if (imReminderManager.isAccountCurrent() && imReminderManager.userIdLight.equals(imUserId)) {
            ReminderPrefs store = imReminderManager.store;
            if (store.isAllGroupsPending() || !store.getPendingGroups().isEmpty()) {
                HashSet<String> overrides = store.getIndividualOverrides();
                overrides.add(groupId);
                HashSet<String> pendingGroups = store.getPendingGroups();
                pendingGroups.remove(groupId);
                store.prefs.edit().putStringSet(store.key("manual_individual_overrides"), overrides).putStringSet(store.key("manual_pending_groups"), pendingGroups).apply();
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowReminderSettings(ShowIMSettingEvent event) {
        MessageReminderSettingsBottomSheet.showIn(event.context);
    }

    /**
     * Returns true when no activity is resumed, and false when the conversation list is on top.
     * Otherwise it returns false only when the top chat page has the same type and a chatId extra
     * equal to senderUserId. Example: chatType 1 with sender "u1" while a one-to-one page with
     * chatId "u1" is on top gives false; the same sender with a group page on top gives true.
     */
    public boolean shouldShowNotification(int chatType, String senderUserId) {
        Activity topActivity;
        if (this.startedActivities.isEmpty()) {
            topActivity = null;
        } else {
            topActivity = this.startedActivities.get(this.startedActivities.size() - 1);
        }
        // 2: group chat, 1: one-to-one chat, 0: no chat page on top
        int topChatType = topActivity instanceof TUIGroupChatActivity ? 2 : topActivity instanceof TUIC2CChatActivity ? 1 : 0;
        // The chatId extra is read only from chat pages; for any other top activity it stays null.
        String currentChatId = topChatType != 0 ? topActivity.getIntent().getStringExtra("chatId") : null;
        boolean isAppInForeground = topActivity != null;
        boolean isConversationListActivity = topActivity instanceof ConversationListActivity;
        boolean isSameChat = false;
        if (!isAppInForeground) {
            return true;
        }
        if (isConversationListActivity) {
            return false;
        }
        // A null or empty senderUserId never counts as the open chat, so such messages notify
        // unless the conversation list is on top.
        if ((topChatType == 1 || topChatType == 2) && chatType == topChatType && senderUserId != null && !senderUserId.isEmpty() && senderUserId.equals(currentChatId)) {
            isSameChat = true;
        }
        return !isSameChat;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        // Orientation is applied before creation, and again on create and on every resume.
        OrientationHelper.applyOrientation(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        this.currentActivity = activity;
        OrientationHelper.applyOrientation(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
        OrientationHelper.applyOrientation(activity);
        // The contains check keeps an activity from being listed twice when it is resumed again.
        if (!this.startedActivities.contains(activity)) {
            this.startedActivities.add(activity);
        }
        notifyVisibility(activity, true);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        // After a pause, currentActivity falls back to the most recently resumed activity still
        // listed, or to null when none is left.
        this.startedActivities.remove(activity);
        if (this.currentActivity == activity) {
            if (this.startedActivities.isEmpty()) {
                this.currentActivity = null;
            } else {
                this.currentActivity = this.startedActivities.get(this.startedActivities.size() - 1);
            }
        }
        notifyVisibility(activity, false);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        // Removing an activity that is not in the list leaves the list unchanged, so calling this
        // after onActivityPaused has no further effect.
        this.startedActivities.remove(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        // currentActivity is cleared only when it is the activity being destroyed.
        if (this.currentActivity == activity) {
            this.currentActivity = null;
        }
        this.startedActivities.remove(activity);
    }

    /**
     * Calls onShown when visible is true and onHidden otherwise, on every registered listener. The
     * activity argument is not passed on.
     */
    public void notifyVisibility(Activity activity, boolean visible) {
        Iterator<VisibilityListener> it = this.visibilityListeners.iterator();
        while (it.hasNext()) {
            VisibilityListener listener = it.next();
            if (visible) {
                listener.onShown();
            } else {
                listener.onHidden();
            }
        }
    }
}
