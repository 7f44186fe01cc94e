/*
 * Click listener for BjPlayBackActivity with two actions chosen by the type given at construction.
 * Type 0 steps the playback rate and its button image, and any other type opens the question
 * answer view and resets its button icon.
 */
package app.telrezo;

import android.view.View;

import com.ralnotro.student.BJVideo.BjPlayBackActivity;
import com.ralnotro.student.R;

public final class PlaybackRateClickListener implements View.OnClickListener {
    public final BjPlayBackActivity activity;
    public final int type;

    public PlaybackRateClickListener(BjPlayBackActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        BjPlayBackActivity bjPlayBackActivity = this.activity;
        switch (i) {
            case 0:
                // The rate moves through the cycle 1.0, 1.25, 1.5, 2.0, 0.5 and back to 1.0; for
                // example, 1.5 becomes 2.0. Exact float comparison matches these steps because
                // each of them is exactly representable in binary. Any rate outside the cycle,
                // such as 0.75, resets to 1.0.
                float playRate = bjPlayBackActivity.player.getPlayRate();
                if (playRate == 1.0f) {
                    bjPlayBackActivity.setPlaybackRate(1.25f);
                    bjPlayBackActivity.rateButton.setBackgroundResource(R.drawable.ic_video_rate125);
                    return;
                } else if (playRate == 1.25f) {
                    bjPlayBackActivity.setPlaybackRate(1.5f);
                    bjPlayBackActivity.rateButton.setBackgroundResource(R.drawable.ic_video_rate15);
                    return;
                } else if (playRate == 1.5f) {
                    bjPlayBackActivity.setPlaybackRate(2.0f);
                    bjPlayBackActivity.rateButton.setBackgroundResource(R.drawable.ic_video_rate2);
                    return;
                } else if (playRate == 2.0f) {
                    bjPlayBackActivity.setPlaybackRate(0.5f);
                    bjPlayBackActivity.rateButton.setBackgroundResource(R.drawable.ic_video_rate05);
                    return;
                } else if (playRate == 0.5f) {
                    bjPlayBackActivity.setPlaybackRate(1.0f);
                    bjPlayBackActivity.rateButton.setBackgroundResource(R.drawable.ic_video_rate1);
                    return;
                } else {
                    bjPlayBackActivity.setPlaybackRate(1.0f);
                    bjPlayBackActivity.rateButton.setBackgroundResource(R.drawable.ic_video_rate1);
                    return;
                }
            default:
                int i2 = BjPlayBackActivity.DEFAULT_RECORD_TYPE;
                bjPlayBackActivity.showQuestionAnswer(true);
                bjPlayBackActivity.questionAnswerButton.setImageResource(R.drawable.live_ic_question_answer_normal);
                return;
        }
    }
}
