package jobs.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;


import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralnotro.student.Activity.ClassItemsSubActivity;
import com.ralnotro.student.Activity.ClassResultSubActivity;
import com.ralnotro.student.Activity.ClassTestAnswerPaperSubActivity;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.HomeworkRankActivity;
import com.ralnotro.student.Activity.MyCourseActivity;
import com.ralnotro.student.Fragment.ClassItemsSubFragment;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.MyClassItemBean;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import jobs.courses.CourseTabTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

/** Homework answered with photos from the phone's picker: attached, uploaded and handed in. */
public class PhotoHomeworkTest extends BackendTest {

    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    /** What the picker answers: one JPEG chosen. */
    static Intent pickedPhoto() throws Exception {
        File photo = File.createTempFile("answer", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(photo.getAbsolutePath(), 0, 1, "image/jpeg"));
        Intent result = new Intent();
        result.putParcelableArrayListExtra(PictureSelectorActivity.EXTRA_RESULT_SELECTION, picked);
        return result;
    }

    /** The shown page of question index (the pager drops the pages it destroys from pages). */
    static ClassItemsSubFragment shownPage(ClassItemsSubActivity homework, int index) {
        for (ClassItemsSubFragment page : homework.pages) {
            if (page.isAdded() && page.getArguments().getInt("currentNo") == index) {
                return page;
            }
        }
        return null;
    }

    /** The picker is a phone app: its answer (the chosen files) arrives in the page's onActivityResult. */
    private static void answerWithPhoto(ClassItemsSubActivity homework, int index) throws Exception {
        homework.mViewPager.setCurrentItem(index);
        assertTrue(Screens.until(() -> shownPage(homework, index) != null));
        ClassItemsSubFragment page = shownPage(homework, index);
        Screens.layOut(page.recyclerView, 1920);
        // the picker drops a launch within half a second of the last one (clock of this process)
        java.lang.reflect.Field last = util.LogUtil2.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the add cell offers camera or album; the album opens the picker
        Screens.tap(page.recyclerView.getChildAt(0).findViewById(R.id.fiv));
        Dialog choose = ShadowDialog.getLatestDialog();
        Screens.tap(choose.findViewById(R.id.tv_pic));
        assertEquals(PictureSelectorActivity.class.getName(),
                shadowOf(homework).getNextStartedActivityForResult().intent.getComponent().getClassName());

        page.onActivityResult(188, Activity.RESULT_OK, pickedPhoto());
        Screens.layOut(page.recyclerView, 1920);
        // the cell uploads the picture; the answer is the uploaded picture's address
        assertTrue(Screens.until(() -> page.urlImgList.size() == 1));
        assertTrue(page.urlImgList.get(0), page.urlImgList.get(0).startsWith("https://files.example/App/upload/10001/"));
    }

    @Test
    public void thePickedPhotosAreUploadedAndHandedIn() throws Exception {
        Intent next = handIn();
        // the result lists the three handed-in questions by type (single, multiple, subjective)
        ClassResultSubActivity result = Robolectric.buildActivity(ClassResultSubActivity.class, next).setup().get();
        assertTrue(Screens.until(() -> result.groups.size() == 3));
        assertEquals(3, result.items.size());

        // the score ranking of the homework (no screen of the app opens it: started with the extras it reads);
        // the only one handed in is first, with 0 points (its three photo answers wait for the teacher)
        Intent open = Screens.intent(HomeworkRankActivity.class);
        open.putExtra("exerciseId", 401L);
        open.putExtra("courseId", 1003L);
        HomeworkRankActivity rank = Robolectric.buildActivity(HomeworkRankActivity.class, open).setup().get();
        assertEquals("成绩排行榜", ((android.widget.TextView) rank.findViewById(R.id.tv_titile)).getText().toString());
        assertTrue(Screens.until(() -> Screens.texts(rank).contains("1 | 0 | 小明")));
    }

    /**
     * Homework 401 (three questions) of the free 申论写作公开课, enrolled from the 课程 tab, opened from
     * its recorded lesson's 课后作业 in 我的课程 (立即查看).
     */
    static ClassItemsSubActivity openPhotoHomework() throws Exception {
        CourseDetailsActivity details = CourseTabTest.course("公务员", "申论写作公开课");
        Screens.tapAndPause(details.findViewById(R.id.tv_buy));
        assertTrue(Screens.until(() -> details.goods.isExist() && "立即查看".contentEquals(((TextView) details.findViewById(R.id.tv_buy)).getText())));
        Screens.tap(details.findViewById(R.id.tv_buy));
        MyCourseActivity course = Robolectric.buildActivity(MyCourseActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        assertTrue(Screens.until(() -> course.vodAdapter != null));
        Screens.tap(course.findViewById(R.id.rb_vod));
        ListView lessons = course.findViewById(R.id.lv_mycourse_vod);
        Screens.layOut(lessons, 1920);
        // the lesson 片段阅读的主旨 (the second recorded one) carries the photo homework
        View lesson = lessons.getChildAt(1);
        assertTrue(Screens.texts(lesson), Screens.texts(lesson).contains("片段阅读的主旨") && Screens.texts(lesson).contains("课后作业"));
        Screens.tap(lesson.findViewById(R.id.tv_task));
        Intent open = shadowOf(course).getNextStartedActivity();
        assertEquals(ClassItemsSubActivity.class.getName(), open.getComponent().getClassName());
        ClassItemsSubActivity homework = Robolectric.buildActivity(ClassItemsSubActivity.class, open).setup().get();
        assertTrue(Screens.until(() -> homework.items != null));
        assertEquals(3, homework.items.size());
        return homework;
    }

    /** The photo homework answered with one picture each and handed in; the result screen it opens. */
    static Intent handIn() throws Exception {
        ClassItemsSubActivity homework = openPhotoHomework();
        answerWithPhoto(homework, 0);
        // a question without an answer holds the hand-in back
        Screens.tap(homework.radiMain2);
        MaterialDialog refused = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(Screens.shows(refused.getWindow().getDecorView(), "还有题目未作答，暂不能交卷"));
        refused.dismiss();

        answerWithPhoto(homework, 1);
        answerWithPhoto(homework, 2);
        // the answer sheet shows all three answered
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Screens.tap(homework.radiMain1);
        ClassTestAnswerPaperSubActivity sheet = Robolectric.buildActivity(ClassTestAnswerPaperSubActivity.class,
                shadowOf(homework).getNextStartedActivity()).setup().get();
        assertTrue(Screens.shows(sheet.getWindow().getDecorView(), "答题卡"));
        for (MyClassItemBean.DataBean item : sheet.items) {
            assertTrue(item.getMyResult().startsWith("https://files.example/App/upload/10001/"));
        }
        // the card's 3 closes it and shows the third question
        homework.mViewPager.setCurrentItem(0);
        Screens.layOut(sheet.findViewById(R.id.lv_list), 1920);
        for (TextView cell : Screens.all(sheet.findViewById(R.id.lv_list), TextView.class)) {
            if ("3".contentEquals(cell.getText())) Screens.tap(cell);
        }
        assertTrue(sheet.isFinishing());
        assertEquals(2, homework.mViewPager.getCurrentItem());
        Screens.tap(homework.radiMain2);
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(Screens.shows(confirm.getWindow().getDecorView(), "确定要交卷吗？"));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Screens.tap(confirm.getActionButton(DialogAction.POSITIVE));
        assertTrue(Screens.until(() -> shadowOf(homework).peekNextStartedActivity() != null));
        // the hand-in carries each page's uploaded picture
        assertTrue(homework.toAnswerJson().contains("\"myResult\":\"https://files.example/App/upload/10001/"));
        Intent next = shadowOf(homework).getNextStartedActivity();
        assertEquals(ClassResultSubActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(homework.isFinishing());
        return next;
    }
}
