package jobs.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ralnotro.student.Activity.questionbank.ExerciseRecordActivity;
import com.ralnotro.student.Activity.questionbank.QuestionAnswerActivity;
import com.ralnotro.student.Activity.questionbank.QuestionBankAnswerPaperActivity;
import com.ralnotro.student.Activity.questionbank.QuestionBankAnswerReportActivity;
import com.ralnotro.student.Myview.question.QuestionOptionView;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.ui.menu.TipDialog;

/**
 * Issue 7 job 2: chapter practice opened from the tree: answer, the answer sheet submits, the
 * backend marks the answers and the report shows the result.
 */
public class PracticeTest extends BackendTest {

    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    @Test
    public void answersAreMarkedAndTheReportShowsTheScore() throws Exception {
        // option A of 5001 is right; 5002 stays unanswered
        Intent reportIntent = practiseLogicalFilling(0);
        QuestionBankAnswerReportActivity report = Robolectric.buildActivity(QuestionBankAnswerReportActivity.class, reportIntent).setup().get();
        assertEquals("50%", text(report, R.id.question_bank_result_progress));
        assertEquals("2题", text(report, R.id.question_bank_result_total));
        assertEquals("1题", text(report, R.id.question_bank_result_correct));
        assertEquals("1题", text(report, R.id.question_bank_result_unanswered));
        // Issue 36 item 6: the unanswered 5002 has the unanswered face, not the right one of 5001
        java.util.List<TextView> cells = new java.util.ArrayList<>();
        for (TextView cell : Screens.all(report.getWindow().getDecorView(), TextView.class)) {
            if (cell.getId() == R.id.question_bank_answer_number) cells.add(cell);
        }
        assertEquals(2, cells.size());
        assertEquals("第1题，答对", cells.get(0).getContentDescription().toString());
        assertEquals("第2题，未答", cells.get(1).getContentDescription().toString());
        assertEquals(face(report.getDrawable(R.drawable.bg_qb_report_unanswered)), face(cells.get(1).getBackground()));
        assertEquals(face(report.getDrawable(R.drawable.bg_qb_report_correct)), face(cells.get(0).getBackground()));
    }

    static int face(android.graphics.drawable.Drawable background) {
        return ((android.graphics.drawable.GradientDrawable) background).getColor().getDefaultColor();
    }

    /** Issue 7 job 3: the handed-in practice is in the subject's exercise record (the "record" shortcut). */
    @Test
    public void theHandedInPracticeIsInTheExerciseRecord() throws Exception {
        practiseLogicalFilling(0);
        Intent open = Screens.intent(ExerciseRecordActivity.class);
        open.putExtra("subjectId", 1L);
        open.putExtra("subjectName", "行政职业能力测验");
        ExerciseRecordActivity records = Robolectric.buildActivity(ExerciseRecordActivity.class, open).setup().get();
        assertEquals("练习记录", text(records, R.id.tv_titile));
        androidx.recyclerview.widget.RecyclerView list = records.findViewById(R.id.rv_list);
        assertTrue(Screens.until(() -> list.getChildCount() == 1));
        String row = WrongBookTest.rowText(list, 0);
        assertTrue(row, row.contains("逻辑填空") && row.contains("共2道 · 做对1道"));
    }

    /**
     * Chapter practice as the subject page's tree opens it (逻辑填空: 5001 answer A, 5002 answer B):
     * picks the given option of the first question, opens the answer sheet and submits; returns
     * the intent of the report the sheet opens.
     */
    static Intent practiseLogicalFilling(int option) throws Exception {
        QuestionAnswerActivity practice = openLogicalFilling();
        Screens.all(practice.getWindow().getDecorView(), QuestionOptionView.class).get(option).performClick();
        Screens.until(() -> true);
        Screens.tap(practice.findViewById(R.id.tv_answer));
        Intent sheetIntent = shadowOf(practice).getNextStartedActivity();
        assertEquals(QuestionBankAnswerPaperActivity.class.getName(), sheetIntent.getComponent().getClassName());

        QuestionBankAnswerPaperActivity sheet = Robolectric.buildActivity(QuestionBankAnswerPaperActivity.class, sheetIntent).setup().get();
        sheet.findViewById(R.id.question_bank_finish_test).performClick();
        TipDialog confirm = (TipDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要交卷吗？", text(confirm, R.id.question_bank_dialog_message));
        confirm.confirmView.performClick();
        assertTrue(Screens.until(() -> shadowOf(sheet).peekNextStartedActivity() != null));
        Intent reportIntent = shadowOf(sheet).getNextStartedActivity();
        assertEquals(QuestionBankAnswerReportActivity.class.getName(), reportIntent.getComponent().getClassName());
        return reportIntent;
    }

    /** The chapter practice of 逻辑填空 (5001, 5002) as the subject page's tree opens it. */
    static QuestionAnswerActivity openLogicalFilling() {
        Intent open = Screens.intent(QuestionAnswerActivity.class);
        open.putExtra("extra_question_bank_ref_id", 1011L);
        open.putExtra("subjectId", 1L);
        open.putExtra("subEleName", "逻辑填空");
        open.putExtra("questionMode", 0);
        open.putExtra("questionCount", 25);
        QuestionAnswerActivity practice = Robolectric.buildActivity(QuestionAnswerActivity.class, open).setup().get();
        assertTrue(Screens.until(() -> practice.questions != null && !practice.questions.isEmpty()
                && !Screens.all(practice.getWindow().getDecorView(), QuestionOptionView.class).isEmpty()));
        assertEquals(2, practice.questions.size());
        assertEquals("逻辑填空", text(practice, R.id.tv_titile));
        return practice;
    }

    static String text(android.app.Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
