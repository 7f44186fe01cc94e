/*
 * Click listener for BjPlayBackActivity whose behaviour is fixed by the type given at
 * construction: type 0 starts or confirms a video download, and any other type toggles the chat
 * panel and its button icon. The download path reads the activity's downloadStatus, courseData,
 * mutedFlag and the current network. From these it either downloads at once, shows a toast, or
 * asks first through a CardingDownloadDialog.
 */
package app.telrezo;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import app.ui.click.ClickDispatcher;
import app.dialog.CardingDownloadDialog;
import com.baijiayun.download.constant.TaskStatus;
import com.ralnotro.student.Activity.ClickActionRouter;
import com.ralnotro.student.BJVideo.BjPlayBackActivity;
import com.ralnotro.student.R;
import toast.ToastUtils;

public final class DownloadClickListener implements View.OnClickListener {
    public final BjPlayBackActivity activity;
    public final int type;

    public DownloadClickListener(BjPlayBackActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        BjPlayBackActivity bjPlayBackActivity = this.activity;
        switch (i) {
            case 0:
                // Taps that eventBusHelper judges too fast do nothing at all.
                if (!bjPlayBackActivity.eventBusHelper.isFastClick(null)) {
                    TaskStatus taskStatus = bjPlayBackActivity.downloadStatus;
                    // Only a task in state New may be started; Finish reports that the video is
                    // already downloaded, and any other state reports that the task already
                    // exists.
                    if (taskStatus == TaskStatus.New) {
                        // Without course data no download can be set up, so fetchVideoInfo is
                        // triggered for a later tap and the user is told to retry later.
                        if (bjPlayBackActivity.courseData == null) {
                            bjPlayBackActivity.fetchVideoInfo();
                            ToastUtils.show("添加下载任务失败，请稍后重试");
                            return;
                        }
                        NetworkInfo activeNetworkInfo = ((ConnectivityManager) bjPlayBackActivity.getApplicationContext().getSystemService("connectivity")).getActiveNetworkInfo();
                        // A null active network means there is no connection, so nothing is queued
                        // and the user is asked to check the network.
                        if (activeNetworkInfo == null) {
                            ToastUtils.show("请检查网络");
                            return;
                        }
                        // When mutedFlag is set, the mobile-data check below is skipped and the
                        // download starts on any connection.
                        if (bjPlayBackActivity.mutedFlag) {
                            bjPlayBackActivity.downloadVideo();
                            return;
                        }
                        // Type 0 is a mobile connection: ask before downloading
                        if (activeNetworkInfo.getType() != ConnectivityManager.TYPE_MOBILE) {
                            bjPlayBackActivity.downloadVideo();
                            return;
                        }
                        // On mobile data the download waits for the dialog: the no view is routed
                        // through ClickActionRouter with code 28, and the ok view through
                        // ClickDispatcher with code 12 and this activity.
                        CardingDownloadDialog cardingDownloadDialog = new CardingDownloadDialog(bjPlayBackActivity);
                        cardingDownloadDialog.noView.setOnClickListener(new ClickActionRouter(cardingDownloadDialog, 28));
                        cardingDownloadDialog.okView.setOnClickListener(new ClickDispatcher(12, bjPlayBackActivity, cardingDownloadDialog));
                        cardingDownloadDialog.show();
                        return;
                    }
                    if (taskStatus == TaskStatus.Finish) {
                        ToastUtils.show("已下载");
                        return;
                    } else {
                        ToastUtils.show("下载任务已存在");
                        return;
                    }
                }
                return;
            default:
                // Any type other than 0 flips chatPanel between GONE and VISIBLE, and sets the
                // chatSwitchButton image that matches the new state.
                if (bjPlayBackActivity.chatPanel.getVisibility() == View.GONE) {
                    bjPlayBackActivity.chatPanel.setVisibility(View.VISIBLE);
                    bjPlayBackActivity.chatSwitchButton.setImageResource(R.drawable.ic_video_back_sentmsg_no);
                    return;
                } else {
                    bjPlayBackActivity.chatPanel.setVisibility(View.GONE);
                    bjPlayBackActivity.chatSwitchButton.setImageResource(R.drawable.ic_video_back_sentmsg_no_on);
                    return;
                }
        }
    }
}
