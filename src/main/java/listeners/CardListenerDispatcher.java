package listeners;

import android.app.Activity;
import android.content.Intent;

import app.questionbank.AnswerGroupAdapter;

/**
 * Click on a question of an answer card: {@code kind} selects the screen that {@code target} is.
 * Kind 23, the answer card of a paper, hands the chosen question back to the answering screen
 * (which reads "extra_question_bank_goto_position") and closes the card.
 */
public final class CardListenerDispatcher implements AnswerGroupAdapter.OnAnswerClickListener {
    public final Object target;
    public final int kind;

    public CardListenerDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnswerClick(int currentItem) {
        switch (kind) {
            case 23:
            default: {
                Activity activity = (Activity) target;
                Intent data = new Intent();
                data.putExtra("extra_question_bank_goto_position", currentItem);
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
                break;
            }
        }
    }
}
