/*
 * Data consumer for BjPlayBackActivity whose branch is fixed by the type given at construction.
 * Type 0 restarts the horse-lamp animation, type 1 toggles the audio cover, type 2 stores and
 * applies a switch state, and any other type handles a download error. obj must match the class
 * each branch casts it to.
 */
package app.telrezo;

import com.baijiayun.BJYPlayerSDK;
import com.baijiayun.download.constant.TaskStatus;
import com.ralnotro.student.BJVideo.BjPlayBackActivity;
import app.contact.functional.DataConsumer;
import toast.ToastUtils;

public final class PlaybackStateConsumer implements DataConsumer {
    public final BjPlayBackActivity activity;
    public final int type;

    public PlaybackStateConsumer(BjPlayBackActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override // app.contact.functional.DataConsumer
    public final void accept(Object obj) {
        int i = this.type;
        BjPlayBackActivity bjPlayBackActivity = this.activity;
        switch (i) {
            case 0:
                // The value received is ignored; the animation always runs with true and
                // resetAnimator.
                bjPlayBackActivity.startHorseLampAnimation(bjPlayBackActivity.horseLamp, true, bjPlayBackActivity.resetAnimator);
                return;
            case 1:
                Boolean shown = (Boolean) obj;
                // Nothing changes unless audioCoverEnabled is set. When shown is true, the video
                // view is passed false and the cover is made visible, while the tip appears only
                // if showAudioCoverTip is also set.
                if (bjPlayBackActivity.audioCoverEnabled) {
                    bjPlayBackActivity.videoView.updateAudioCoverStatus(!shown.booleanValue());
                    bjPlayBackActivity.audioCoverTip.setVisibility(shown.booleanValue() && bjPlayBackActivity.showAudioCoverTip ? 0 : 8);
                    bjPlayBackActivity.audioCoverView.setVisibility(!shown.booleanValue() ? 8 : 0);
                }
                return;
            case 2:
                Integer state = (Integer) obj;
                int i2 = BjPlayBackActivity.DEFAULT_RECORD_TYPE;
                // Skipped entirely in vertical playback. State -1 clears the pending state, 0 or 1
                // is stored and applied at once, and any other value is ignored.
                if (!BJYPlayerSDK.isVerticalPlayback()) {
                    if (state.intValue() == -1) {
                        bjPlayBackActivity.pendingSwitchState = null;
                    } else if (state.intValue() == 0 || state.intValue() == 1) {
                        bjPlayBackActivity.pendingSwitchState = state;
                        bjPlayBackActivity.applySwitchState();
                    }
                }
                return;
            default:
                Throwable throwable = (Throwable) obj;
                int i3 = BjPlayBackActivity.DEFAULT_RECORD_TYPE;
                throwable.printStackTrace();
                // Resetting downloadStatus to New lets a later tap on the download button try
                // again, because that button only starts tasks in state New.
                bjPlayBackActivity.downloadStatus = TaskStatus.New;
                ToastUtils.show(throwable.getMessage());
                return;
        }
    }
}
