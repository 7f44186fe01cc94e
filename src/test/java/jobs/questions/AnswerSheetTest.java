/*
 * A Robolectric test opens a chapter practice through PracticeTest.openLogicalFilling, taps its
 * answer-sheet button, builds the sheet from the Intent the practice started, taps cell 1 and
 * feeds the sheet's result back to the practice, which should then stand at question index 1.
 */
package jobs.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.ralnotro.student.Activity.questionbank.QuestionAnswerActivity;
import com.ralnotro.student.Activity.questionbank.QuestionBankAnswerPaperActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The answer sheet of a chapter practice (its own backend: PracticeTest counts the practice sessions). */
public class AnswerSheetTest extends BackendTest {

    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    /** A question's cell on the answer sheet takes the practice back to that question. */
    @Test
    public void theAnswerSheetGoesToTheTappedQuestion() throws Exception {
        QuestionAnswerActivity practice = PracticeTest.openLogicalFilling();
        Screens.tap(practice.findViewById(R.id.tv_answer));
        Intent sheetIntent = shadowOf(practice).getNextStartedActivity();
        QuestionBankAnswerPaperActivity sheet = Robolectric.buildActivity(QuestionBankAnswerPaperActivity.class, sheetIntent).setup().get();
        GridView numbers = sheet.findViewById(R.id.question_bank_group_grid);
        // The cell view comes straight from the grid's adapter, so no layout pass is needed before
        // tapping it.
        Screens.tap(numbers.getAdapter().getView(1, null, numbers));
        assertTrue(sheet.isFinishing());
        // Robolectric does not route a separately built activity's result back on its own, so the
        // sheet's result code and Intent are handed to the practice by hand.
        shadowOf(practice).receiveResult(sheetIntent, shadowOf(sheet).getResultCode(), shadowOf(sheet).getResultIntent());
        assertEquals(1, practice.position);
    }
}
