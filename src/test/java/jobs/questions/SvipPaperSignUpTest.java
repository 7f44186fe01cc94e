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
 * Issue 7 job 7, issue 20: a ranked SVIP paper opened from the subject's papers: signing up
 * (registration form), the exam's questions, then its report in "my papers".
 */
public class SvipPaperSignUpTest extends BackendTest {

    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    private static void pick(int row) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView options = sheet.findViewById(R.id.rv_registration_picker);
        Screens.tapRow(options, row);
        Screens.settle();
    }

    @Test
    public void signUpThenReportAndRank() throws Exception {
        // the subject's papers (the subject page's "paper" shortcut, never filled: started with its extras)
        Intent open = Screens.intent(SvipPaperListActivity.class);
        open.putExtra("paperType", "paper");
        open.putExtra("subjectId", 1L);
        open.putExtra("subjectName", "行政职业能力测验");
        SvipPaperListActivity all = Robolectric.buildActivity(SvipPaperListActivity.class, open).setup().get();
        assertEquals("套卷", text(all, R.id.tv_titile));
        RecyclerView allList = all.findViewById(R.id.rv_svip_paper);
        assertTrue(Screens.until(() -> allList.getChildCount() == 1));
        assertTrue(Screens.texts(allList), Screens.texts(allList).contains("行测全真模拟卷（一）"));
        Screens.tap(allList.getChildAt(0));
        Intent opened = shadowOf(all).getNextStartedActivityForResult().intent;
        assertEquals(SvipPaperDetailActivity.class.getName(), opened.getComponent().getClassName());
        SvipPaperDetailActivity detail = Robolectric.buildActivity(SvipPaperDetailActivity.class, opened).setup().get();
        assertTrue(Screens.until(() -> "报名".contentEquals(detail.actionView.getText())));
        assertEquals("行测全真模拟卷（一）", text(detail, R.id.tv_detail_name));
        // Issue 57 item 2: 考试说明 shows the paper's testDesc, and 确定 closes the sheet
        Screens.tapAndPause(detail.descriptionView);
        Dialog description = ShadowDialog.getLatestDialog();
        assertTrue(Screens.until(() -> description.isShowing() && description.findViewById(R.id.paper_description_confirm).getHeight() > 0));
        assertEquals("共6题，考试时长30分钟，交卷后可查看排名。", text(description, R.id.paper_description_text));
        assertEquals("确定", text(description, R.id.paper_description_confirm));
        Screens.tap(description.findViewById(R.id.paper_description_confirm));
        assertTrue(Screens.until(() -> !description.isShowing()));
        Screens.tapAndPause(detail.actionView);
        Intent form = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(PaperRegistrationActivity.class.getName(), form.getComponent().getClassName());

        PaperRegistrationActivity registration = Robolectric.buildActivity(PaperRegistrationActivity.class, form).setup().get();
        assertTrue(Screens.until(() -> registration.areaData != null));
        // the form is checked field by field
        Screens.tapAndPause(registration.confirmView);
        assertEquals("请选择地区", Screens.toast());
        Screens.tapAndPause(registration.findViewById(R.id.row_registration_area));
        pick(1); // 上海
        pick(0); // 上海
        Screens.tapAndPause(registration.findViewById(R.id.row_registration_source));
        pick(0);
        Screens.tapAndPause(registration.findViewById(R.id.row_registration_gender));
        pick(1);
        Screens.tapAndPause(registration.findViewById(R.id.row_registration_school));
        pick(0);
        assertEquals("上海  上海", registration.areaView.getText().toString());
        assertEquals("北京", registration.sourceView.getText().toString());
        assertEquals("女", registration.genderView.getText().toString());
        assertEquals("中国人民公安大学", registration.schoolView.getText().toString());
        Screens.tapAndPause(registration.confirmView);
        assertTrue(registration.isFinishing());
        Intent result = shadowOf(registration).getResultIntent();
        shadowOf(detail).receiveResult(form, shadowOf(registration).getResultCode(), result);
        assertTrue(Screens.until(() -> "报名成功".equals(Screens.toast())));
        assertTrue(Screens.until(() -> "开始考试".contentEquals(detail.actionView.getText())));
        assertTrue(Screens.texts(detail).contains("已有 1 人报名"));
        Screens.tapAndPause(detail.actionView);
        Intent exam = shadowOf(detail).getNextStartedActivity();
        QuestionAnswerActivity answer = Robolectric.buildActivity(QuestionAnswerActivity.class, exam).setup().get();
        assertTrue(Screens.until(() -> answer.questions != null && !answer.questions.isEmpty()
                && !Screens.all(answer.getWindow().getDecorView(), QuestionOptionView.class).isEmpty()));
        assertEquals(6, answer.questions.size());
        // A for 5001 is right (10 of 60 points); the other five stay unanswered
        Screens.tap(Screens.all(answer.getWindow().getDecorView(), QuestionOptionView.class).get(0));
        Screens.settle();
        Screens.tap(answer.findViewById(R.id.tv_answer));
        Intent sheetIntent = shadowOf(answer).getNextStartedActivity();
        QuestionBankAnswerPaperActivity sheet = Robolectric.buildActivity(QuestionBankAnswerPaperActivity.class, sheetIntent).setup().get();
        Screens.tap(sheet.findViewById(R.id.question_bank_finish_test));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((TipDialog) ShadowDialog.getLatestDialog()).confirmView.performClick();
        assertTrue(Screens.until(() -> shadowOf(sheet).peekNextStartedActivity() != null));

        Intent mine = Screens.intent(SvipPaperListActivity.class);
        mine.putExtra("paperType", "paper");
        mine.putExtra("subjectId", 1L);
        mine.putExtra("myList", true);
        SvipPaperListActivity papers = Robolectric.buildActivity(SvipPaperListActivity.class, mine).setup().get();
        RecyclerView list = papers.findViewById(R.id.rv_svip_paper);
        assertTrue(Screens.until(() -> list.getChildCount() == 1));
        assertTrue(Screens.texts(list), Screens.texts(list).contains("行测全真模拟卷（一）") && Screens.texts(list).contains("已交卷"));
        Screens.tap(list.getChildAt(0));
        Intent reportIntent = shadowOf(papers).getNextStartedActivity();
        assertEquals(SvipPaperReportActivity.class.getName(), reportIntent.getComponent().getClassName());
        SvipPaperReportActivity report = Robolectric.buildActivity(SvipPaperReportActivity.class, reportIntent).setup().get();
        assertEquals("10", report.tvMyScore.getText().toString());
        // the paper's rank is its ranking switch, not the user's place: no place is shown
        assertEquals("成绩报告 | 行测全真模拟卷（一） | 我的得分 | 10 | 平均分 | 10 | 击败考生 | 0% | 查看排名", Screens.texts(report));
        // the exam has not ended: the ranking waits
        Screens.tap(report.findViewById(R.id.tv_view_rank));
        assertEquals("考试结束5~10分钟后可查看排名", Screens.toast());
    }
}
