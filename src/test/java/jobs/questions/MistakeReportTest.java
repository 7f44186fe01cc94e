/*
 * Drives the app under Robolectric to report a mistake and then follow its notice. A chapter
 * practice is handed in with B for 5001, its report's 全部解析 is opened, and the 纠错 button on 5001
 * starts the report screen. `sendReport` fills in and submits that screen, and `newestNoticePage`
 * follows the newest notice from 我的消息 to the correction page. Robolectric starts no screen by
 * itself, so each next activity is built by hand from the intent the previous one recorded. The
 * static `page` and `correctionOf` lookups are also used by PracticeTest.
 */
package jobs.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Activity.MistakeCorrectActivity;
import com.ralnotro.student.Activity.MyNewsActivity;
import com.ralnotro.student.Activity.SubmitMistakeNewActivity;
import com.ralnotro.student.Activity.questionbank.QuestionAnswerActivity;
import com.ralnotro.student.Activity.questionbank.QuestionBankAnswerReportActivity;
import com.ralnotro.student.Fragment.questionbank.QuestionFragment;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Reporting a mistake from a practice question's explanation; the
 * notice in 我的消息 opens the question's correction page with its options and the report.
 */
// a tall screen: the correction page's option rows are drawn below the question
@Config(qualifiers = "w360dp-h1400dp")
public class MistakeReportTest extends BackendTest {

    @Before
    public void signIn() throws Exception {
        // Runs before each test, so every flow below starts with a signed-in user.
        Screens.signedIn();
    }

    @Test
    public void aReportIsSentAndItsNoticeOpensTheCorrectionPage() throws Exception {
        // chapter practice of 逻辑填空 handed in with B for 5001: the report's 全部解析 shows its explanation
        QuestionBankAnswerReportActivity result = Robolectric.buildActivity(QuestionBankAnswerReportActivity.class, PracticeTest.practiseLogicalFilling(1)).setup().get();
        // A tap before a click listener is attached would start nothing, so the test first waits
        // for one.
        assertTrue(Screens.until(() -> result.findViewById(R.id.question_bank_result_all_analysis).hasOnClickListeners()));
        Screens.tap(result.findViewById(R.id.question_bank_result_all_analysis));
        // Builds the analysis screen from the intent the report recorded, since the tap itself
        // only records it.
        QuestionAnswerActivity practice = Robolectric.buildActivity(QuestionAnswerActivity.class, shadowOf(result).getNextStartedActivity()).setup().get();
        // `correctionOf` stays null until 5001's fragment has a view, so it is polled, and the
        // button must also be shown, not only present.
        assertTrue(Screens.until(() -> correctionOf(practice, 5001) != null && correctionOf(practice, 5001).isShown()));
        Screens.tap(correctionOf(practice, 5001));
        Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The 纠错 tap must open the report screen, checked by the class name the intent targets.
        assertEquals(SubmitMistakeNewActivity.class.getName(), report.getComponent().getClassName());

        sendReport(report);

        // the question, its options (A the key) and the report
        MistakeCorrectActivity page = newestNoticePage();
        // The correction page's body must hold the text of 5001's question.
        assertTrue(page.tv_body.getText().toString().contains("拖泥带水"));
        // Lays out at 2800 px so the option list under the question gets rows; `getChildCount`
        // counts only rows that were laid out.
        Screens.layOut(page.getWindow().getDecorView(), 2800);
        assertTrue(page.rv_list.getChildCount() > 0);
        String options = Screens.texts(page.rv_list);
        // The first row joins its letter and option text; A is the key of 5001.
        assertTrue(options, options.startsWith("A | 干脆利落"));
        // Exactly one report is attached, and its text is the one `sendReport` typed.
        assertEquals(1, page.beans.size());
        assertEquals("答案解析与选项不一致", page.beans.get(0).getFeedBackContent());
    }

    /** Sends the report screen that report opens: a text and the second type, thanked for. */
    static void sendReport(Intent report) {
        // Builds the report screen from the intent that the 纠错 tap recorded.
        SubmitMistakeNewActivity activity = Robolectric.buildActivity(SubmitMistakeNewActivity.class, report).setup().get();
        ((EditText) activity.findViewById(R.id.et_content)).setText("答案解析与选项不一致");
        // the second type (its rows are as tall as the list: scrolled to it)
        androidx.recyclerview.widget.RecyclerView types = activity.mistakeAdapter.getRecyclerView();
        // `findViewHolderForAdapterPosition` returns null for a position that is not laid out, so
        // the list is scrolled and laid out before the lookup.
        types.scrollToPosition(1);
        Screens.layOut(types, 1920);
        Screens.tap(types.findViewHolderForAdapterPosition(1).itemView);
        // Adapter position 1 selects `correctType` 2.
        assertEquals(2, activity.correctType);
        Screens.tap(activity.findViewById(R.id.tv_submit));
        // The screen finishes only after the submit goes through; the thank-you toast is read
        // after that.
        assertTrue(Screens.until(activity::isFinishing));
        assertEquals("感谢你的反馈", ShadowToast.getTextOfLatestToast());
    }

    /** 我的消息 from the user tab: the newest notice, a report's, opens its question's correction page, shown. */
    static MistakeCorrectActivity newestNoticePage() {
        // The static tab index must be set before the activity is built, so that `MainActivity`
        // opens on tab 3.
        MainActivity.currentTab = 3;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The result is not asserted here, but the tap below does nothing unless a listener has
        // been set.
        Screens.until(() -> shadowOf((android.view.View) main.findViewById(R.id.iv_notice)).getOnClickListener() != null);
        Screens.tap(main.findViewById(R.id.iv_notice));
        MyNewsActivity news = Robolectric.buildActivity(MyNewsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Waits for the messages to load and for at least one row to be laid out, since row 0 is
        // tapped below.
        assertTrue(Screens.until(() -> news.messages != null && !news.messages.isEmpty() && news.ryList.getChildCount() > 0));
        // Messages are listed newest first, so the report just sent must be at index 0.
        assertEquals("纠错反馈", news.messages.get(0).getMessageTitle());
        Screens.tap(news.ryList.getChildAt(0));
        Intent correct = shadowOf(news).getNextStartedActivity();
        assertEquals(MistakeCorrectActivity.class.getName(), correct.getComponent().getClassName());
        MistakeCorrectActivity page = Robolectric.buildActivity(MistakeCorrectActivity.class, correct).setup().get();
        // Returns only once the reports (`beans`) and the option adapter are set, because the
        // caller reads both.
        assertTrue(Screens.until(() -> page.beans != null && page.rv_list.getAdapter() != null));
        return page;
    }

    /** The practice's page of questionId, or null. */
    static android.view.View page(QuestionAnswerActivity practice, int questionId) {
        // Only a `QuestionFragment` whose question matches and whose view still exists counts;
        // pages without a view are skipped.
        for (androidx.fragment.app.Fragment f : practice.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuestionFragment && ((QuestionFragment) f).question != null
                    && ((QuestionFragment) f).question.getQuestionId() == questionId && f.getView() != null) {
                return f.getView();
            }
        }
        // Returns null when the page is not built yet, so callers can poll instead of failing.
        return null;
    }

    /** The 纠错 button of the explanation on the practice's page of questionId, or null. */
    static android.view.View correctionOf(QuestionAnswerActivity practice, int questionId) {
        // A null page gives null instead of a `NullPointerException`, which lets `Screens.until`
        // keep polling.
        android.view.View page = page(practice, questionId);
        return page == null ? null : page.findViewById(R.id.question_submit_correction);
    }

    @Test
    public void reportChecksRunInOrder() throws Exception {
        // Opens the report screen directly with the extras it reads, for 5001 in chapter 1011.
        Intent intent = Screens.intent(SubmitMistakeNewActivity.class);
        intent.putExtra("itemId", 5001);
        intent.putExtra("knowledgeId", 1011);
        SubmitMistakeNewActivity activity = Robolectric.buildActivity(SubmitMistakeNewActivity.class, intent).setup().get();
        EditText content = activity.findViewById(R.id.et_content);
        // With nothing typed, the first check fires.
        Screens.tap(activity.findViewById(R.id.tv_submit));
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        // Two characters are fewer than six, so the length check fires.
        content.setText("有错");
        Screens.tap(activity.findViewById(R.id.tv_submit));
        assertEquals("反馈内容不少于6个字", ShadowToast.getTextOfLatestToast());
        // Ten characters pass the length check, and with no type chosen the third check fires.
        content.setText("答案解析与选项不一致");
        Screens.tap(activity.findViewById(R.id.tv_submit));
        assertEquals("请选择纠错类型", ShadowToast.getTextOfLatestToast());
        // None of the checks passed, so the screen stays open.
        assertFalse(activity.isFinishing());
    }
}
