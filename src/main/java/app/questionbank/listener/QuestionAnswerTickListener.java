/*
 * Forwards each chronometer tick to the activity's updateTimer, which holds all the timing logic.
 * The listener keeps a reference to the activity for as long as the chronometer holds the
 * listener.
 */
package app.questionbank.listener;

import android.widget.Chronometer;

import com.ralnotro.student.Activity.questionbank.QuestionAnswerActivity;

/**
 * 答题计时监听器
 */
public final class QuestionAnswerTickListener implements Chronometer.OnChronometerTickListener {
    public final QuestionAnswerActivity activity;

    public QuestionAnswerTickListener(QuestionAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChronometerTick(Chronometer chronometer) {
        activity.updateTimer();
    }
}
