/*
 * Tests chapter practice of 逻辑填空 (5001 keyed A, 5002 keyed B) from answering through to the
 * report. `openChapter` starts the practice with the extras the subject tree passes. `practise`
 * then picks an option on the first question, opens the answer sheet, confirms the hand-in and
 * returns the report intent that later screens are built from. `allAnalysis` goes on from that
 * intent to 5001's page in 全部解析, and `records` opens the subject's exercise record.
 * MistakeReportTest also uses `practiseLogicalFilling`. The tests cover the marked score, a saved
 * note shown again, saved and restored progress, and the record listing.
 */
package jobs.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ralnotro.student.Activity.NoteEditActivity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ui.menu.TipDialog;

/**
 * Chapter practice opened from the tree: answer, the answer sheet submits, the
 * backend marks the answers and the report shows the result.
 */
public class PracticeTest extends BackendTest {

    @Before
    public void signIn() throws Exception {
        // Runs before each test, so each practice is handed in as a signed-in user.
        Screens.signedIn();
    }

    @Test
    public void answersAreMarkedAndTheReportShowsTheScore() throws Exception {
        // option A of 5001 is right; 5002 stays unanswered
        Intent reportIntent = practiseLogicalFilling(0);
        // Builds the report screen from the intent that the answer sheet recorded.
        QuestionBankAnswerReportActivity report = Robolectric.buildActivity(QuestionBankAnswerReportActivity.class, reportIntent).setup().get();
        // One right answer out of two questions gives 1/2, shown as 50%.
        assertEquals("50%", text(report, R.id.question_bank_result_progress));
        assertEquals("2题", text(report, R.id.question_bank_result_total));
        assertEquals("1题", text(report, R.id.question_bank_result_correct));
        // 5002 was never answered, so it is counted as unanswered, not as wrong.
        assertEquals("1题", text(report, R.id.question_bank_result_unanswered));
        // the unanswered 5002 has the unanswered face, not the right one of 5001
        java.util.List<TextView> cells = new java.util.ArrayList<>();
        // Collects every number cell in the window; they come back in question order.
        for (TextView cell : Screens.all(report.getWindow().getDecorView(), TextView.class)) {
            if (cell.getId() == R.id.question_bank_answer_number) cells.add(cell);
        }
        assertEquals(2, cells.size());
        // The content descriptions give each cell's number and state, which the assertions read
        // instead of colours.
        assertEquals("第1题，答对", cells.get(0).getContentDescription().toString());
        assertEquals("第2题，未答", cells.get(1).getContentDescription().toString());
        // Two drawables from separate lookups are different objects, so their fill colours are
        // compared through `face`.
        assertEquals(face(report.getDrawable(R.drawable.bg_qb_report_unanswered)), face(cells.get(1).getBackground()));
        assertEquals(face(report.getDrawable(R.drawable.bg_qb_report_correct)), face(cells.get(0).getBackground()));
    }

    /** A note saved with 添加笔记 on the analysis shows on a later analysis of the question. */
    @Test
    public void aSavedNoteShowsOnTheNextAnalysis() throws Exception {
        // Option 1 is B, a wrong answer for 5001; with no note saved, the button reads 添加笔记.
        TextView edit = allAnalysis(practiseLogicalFilling(1)).findViewById(R.id.question_edit_note);
        assertEquals("添加笔记", edit.getText().toString());
        Screens.tap(edit);
        // The note screen is found on the application's record of started activities.
        NoteEditActivity note = Robolectric.buildActivity(NoteEditActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ((android.widget.EditText) note.findViewById(R.id.et_content)).setText("干脆利落：果断");
        // The left title button saves the note; the test waits for the screen to finish before
        // reopening anything.
        Screens.tap(note.findViewById(R.id.tv_left_title));
        assertTrue(Screens.until(note::isFinishing));
        // later: its report reopened from the exercise record
        ExerciseRecordActivity records = records();
        Screens.tap(((android.view.ViewGroup) records.findViewById(R.id.rv_list)).getChildAt(0));
        // Reopening that practice's report leads to the analysis page again, now built from saved
        // data.
        android.view.View again = allAnalysis(shadowOf(records).getNextStartedActivity());
        // With a note saved, the button switches to 编辑笔记 and the note text is shown.
        assertEquals("编辑笔记", ((TextView) again.findViewById(R.id.question_edit_note)).getText().toString());
        assertTrue(again.findViewById(R.id.question_note_content).isShown());
        assertEquals("干脆利落：果断", ((TextView) again.findViewById(R.id.question_note_content)).getText().toString());
        // and in the wrong-question book's chapter, once answered
        QuestionAnswerActivity book = SubjectsAndBookTreeTest.wrongBookChapter();
        // Answering the first option there brings up the analysis, and the note with it.
        Screens.all(book.getWindow().getDecorView(), QuestionOptionView.class).get(0).performClick();
        // Polls because 5001's page and its note view appear only after the answer has been
        // handled.
        assertTrue(Screens.until(() -> MistakeReportTest.page(book, 5001) != null
                && MistakeReportTest.page(book, 5001).findViewById(R.id.question_note_content).isShown()));
        assertEquals("编辑笔记", ((TextView) MistakeReportTest.page(book, 5001).findViewById(R.id.question_edit_note)).getText().toString());
    }

    /** Leaving with back → 确定 saves the answer under the session; reopening the chapter restores it. */
    @Test
    public void leavingSavesTheProgressAndReopeningRestoresIt() throws Exception {
        // Answers the first question and then leaves, so there is progress to save.
        QuestionAnswerActivity practice = openLogicalFilling();
        Screens.all(practice.getWindow().getDecorView(), QuestionOptionView.class).get(0).performClick();
        Screens.tap(practice.findViewById(R.id.iv_back));
        // The back button asks first; nothing is saved until 确定 is tapped.
        TipDialog leave = (TipDialog) ShadowDialog.getLatestDialog();
        assertEquals("本次答题进度将被保存，下次可继续作答", text(leave, R.id.question_bank_dialog_message));
        // Confirming saves the progress and closes the practice.
        leave.confirmView.performClick();
        assertTrue(Screens.until(practice::isFinishing));
        // Reopening the same chapter restores the answers, says so in a toast and reuses the
        // session id.
        QuestionAnswerActivity again = openLogicalFilling();
        assertEquals("已恢复上次作答进度，继续作答", Screens.toast());
        // The same session id shows that the earlier session was resumed, not a new one started.
        assertEquals(practice.timeTracker.sessionId, again.timeTracker.sessionId);
    }

    /** The page of 5001 in the 全部解析 of the report that reportIntent opens. */
    static android.view.View allAnalysis(Intent reportIntent) {
        // Builds the report screen from the intent the caller passes in.
        QuestionBankAnswerReportActivity report = Robolectric.buildActivity(QuestionBankAnswerReportActivity.class, reportIntent).setup().get();
        // Waits for the 全部解析 button to get a click listener, since a tap before that starts
        // nothing.
        assertTrue(Screens.until(() -> report.findViewById(R.id.question_bank_result_all_analysis).hasOnClickListeners()));
        Screens.tap(report.findViewById(R.id.question_bank_result_all_analysis));
        QuestionAnswerActivity analysis = Robolectric.buildActivity(QuestionAnswerActivity.class, shadowOf(report).getNextStartedActivity()).setup().get();
        // Polls until 5001's page exists and is shown in the analysis.
        assertTrue(Screens.until(() -> MistakeReportTest.page(analysis, 5001) != null && MistakeReportTest.page(analysis, 5001).isShown()));
        return MistakeReportTest.page(analysis, 5001);
    }

    static int face(android.graphics.drawable.Drawable background) {
        // Expects a `GradientDrawable` background (any other type throws `ClassCastException`) and
        // returns the default colour of its fill.
        return ((android.graphics.drawable.GradientDrawable) background).getColor().getDefaultColor();
    }

    /** The handed-in practice is in the subject's exercise record (the "record" shortcut). */
    @Test
    public void theHandedInPracticeIsInTheExerciseRecord() throws Exception {
        // Hands in with A, so the record row should show two questions with one right.
        practiseLogicalFilling(0);
        ExerciseRecordActivity records = records();
        androidx.recyclerview.widget.RecyclerView list = records.findViewById(R.id.rv_list);
        // Only the practice handed in above is listed.
        assertEquals(1, list.getChildCount());
        // Reads row 0 as text through WrongBookTest's helper.
        String row = WrongBookTest.rowText(list, 0);
        assertTrue(row, row.contains("逻辑填空") && row.contains("共2道 · 做对1道"));
    }

    /** The exercise record of 行政职业能力测验 with its practices listed, the newest first. */
    static ExerciseRecordActivity records() {
        // Opens the record directly with the extras it reads; subject 1 is the one `openChapter`
        // uses for 逻辑填空.
        Intent open = Screens.intent(ExerciseRecordActivity.class);
        open.putExtra("subjectId", 1L);
        open.putExtra("subjectName", "行政职业能力测验");
        ExerciseRecordActivity records = Robolectric.buildActivity(ExerciseRecordActivity.class, open).setup().get();
        // Checks that the screen's title reads 练习记录.
        assertEquals("练习记录", text(records, R.id.tv_titile));
        // Waits until at least one practice row is laid out, since callers tap or read row 0.
        assertTrue(Screens.until(() -> ((android.view.ViewGroup) records.findViewById(R.id.rv_list)).getChildCount() > 0));
        return records;
    }

    /**
     * Chapter practice as the subject page's tree opens it (逻辑填空: 5001 answer A, 5002 answer B):
     * picks the given option of the first question, opens the answer sheet and submits; returns
     * the intent of the report the sheet opens.
     */
    static Intent practiseLogicalFilling(int option) throws Exception {
        // Opens the 逻辑填空 chapter and runs `practise` on it with the given option.
        return practise(openLogicalFilling(), option);
    }

    /** The same for the practice given, once its questions show. */
    static Intent practise(QuestionAnswerActivity practice, int option) throws Exception {
        // Indexes every `QuestionOptionView` in the window; callers use 0 and 1 for A and B of
        // 5001.
        Screens.all(practice.getWindow().getDecorView(), QuestionOptionView.class).get(option).performClick();
        Screens.until(() -> true);
        // `tv_answer` opens the answer sheet; nothing is submitted until the sheet confirms.
        Screens.tap(practice.findViewById(R.id.tv_answer));
        Intent sheetIntent = shadowOf(practice).getNextStartedActivity();
        assertEquals(QuestionBankAnswerPaperActivity.class.getName(), sheetIntent.getComponent().getClassName());

        QuestionBankAnswerPaperActivity sheet = Robolectric.buildActivity(QuestionBankAnswerPaperActivity.class, sheetIntent).setup().get();
        // Hand-in asks for confirmation in a `TipDialog`, read below as the latest dialog.
        sheet.findViewById(R.id.question_bank_finish_test).performClick();
        TipDialog confirm = (TipDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要交卷吗？", text(confirm, R.id.question_bank_dialog_message));
        confirm.confirmView.performClick();
        // The report starts only after the submission is handled, so the test peeks without
        // consuming and then takes the intent.
        assertTrue(Screens.until(() -> shadowOf(sheet).peekNextStartedActivity() != null));
        Intent reportIntent = shadowOf(sheet).getNextStartedActivity();
        assertEquals(QuestionBankAnswerReportActivity.class.getName(), reportIntent.getComponent().getClassName());
        return reportIntent;
    }

    /** A chapter practice as the subject page's tree opens it, once its questions show. */
    static QuestionAnswerActivity openChapter(long refId, long subjectId, String chapter) {
        Intent open = Screens.intent(QuestionAnswerActivity.class);
        // These extras match what the subject page's tree passes when it starts a practice.
        open.putExtra("extra_question_bank_ref_id", refId);
        open.putExtra("subjectId", subjectId);
        open.putExtra("subEleName", chapter);
        // Mode 0 and count 25 are what the intent carries when 设置 is left as it is;
        // QuestionBankTabTest sees 1 and 10 after changing them.
        open.putExtra("questionMode", 0);
        open.putExtra("questionCount", 25);
        QuestionAnswerActivity practice = Robolectric.buildActivity(QuestionAnswerActivity.class, open).setup().get();
        // Both the loaded questions and their option views are needed, because callers click
        // option views straight away.
        assertTrue(Screens.until(() -> practice.questions != null && !practice.questions.isEmpty()
                && !Screens.all(practice.getWindow().getDecorView(), QuestionOptionView.class).isEmpty()));
        return practice;
    }

    /** The chapter practice of 逻辑填空 (5001, 5002). */
    static QuestionAnswerActivity openLogicalFilling() {
        // Chapter 1011 of subject 1 holds the two questions 5001 and 5002.
        QuestionAnswerActivity practice = openChapter(1011L, 1L, "逻辑填空");
        assertEquals(2, practice.questions.size());
        assertEquals("逻辑填空", text(practice, R.id.tv_titile));
        return practice;
    }

    static String text(android.app.Dialog dialog, int id) {
        // The view under id must be a `TextView`, or the cast throws.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static String text(android.app.Activity activity, int id) {
        // This is the activity version of the dialog helper above, with the same `TextView`
        // requirement.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
