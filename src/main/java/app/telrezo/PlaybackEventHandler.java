/*
 * Serves the playback activity in several roles. As an emitter source it stores the emitter on the
 * activity, and as a dialog callback it closes the activity. As a consumer it handles one of three
 * events chosen by eventType. Type 2 takes a playback position in seconds, type 3 a list that
 * switches the question-answer button icon, and any other value a download task.
 */
package app.telrezo;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baijiayun.download.DownloadTask;
import com.baijiayun.download.constant.TaskStatus;
import com.ralnotro.student.BJVideo.BjPlayBackActivity;
import com.ralnotro.student.BJVideo.service.CustomDownloadService;
import com.ralnotro.student.R;

import app.contact.functional.DataConsumer;
import app.reporting.DownloadReporter;
import reactive.Emitter;
import reactive.Subscribable;
import toast.ToastUtils;

import java.util.List;

public final class PlaybackEventHandler implements MaterialDialog.SingleButtonCallback, Subscribable, DataConsumer {
    public final int eventType;
    public final BjPlayBackActivity activity;

    public PlaybackEventHandler(BjPlayBackActivity bjPlayBackActivity, int i) {
        this.eventType = i;
        this.activity = bjPlayBackActivity;
    }

    @Override // reactive.Subscribable
    public final void subscribe(Emitter emitter) {
        // Stores the emitter in the activity's horseLampSubject field; nothing is emitted here.
        this.activity.horseLampSubject = emitter;
    }

    @Override // app.contact.functional.DataConsumer
    public final void accept(Object obj) {
        int i = this.eventType;
        BjPlayBackActivity bjPlayBackActivity = this.activity;
        if (i != 2) {
            if (i != 3) {
                int i2 = BjPlayBackActivity.DEFAULT_RECORD_TYPE;
                bjPlayBackActivity.getClass();
                DownloadTask downloadTask = (DownloadTask) obj;
                // Starts the download service, reports the task, marks the status Downloading and
                // shows a toast, in that order.
                CustomDownloadService.startDownloadService(downloadTask);
                DownloadReporter.startTask(downloadTask);
                bjPlayBackActivity.downloadStatus = TaskStatus.Downloading;
                ToastUtils.show("添加下载任务成功");
                return;
            } else if (((List) obj).size() > 0) {
                int i3 = BjPlayBackActivity.DEFAULT_RECORD_TYPE;
                bjPlayBackActivity.questionAnswerButton.setImageResource(R.drawable.live_ic_question_answer);
                return;
            } else {
                return;
            }
        } else if (bjPlayBackActivity.playerConfig != null && bjPlayBackActivity.playerConfig.supportBackgroundAudio) {
            // A position equal to the duration is reported as 0, and both values are converted to
            // milliseconds. Example: duration 120 and position 120 give (0, 120000); position 45
            // gives (45000, 120000).
            if (((Integer) obj).intValue() == bjPlayBackActivity.videoView.getDuration()) {
                bjPlayBackActivity.updatePlayTime(0L, bjPlayBackActivity.videoView.getDuration() * 1000);
            } else {
                bjPlayBackActivity.updatePlayTime(((Integer) obj).intValue() * 1000, bjPlayBackActivity.videoView.getDuration() * 1000);
            }
        }
    }

    @Override // com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        int i = BjPlayBackActivity.DEFAULT_RECORD_TYPE;
        // Any button on the dialog closes the activity.
        this.activity.finish();
    }
}
