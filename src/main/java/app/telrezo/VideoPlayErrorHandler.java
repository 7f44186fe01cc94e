/*
 * Handles two failure paths of the video player: a dialog button that closes the activity, and a
 * consumer that reports an error.
 */
package app.telrezo;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baijiayun.download.constant.TaskStatus;
import com.ralnotro.student.BJVideo.VideoPlayActivity;

import app.contact.functional.DataConsumer;
import toast.ToastUtils;

public final class VideoPlayErrorHandler implements MaterialDialog.SingleButtonCallback, DataConsumer {
    public final VideoPlayActivity activity;

    public VideoPlayErrorHandler(VideoPlayActivity videoPlayActivity) {
        this.activity = videoPlayActivity;
    }

    @Override // com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        int i2 = VideoPlayActivity.DEFAULT_CODE;
        this.activity.finish();
    }

    @Override // app.contact.functional.DataConsumer
    public final void accept(Object obj) {
        // The incoming object must be a Throwable.
        Throwable throwable = (Throwable) obj;
        int i2 = VideoPlayActivity.DEFAULT_CODE;
        VideoPlayActivity videoPlayActivity = this.activity;
        throwable.printStackTrace();
        // After the stack trace is logged, the download status goes back to New and the error's
        // message is shown as a toast.
        videoPlayActivity.downloadStatus = TaskStatus.New;
        ToastUtils.show(throwable.getMessage());
    }
}
