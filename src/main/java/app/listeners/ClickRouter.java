/*
 * Shared click handler for numbered grid cells. It dispatches on the type it was built with to one
 * of three owners, which arrive as an untyped target. Types 0 and 1 jump back to a question in an
 * answer-paper activity. Any other type stores the position as a question count in a question bank
 * settings sheet. The target must be the matching adapter for the type, or the cast throws
 * ClassCastException.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralnotro.student.Activity.ActivityCallbackRouter;
import com.ralnotro.student.Activity.ClassTestAnswerPaperActivity;
import com.ralnotro.student.Activity.ClassTestAnswerPaperSubActivity;
import com.ralnotro.student.Fragment.questionbank.QuestionBankSettingsBottomSheetFragment;
import app.questionbank.AnswerCountAdapter;
import app.model2.Offset;
import org.greenrobot.eventbus.EventBus;

public final class ClickRouter implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final int position;

    public ClickRouter(final int pos, final int type, final Object target) {
        this.type = type;
        this.target = target;
        this.position = pos;
    }

    @Override
    public final void onClick(final View v) {
        final int tag = this.type;
        final int pos = this.position;
        final Object allDotsHandler = this.target;
        // type tells which owner the clicked item belongs to
        switch (tag) {
            case 0: {
                final ClassTestAnswerPaperActivity.AnswerGridAdapter adapter = (ClassTestAnswerPaperActivity.AnswerGridAdapter) allDotsHandler;
                final Intent intent = new Intent();
                // Positions are 1-based on screen while the question index is 0-based, so cell 3
                // gives gotoNo 2.
                intent.putExtra("gotoNo", pos - 1);
                final Activity activity = adapter.activity;
                // Result code 1 carries the 0-based question index back to the activity that
                // started this one.
                activity.setResult(1, intent);
                activity.finish();
                break;
            }
            case 1: {
                final ClassTestAnswerPaperSubActivity.SubAnswerGridAdapter adapter2 = (ClassTestAnswerPaperSubActivity.SubAnswerGridAdapter) allDotsHandler;
                // The sub-paper sends the same 0-based index as an event on the default bus
                // instead of as an activity result.
                EventBus.getDefault().post(new Offset(pos - 1));
                adapter2.activity.finish();
                break;
            }
            default: {
                final QuestionBankSettingsBottomSheetFragment fragment =
                    (QuestionBankSettingsBottomSheetFragment) ((ActivityCallbackRouter) ((AnswerCountAdapter) allDotsHandler).listener).target;
                // Here the position is used as is, as a count, with no shift to 0-based.
                fragment.questionCount = pos;
                fragment.updateSelectionState();
                break;
            }
        }
    }
}
