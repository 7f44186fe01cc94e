/*
 * Receives playback progress updates and routes them by the action fixed at construction. Action 0
 * passes current and total to a PBRoomActivity handler. Any other action treats the activity as
 * BjPlayBackActivity and handles the end of playback there.
 */
package app.dispatch2;

import androidx.appcompat.app.AppCompatActivity;

import com.baijiayun.videoplayer.listeners.OnPlayingTimeChangeListener;
import com.baijiayun.videoplayer.ui.activity.PBRoomActivity;
import com.ralnotro.student.BJVideo.BjPlayBackActivity;
import com.ralnotro.student.R;

/**
 * 播放进度变化监听：按 action 交给 PBRoomActivity 或 BjPlayBackActivity 处理。
 */
public final class BjPlayBackTimeListener implements OnPlayingTimeChangeListener {

    public final int action;
    public final AppCompatActivity activity;

    public BjPlayBackTimeListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onPlayingTimeChange(int current, int total) {
        switch (action) {
            case 0: {
                PBRoomActivity.v0((PBRoomActivity) activity, current, total);
                return;
            }
            default: {
                BjPlayBackActivity bjPlayBackActivity = (BjPlayBackActivity) activity;
                // 播放到结尾
                if (current == total) {
                    // This branch runs whenever current equals total, and that includes the case
                    // where both are 0. The watch duration is reported only in offline mode, but
                    // the reset below runs in every case.
                    if (bjPlayBackActivity.isOffline) {
                        bjPlayBackActivity.reportWatchDuration();
                    }

                    // On every end-of-playback update, the notice is cleared and the
                    // question-answer button goes back to its normal icon, online or offline.
                    bjPlayBackActivity.roomNotice = null;
                    bjPlayBackActivity.questionAnswerButton.setImageResource(R.drawable.live_ic_question_answer_normal);
                } else {
                    int recordType = BjPlayBackActivity.DEFAULT_RECORD_TYPE;
                }
                return;
            }
        }
    }
}
