/*
 * Tears down per-account state. clearSession deactivates the IM reminder manager, removes message
 * reminder notifications and queues, and unregisters push. pauseAllDownloads, which clearCache
 * calls, halts active downloads and the download service. ImReminderManager's static instance is
 * nulled, while MessageReminder's instance stays but has its collections emptied.
 */
package app.ui2;

import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import com.baijiayun.download.DownloadManager;
import com.baijiayun.download.DownloadTask;
import com.baijiayun.download.constant.TaskStatus;
import com.ralnotro.student.BJVideo.service.CustomDownloadService;
import com.ralnotro.student.netUrl.ImageRequests;
import com.ralnotro.student.txIM.ImReminderManager;
import com.tencent.qcloud.tim.push.TIMPushCallback;
import com.tencent.qcloud.tim.push.TIMPushManager;

import java.util.Iterator;

import im.MessageReminder;
import videodownload.DownloadHelper;

public final class SessionCleaner {
    public static void clearSession() {
        ImReminderManager mgr = ImReminderManager.sInstance;
        if (mgr != null) {
            // The manager is marked inactive and its image requests cancelled before callbacks get
            // a null result with the account-changed message; only then is the static instance
            // dropped.
            mgr.active = false;
            ImageRequests.cancel(mgr);
            ImReminderManager.sInstance.notifyCallbacks(null, "账号已变更，请重新打开设置");
            ImReminderManager.sInstance = null;
        }

        MessageReminder reminder = MessageReminder.instance;
        if (reminder != null) {
            reminder.sessionVersion++;
            NotificationManager nm = reminder.context.getSystemService(NotificationManager.class);
            StatusBarNotification[] active = nm.getActiveNotifications();
            for (StatusBarNotification sbn : active) {
                // Only notifications whose tag starts with "message_reminders" are cancelled; the
                // app's other notifications stay.
                if (sbn.getTag() != null && sbn.getTag().startsWith("message_reminders")) {
                    nm.cancel(sbn.getTag(), sbn.getId());
                }
            }
            MessageReminder.instance.pendingMessages.clear();
            MessageReminder.instance.notifiedIds.clear();
        }

        // Unregistering is asynchronous: the outcome is only logged, and clearSession returns
        // before it arrives.
        TIMPushManager.getInstance().unRegisterPush(new TIMPushCallback() {
            @Override
            public final void onSuccess(Object data) {
                Log.i("腾讯PUSH 反注册", "success");
            }

            @Override
            public final void onError(int code, String desc, Object data) {
                Log.i("腾讯PUSH 反注册", "failure, code:" + code + ", desc:" + desc);
            }
        });
    }

    public static void pauseAllDownloads(Context context) {
        DownloadManager dm = DownloadHelper.getDownloadManager(context);
        if (dm != null) {
            Iterator<DownloadTask> tasks = dm.getAllTasks().iterator();
            while (tasks.hasNext()) {
                DownloadTask task = tasks.next();
                // Only tasks in Downloading state are paused; the service is stopped afterwards
                // even when there is no download manager.
                if (task.getTaskStatus() == TaskStatus.Downloading) {
                    task.pause();
                }
            }
        }
        CustomDownloadService.stopDownloadService();
    }

    /**
     * The first logout step, as SettingActivity and the password and phone callbacks take it.
     */
    public static void clearCache(Context context) {
        pauseAllDownloads(context);
    }
}
