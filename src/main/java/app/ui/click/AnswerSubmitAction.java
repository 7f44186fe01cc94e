package app.ui.click;

import com.ralnotro.student.Activity.questionbank.QuestionAnswerActivity;

/**
 * Posted after a single-choice or judge answer (kind 2: advance): moves on to the next question
 * if the answered question is still the one on screen and the paper is not being submitted or
 * left meanwhile.
 */
public final class AnswerSubmitAction implements Runnable {
    public final int questionId;
    public final int kind;
    public final QuestionAnswerActivity activity;

    public AnswerSubmitAction(int questionId, int kind, QuestionAnswerActivity activity) {
        this.questionId = questionId;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        QuestionAnswerActivity activity = this.activity;
        if (activity.pendingAnswerAction == this) {
            activity.pendingAnswerAction = null;
        }
        if (activity.isFinishing() || activity.submitting || activity.exitPending || activity.questions == null
                || activity.position < 0 || activity.position >= activity.questions.size()) {
            return;
        }
        if (activity.questions.get(activity.position).getQuestionId() != questionId) {
            return;
        }
        activity.goToNextQuestion();
    }
}
