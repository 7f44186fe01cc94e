package jobs.questions;

import static jobs.questions.PracticeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lzy.okgo.model.HttpParams;
import com.ralnotro.student.Activity.AdWebViewActivity;
import com.ralnotro.student.Activity.ClassAnalyseSubActivity;
import com.ralnotro.student.Activity.ClassResultSubActivity;
import com.ralnotro.student.Activity.CorrectionDetailActivity;
import com.ralnotro.student.Activity.HomeworkCorrectionActivity;
import com.ralnotro.student.Activity.HomeworkCourseActivity;
import com.ralnotro.student.Activity.HomeworkListActivity;
import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Activity.ResubmitHomeworkActivity;
import com.ralnotro.student.AppContext;
import com.ralnotro.student.Fragment.CorrectionWaitFragment;
import com.ralnotro.student.R;
import com.ralnotro.student.netUrl.ImageRequests;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.ui2.PrefsStore;

/**
 * The teacher's correction of a handed-in photo answer, reached from the
 * user tab's 作业批改 and the course's question row: sent back, handed in again, then marked; both
 * tabs of the correction page list the reviewed answer, and the student's analysis opens the
 * teacher's report (comment and score). More answers waiting than a page load page by page, also
 * after the teacher leaves the page and comes back.
 */
public class CorrectionTest extends BackendTest {

    private AppContext app;

    @Before
    public void signIn() throws Exception {
        app = Screens.signedIn();
    }


    /** The user tab of the main screen, once its menu shows title. */
    static MainActivity userTabShowing(String title) {
        MainActivity.currentTab = 3;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Screens.until(() -> Screens.menuRow(main, title) != null));
        return main;
    }

    /** The teacher (another user, with a session of their own). */
    private static void asTeacher(AppContext app) {
        PrefsStore.putString("userId", "10002");
        PrefsStore.putString("sessionId", backend.Backend.store().newSession("10002"));
        app.initThirdPartySdks();
    }

    /** The correction page of 7003 (homework 401), as the teacher reaches it: 作业批改, the course, its homework, the question. */
    private static Intent correctionPageFromTheCourse() {
        MainActivity main = userTabShowing("作业批改");
        Screens.tap(Screens.menuRow(main, "作业批改"));
        Intent listIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeworkListActivity.class.getName(), listIntent.getComponent().getClassName());
        HomeworkListActivity list = Robolectric.buildActivity(HomeworkListActivity.class, listIntent).setup().get();
        RecyclerView courses = list.findViewById(R.id.rv_list);
        assertTrue(Screens.until(() -> courses.getAdapter() != null && courses.getChildCount() > 0));
        assertEquals(2, courses.getAdapter().getItemCount());
        assertTrue(WrongBookTest.rowText(courses, 0), WrongBookTest.rowText(courses, 0).contains("申论写作公开课"));
        Screens.tap(courses.getChildAt(0));
        Intent courseIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(HomeworkCourseActivity.class.getName(), courseIntent.getComponent().getClassName());

        HomeworkCourseActivity course = Robolectric.buildActivity(HomeworkCourseActivity.class, courseIntent).setup().get();
        assertEquals("申论写作公开课", text(course, R.id.tv_titile));
        ExpandableListView exercises = course.findViewById(R.id.lv_myExpandablecourse);
        assertTrue(Screens.until(() -> exercises.getExpandableListAdapter() != null));
        Screens.layOut(exercises, 1920);
        assertTrue(Screens.texts(exercises), Screens.texts(exercises).contains("第1讲 言语理解 课后作业"));
        // the homework's questions, with how many were handed in
        exercises.performItemClick(exercises.getChildAt(0), 0, 0);
        assertTrue(Screens.until(() -> exercises.getExpandableListAdapter().getChildrenCount(0) == 3));
        Screens.layOut(exercises, 1920);
        String row = Screens.texts(exercises.getChildAt(3));
        assertTrue(row, row.contains("请简述片段阅读中把握文段主旨的方法") && row.contains("已提交 1/1 | 待批阅 1"));
        // a photo homework's choice question is answered with a picture too: it waits for the teacher as well
        assertTrue(Screens.texts(exercises.getChildAt(1)), Screens.texts(exercises.getChildAt(1)).contains("已提交 1/1 | 待批阅 1"));
        Screens.tap(exercises.getChildAt(3).findViewById(R.id.ll_child_item));
        Intent page = shadowOf(course).getNextStartedActivity();
        assertEquals(CorrectionDetailActivity.class.getName(), page.getComponent().getClassName());
        return page;
    }

    /** The student's photo homework handed in; the correction page of its waiting answer, as the teacher taps its row. */
    public static HomeworkCorrectionActivity correctionOfAHandedInAnswer(AppContext app) throws Exception {
        PhotoHomeworkTest.handIn();
        asTeacher(app);
        CorrectionDetailActivity detail = Robolectric.buildActivity(CorrectionDetailActivity.class, correctionPageFromTheCourse()).setup().get();
        CorrectionWaitFragment pending = (CorrectionWaitFragment) detail.fragments.get(0);
        assertTrue(Screens.until(() -> pending.adapter != null && pending.adapter.getItemCount() == 1));
        Screens.tapRow(pending.getView().findViewById(R.id.rv_list), 0);
        Intent review = shadowOf(detail).getNextStartedActivity();
        assertEquals(HomeworkCorrectionActivity.class.getName(), review.getComponent().getClassName());
        return Robolectric.buildActivity(HomeworkCorrectionActivity.class, review).setup().get();
    }

    @Test
    public void theTeacherSendsTheAnswerBackThenMarksItsNewOne() throws Exception {
        PhotoHomeworkTest.handIn();
        // still unmarked: the student's analysis offers 重新提交, which hands in a new photo
        resubmitPhoto(studentsAnalysis());

        asTeacher(app);
        Intent page = correctionPageFromTheCourse();
        ActivityController<CorrectionDetailActivity> opened = Robolectric.buildActivity(CorrectionDetailActivity.class, page).setup();
        CorrectionDetailActivity detail = opened.get();
        CorrectionWaitFragment pending = (CorrectionWaitFragment) detail.fragments.get(0);
        assertTrue(Screens.until(() -> pending.adapter != null));
        // the student's picture waits for marking
        assertEquals("待批阅(1)", detail.tabTitles[0]);
        assertEquals(1, pending.adapter.getItemCount());
        Screens.tapRow(pending.getView().findViewById(R.id.rv_list), 0);
        Intent review = shadowOf(detail).getNextStartedActivity();
        assertEquals(HomeworkCorrectionActivity.class.getName(), review.getComponent().getClassName());
        HomeworkCorrectionActivity correction = Robolectric.buildActivity(HomeworkCorrectionActivity.class, review).setup().get();
        ((EditText) correction.findViewById(R.id.et_content)).setText("请写出完整的作答步骤");
        // sent back: nothing else waits, so the page closes
        Screens.tap(correction.findViewById(R.id.btn_reject));
        assertTrue(Screens.until(correction::isFinishing));
        // the correction page left, its lists leave the event bus
        Screens.tap(detail.findViewById(R.id.iv_back));
        opened.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(pending));

        // the student again: the result's analysis offers the rejected answer for a new photo
        resubmitPhoto(studentsAnalysis());

        // the teacher again: the new answer (reviewed once, with its marked pictures) waits; marked, it is in 已批阅
        asTeacher(app);
        CorrectionDetailActivity again = Robolectric.buildActivity(CorrectionDetailActivity.class, page).setup().get();
        CorrectionWaitFragment waiting = (CorrectionWaitFragment) again.fragments.get(0);
        assertTrue(Screens.until(() -> waiting.adapter != null && waiting.adapter.getItemCount() == 1));
        assertEquals("请写出完整的作答步骤", waiting.adapter.getItem(0).getComment());
        Screens.tapRow(waiting.getView().findViewById(R.id.rv_list), 0);
        HomeworkCorrectionActivity marking = Robolectric.buildActivity(HomeworkCorrectionActivity.class,
                shadowOf(again).getNextStartedActivity()).setup().get();
        ((EditText) marking.findViewById(R.id.et_score)).setText("15");
        ((EditText) marking.findViewById(R.id.et_content)).setText("主旨抓得准，步骤完整");
        Screens.tap(marking.findViewById(R.id.btn_correction_finish));
        assertTrue(Screens.until(marking::isFinishing));

        CorrectionDetailActivity marked = Robolectric.buildActivity(CorrectionDetailActivity.class, page).setup().get();
        CorrectionWaitFragment reviewed = (CorrectionWaitFragment) marked.fragments.get(1);
        assertTrue(Screens.until(() -> reviewed.adapter != null && "已批阅(1)".equals(marked.tabTitles[1])));
        assertEquals("待批阅(0)", marked.tabTitles[0]);
        RecyclerView rows = reviewed.getView().findViewById(R.id.rv_list);
        Screens.layOut(rows, 1920);
        assertTrue(Screens.texts(rows), Screens.texts(rows).contains("15分") && Screens.texts(rows).contains("小明"));
        assertEquals(1, reviewed.adapter.getItem(0).getCommentsList().size());

        // the student's analysis: the teacher's comment opens the report, with the comment and score
        ClassAnalyseSubActivity marks = studentsAnalysis();
        for (androidx.fragment.app.Fragment item : marks.getSupportFragmentManager().getFragments()) {
            if (item.getArguments() != null && item.getArguments().getInt("currentNo") == 2) {
                Screens.tap(item.getView().findViewById(R.id.tv_teacher_comment));
            }
        }
        Intent report = shadowOf(marks).getNextStartedActivity();
        assertEquals(AdWebViewActivity.class.getName(), report.getComponent().getClassName());
        AdWebViewActivity web = Robolectric.buildActivity(AdWebViewActivity.class, report).setup().get();
        String url = shadowOf((WebView) web.findViewById(R.id.wv_web_view)).getLastLoadedUrl();
        String html = ImageRequests.get(url, new HttpParams()).execute().body().string();
        assertTrue(html, html.contains("主旨抓得准，步骤完整") && html.contains("得分：15/20分"));

        // 21 other students hand the photo question in: the waiting list's end adds page 2 (20 a page),
        // and after the teacher leaves and comes back, its end adds page 2 again
        asTeacher(app);
        for (int i = 0; i < 21; i++) {
            String id = backend.Backend.store().createUser("139000010" + (10 + i)).get("userId").getAsString();
            new com.lzy.okgo.request.PostRequest<String>("https://api.school.example/api/celery/usercourseexercisequestion/submitExerciseV1")
                    .headers("userId", id).headers("sessionId", backend.Backend.store().newSession(id)).params("exerciseId", 401)
                    .params("list", "[{\"questionId\":7003,\"myResult\":\"https://files.example/App/upload/" + id + "/1.png\"}]").execute().close();
        }
        ActivityController<CorrectionDetailActivity> full = Robolectric.buildActivity(CorrectionDetailActivity.class, page).setup();
        CorrectionWaitFragment many = (CorrectionWaitFragment) full.get().fragments.get(0);
        RecyclerView waitingRows = many.getView().findViewById(R.id.rv_list);
        Screens.settle();
        assertEquals(20, many.displayedQuestions.size());
        waitingRows.scrollToPosition(20);
        assertTrue(Screens.until(() -> many.displayedQuestions.size() == 21));
        full.pause().resume();
        assertTrue(Screens.until(() -> many.displayedQuestions.size() == 20));
        waitingRows.scrollToPosition(20);
        assertTrue(Screens.until(() -> many.displayedQuestions.size() == 21));
    }

    /** The analysis's 重新提交: a new photo picked and handed in for its question. */
    private static void resubmitPhoto(ClassAnalyseSubActivity analyse) throws Exception {
        Screens.tap(analyse.findViewById(R.id.tv_left_title));
        Intent resubmitIntent = shadowOf(analyse).getNextStartedActivity();
        assertEquals(ResubmitHomeworkActivity.class.getName(), resubmitIntent.getComponent().getClassName());

        ResubmitHomeworkActivity resubmit = Robolectric.buildActivity(ResubmitHomeworkActivity.class, resubmitIntent).setup().get();
        assertTrue(Screens.texts(resubmit).contains("请简述片段阅读中把握文段主旨的方法（拍照上传作答）"));
        Screens.tapAndPause(resubmit.findViewById(R.id.tv_analysis));
        assertEquals("图片不能为空", Screens.toast());
        resubmit.onActivityResult(188, Activity.RESULT_OK, PhotoHomeworkTest.pickedPhoto());
        Screens.layOut(resubmit.recyclerView, 1920); // its cells upload what they show
        assertTrue(Screens.until(() -> resubmit.pendingImages.size() == 1));
        Screens.tap(resubmit.findViewById(R.id.tv_analysis));
        assertTrue(Screens.until(() -> "提交成功".equals(Screens.toast())));
        assertTrue(resubmit.isFinishing());
    }

    /** The student's analysis of homework 401 (from its result), at the photo question. */
    private ClassAnalyseSubActivity studentsAnalysis() {
        PrefsStore.putString("userId", "10001");
        PrefsStore.putString("sessionId", "session-10001");
        app.initThirdPartySdks();
        Intent resultIntent = Screens.intent(ClassResultSubActivity.class);
        resultIntent.putExtra("exerciseId", 401L);
        ClassResultSubActivity result = Robolectric.buildActivity(ClassResultSubActivity.class, resultIntent).setup().get();
        assertTrue(Screens.until(() -> result.items != null));
        Screens.tap(result.findViewById(R.id.error));
        ClassAnalyseSubActivity analyse = Robolectric.buildActivity(ClassAnalyseSubActivity.class,
                shadowOf(result).getNextStartedActivity()).setup().get();
        ((ViewPager) analyse.findViewById(R.id.vp_analyse)).setCurrentItem(2);
        assertTrue(Screens.until(() -> Screens.texts(analyse).contains("请简述片段阅读中把握文段主旨的方法")));
        return analyse;
    }
}
