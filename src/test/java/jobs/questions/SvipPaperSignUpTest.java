/*
 * Tests signing up for a ranked SVIP paper and its later report. The private helpers run in a
 * fixed order: paper opens the subject's only paper at 报名; form opens the registration form for a
 * result; fillIn picks each field from bottom-sheet pickers; signUp hands the form's result back
 * to the detail screen; handIn answers the first question A and submits; report opens the paper
 * from the user's own list. Each activity is built by hand from the intent the previous screen
 * started, because Robolectric records starts but does not launch them. The two tests differ at
 * the end: one paper's ranking waits for the exam to end, while the practice paper 802 opens its
 * ranking at once.
 */
package jobs.questions;

import static jobs.questions.PracticeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.questionbank.PaperRegistrationActivity;
import com.ralnotro.student.Activity.questionbank.SvipPaperDetailActivity;
import com.ralnotro.student.Activity.questionbank.SvipPaperListActivity;
import com.ralnotro.student.Activity.questionbank.SvipPaperRankActivity;
import com.ralnotro.student.Activity.questionbank.SvipPaperReportActivity;
import com.ralnotro.student.Activity.questionbank.QuestionAnswerActivity;
import com.ralnotro.student.Activity.questionbank.QuestionBankAnswerPaperActivity;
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
 * A ranked SVIP paper opened from the subject's papers: signing up
 * (registration form), the exam's questions, then its report in "my papers"; a ranked practice
 * paper's report opens its ranking.
 */
public class SvipPaperSignUpTest extends BackendTest {

    /**
     * Runs before each test, so every screen belongs to a signed-in user.
     */
    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    /**
     * Works on whichever dialog opened last, so it must come right after the tap that opens a
     * picker; settle lets the pick take effect before the next tap.
     */
    private static void pick(int row) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView options = sheet.findViewById(R.id.rv_registration_picker);
        Screens.tapRow(options, row);
        Screens.settle();
    }

    /** The subject's papers (the subject page's "paper" shortcut, never filled: started with its extras) → its only paper. */
    private static SvipPaperDetailActivity paper(long subjectId, String subjectName, String paperName) {
        // These extras are the ones the list reads; without a "myList" extra it lists all of the
        // subject's papers, titled 套卷.
        Intent open = Screens.intent(SvipPaperListActivity.class);
        open.putExtra("paperType", "paper");
        open.putExtra("subjectId", subjectId);
        open.putExtra("subjectName", subjectName);
        SvipPaperListActivity all = Robolectric.buildActivity(SvipPaperListActivity.class, open).setup().get();
        assertEquals("套卷", text(all, R.id.tv_titile));
        RecyclerView allList = all.findViewById(R.id.rv_svip_paper);
        // The helper assumes the subject has exactly one paper and opens row 0.
        assertTrue(Screens.until(() -> allList.getChildCount() == 1));
        assertTrue(Screens.texts(allList), Screens.texts(allList).contains(paperName));
        Screens.tap(allList.getChildAt(0));
        // The detail screen is started for a result, so the intent is taken from the for-result
        // queue.
        Intent opened = shadowOf(all).getNextStartedActivityForResult().intent;
        assertEquals(SvipPaperDetailActivity.class.getName(), opened.getComponent().getClassName());
        SvipPaperDetailActivity detail = Robolectric.buildActivity(SvipPaperDetailActivity.class, opened).setup().get();
        // 报名 on the action button is the not-yet-registered state, which the form helper expects.
        assertTrue(Screens.until(() -> "报名".contentEquals(detail.actionView.getText())));
        assertEquals(paperName, text(detail, R.id.tv_detail_name));
        return detail;
    }

    /** 报名 of a ranked paper opens the registration form. */
    private static PaperRegistrationActivity form(SvipPaperDetailActivity detail) {
        Screens.tapAndPause(detail.actionView);
        // The form is also started for a result; signUp relies on this to return the filled form
        // to the detail screen.
        Intent form = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(PaperRegistrationActivity.class.getName(), form.getComponent().getClassName());
        PaperRegistrationActivity registration = Robolectric.buildActivity(PaperRegistrationActivity.class, form).setup().get();
        // areaData is loaded asynchronously, and the area picker needs it before fillIn taps the
        // area row.
        assertTrue(Screens.until(() -> registration.areaData != null));
        return registration;
    }

    /** 上海 上海, 北京, 女, 中国人民公安大学. */
    private static void fillIn(PaperRegistrationActivity registration) {
        // The area picker takes two picks, province row 1 and then city row 0, which the first
        // test checks as "上海  上海".
        Screens.tapAndPause(registration.findViewById(R.id.row_registration_area));
        pick(1); // 上海
        pick(0); // 上海
        Screens.tapAndPause(registration.findViewById(R.id.row_registration_source));
        pick(0);
        Screens.tapAndPause(registration.findViewById(R.id.row_registration_gender));
        pick(1);
        Screens.tapAndPause(registration.findViewById(R.id.row_registration_school));
        pick(0);
    }

    /** The filled form confirmed: the paper is signed up for and its exam can start. */
    private static void signUp(SvipPaperDetailActivity detail, PaperRegistrationActivity registration) {
        Screens.tapAndPause(registration.confirmView);
        // A successful confirm finishes the form, which is the only sign that every field passed
        // its check.
        assertTrue(registration.isFinishing());
        Intent result = shadowOf(registration).getResultIntent();
        // Robolectric does not pass results between activities built separately, so the form's
        // code and data are delivered to the detail screen by hand, with the form's own intent as
        // the request.
        shadowOf(detail).receiveResult(registration.getIntent(), shadowOf(registration).getResultCode(), result);
        assertTrue(Screens.until(() -> "报名成功".equals(Screens.toast())));
        // After a successful sign-up the same button reads 开始考试, and handIn taps it to start the
        // exam.
        assertTrue(Screens.until(() -> "开始考试".contentEquals(detail.actionView.getText())));
    }

    /** 开始考试: A for the first question, the others unanswered, then handed in. */
    private static void handIn(SvipPaperDetailActivity detail, int questions) {
        Screens.tapAndPause(detail.actionView);
        Intent exam = shadowOf(detail).getNextStartedActivity();
        QuestionAnswerActivity answer = Robolectric.buildActivity(QuestionAnswerActivity.class, exam).setup().get();
        // Waits until both the question list and the rendered option views exist, because the
        // first QuestionOptionView is tapped as answer A of the first question.
        assertTrue(Screens.until(() -> answer.questions != null && !answer.questions.isEmpty()
                && !Screens.all(answer.getWindow().getDecorView(), QuestionOptionView.class).isEmpty()));
        assertEquals(questions, answer.questions.size());
        Screens.tap(Screens.all(answer.getWindow().getDecorView(), QuestionOptionView.class).get(0));
        Screens.settle();
        // tv_answer opens the answer sheet, and its finish button asks for confirmation in a
        // TipDialog.
        Screens.tap(answer.findViewById(R.id.tv_answer));
        Intent sheetIntent = shadowOf(answer).getNextStartedActivity();
        QuestionBankAnswerPaperActivity sheet = Robolectric.buildActivity(QuestionBankAnswerPaperActivity.class, sheetIntent).setup().get();
        Screens.tap(sheet.findViewById(R.id.question_bank_finish_test));
        // Clears the activity starts recorded so far, so the poll below succeeds only on a start
        // caused by confirming the hand-in.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((TipDialog) ShadowDialog.getLatestDialog()).confirmView.performClick();
        assertTrue(Screens.until(() -> shadowOf(sheet).peekNextStartedActivity() != null));
    }

    /** "My papers" of the subject: the paper handed in → its report. */
    private static SvipPaperReportActivity report(long subjectId, String paperName) {
        Intent mine = Screens.intent(SvipPaperListActivity.class);
        mine.putExtra("paperType", "paper");
        mine.putExtra("subjectId", subjectId);
        // With "myList" true the same list screen shows only the user's papers, and the handed-in
        // paper's row shows 已交卷.
        mine.putExtra("myList", true);
        SvipPaperListActivity papers = Robolectric.buildActivity(SvipPaperListActivity.class, mine).setup().get();
        RecyclerView list = papers.findViewById(R.id.rv_svip_paper);
        assertTrue(Screens.until(() -> list.getChildCount() == 1));
        assertTrue(Screens.texts(list), Screens.texts(list).contains(paperName) && Screens.texts(list).contains("已交卷"));
        Screens.tap(list.getChildAt(0));
        Intent reportIntent = shadowOf(papers).getNextStartedActivity();
        assertEquals(SvipPaperReportActivity.class.getName(), reportIntent.getComponent().getClassName());
        return Robolectric.buildActivity(SvipPaperReportActivity.class, reportIntent).setup().get();
    }

    @Test
    public void signUpThenReportAndRank() throws Exception {
        SvipPaperDetailActivity detail = paper(1L, "行政职业能力测验", "行测全真模拟卷（一）");
        // 考试说明 shows the paper's testDesc, and 确定 closes the sheet
        Screens.tapAndPause(detail.descriptionView);
        Dialog description = ShadowDialog.getLatestDialog();
        assertTrue(Screens.until(() -> description.isShowing() && description.findViewById(R.id.paper_description_confirm).getHeight() > 0));
        assertEquals("共6题，考试时长30分钟，交卷后可查看排名。", text(description, R.id.paper_description_text));
        assertEquals("确定", text(description, R.id.paper_description_confirm));
        Screens.tap(description.findViewById(R.id.paper_description_confirm));
        assertTrue(Screens.until(() -> !description.isShowing()));
        PaperRegistrationActivity registration = form(detail);
        // the form is checked field by field
        Screens.tapAndPause(registration.confirmView);
        assertEquals("请选择地区", Screens.toast());
        fillIn(registration);
        assertEquals("上海  上海", registration.areaView.getText().toString());
        assertEquals("北京", registration.sourceView.getText().toString());
        assertEquals("女", registration.genderView.getText().toString());
        assertEquals("中国人民公安大学", registration.schoolView.getText().toString());
        signUp(detail, registration);
        // The detail screen's sign-up count includes this user once registered.
        assertTrue(Screens.texts(detail).contains("已有 1 人报名"));
        // A for 5001 is right (10 of 60 points); the other five stay unanswered
        handIn(detail, 6);

        SvipPaperReportActivity report = report(1L, "行测全真模拟卷（一）");
        assertEquals("10", report.tvMyScore.getText().toString());
        // the paper's rank is its ranking switch, not the user's place: no place is shown
        assertEquals("成绩报告 | 行测全真模拟卷（一） | 我的得分 | 10 | 平均分 | 10 | 击败考生 | 0% | 查看排名", Screens.texts(report));
        // the exam has not ended: the ranking waits
        Screens.tap(report.findViewById(R.id.tv_view_rank));
        assertEquals("考试结束5~10分钟后可查看排名", Screens.toast());
    }

    /** A ranked practice paper (802, examMode 0) handed in: its report opens its ranking at once. */
    @Test
    public void practicePaperReportOpensItsRanking() throws Exception {
        SvipPaperDetailActivity detail = paper(2L, "公共基础知识", "公基月度测评");
        PaperRegistrationActivity registration = form(detail);
        fillIn(registration);
        signUp(detail, registration);
        // A for 6001 is right (10 of 40 points)
        handIn(detail, 4);

        SvipPaperReportActivity report = report(2L, "公基月度测评");
        assertEquals("成绩报告 | 公基月度测评 | 我的得分 | 10 | 平均分 | 10 | 击败考生 | 0% | 查看排名", Screens.texts(report));
        Screens.tap(report.findViewById(R.id.tv_view_rank));
        // Unlike the first paper, tapping 查看排名 here starts the ranking screen directly, carrying
        // paperId 802.
        Intent rankIntent = shadowOf(report).getNextStartedActivity();
        assertEquals(SvipPaperRankActivity.class.getName(), rankIntent.getComponent().getClassName());
        assertEquals(802L, rankIntent.getLongExtra("paperId", 0));
        SvipPaperRankActivity rank = Robolectric.buildActivity(SvipPaperRankActivity.class, rankIntent).setup().get();
        // the first tab (全网) asks the backend for the ranking of everyone who handed in
        assertTrue(Screens.until(() -> Screens.texts(rank).contains("参与人数：1")));
        assertTrue(Screens.texts(rank), Screens.texts(rank).contains("我的得分：10 | 平均分：10 | 参与人数：1 | 我的排名：1"));
    }
}
