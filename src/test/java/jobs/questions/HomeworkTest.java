/*
 * These tests drive the app's homework screens under Robolectric against the test backend. They
 * list a course's homework, enrol in a free course and open its recorded lesson's class test, then
 * answer it and hand it in through the answer sheet. They go on to read the marked result and each
 * question's analysis, and check that the course page then reads the homework as handed in. The
 * helpers chain together: enrolledFreeCourse yields a loaded MyCourseActivity, classTest opens its
 * first recorded lesson's task as a ClassItemsActivity, and tick and page reach question fragments
 * by position. Each test starts from the signed-in state set up by signIn.
 */
package jobs.questions;

import static jobs.questions.PracticeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnotro.student.Activity.ClassAnalyseActivity;
import com.ralnotro.student.Activity.ClassItemsActivity;
import com.ralnotro.student.Activity.ClassResultActivity;
import com.ralnotro.student.Activity.ClassTestAnswerPaperActivity;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.HomeworkActivity;
import com.ralnotro.student.Activity.MyCourseActivity;
import com.ralnotro.student.Fragment.ClassItemsFragment;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import androidx.appcompat.app.AlertDialog;

/**
 * A course with homework shows it on its lessons in 我的课程; the
 * class test of its recorded lesson is answered, handed in, marked by the backend and analysed.
 */
public class HomeworkTest extends BackendTest {

    /**
     * Runs before every test, so each one begins from the state Screens.signedIn sets up.
     */
    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    /** HomeworkActivity is opened by no code: started with the course id it reads. */
    @Test
    public void theCoursesHomeworkIsListed() throws Exception {
        Intent open = Screens.intent(HomeworkActivity.class);
        // HomeworkActivity reads the course from the "courseId" extra, and 1003 is the course the
        // backend gives two homework entries.
        open.putExtra("courseId", 1003L);
        HomeworkActivity homework = Robolectric.buildActivity(HomeworkActivity.class, open).setup().get();
        assertEquals("课后练习", text(homework, R.id.tv_titile));
        ListView list = homework.findViewById(R.id.lv_list);
        // The rows appear only once the backend has answered, so the check polls with
        // Screens.until instead of asserting at once.
        assertTrue(Screens.until(() -> list.getChildCount() == 2));
        assertEquals("第1讲 言语理解 课后作业", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("3道题", ((TextView) list.getChildAt(0).findViewById(R.id.tv_num)).getText().toString());
        shadowOf(list).performItemClick(0);
        // getNextStartedActivity takes the recorded start, so a second call would no longer see
        // this intent.
        Intent itemsIntent = shadowOf(homework).getNextStartedActivity();
        assertEquals(ClassItemsActivity.class.getName(), itemsIntent.getComponent().getClassName());
        assertEquals(401L, itemsIntent.getLongExtra("exerciseId", 0));
    }

    /** The free 申论写作公开课 enrolled from its details, whose 立即查看 opens it in 我的课程. */
    public static MyCourseActivity enrolledFreeCourse() {
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class,
                Screens.intent(CourseDetailsActivity.class).putExtra("courseId", 103L)).setup().get();
        // tv_buy's action depends on the loaded goods, so nothing is tapped before they arrive.
        assertTrue(Screens.until(() -> details.goods != null));
        Screens.tapAndPause(details.findViewById(R.id.tv_buy));
        // After the first tap enrols in the free course, goods.isExist() turns true and the button
        // reads 立即查看, so the next tap opens the course instead of enrolling again.
        assertTrue(Screens.until(() -> details.goods.isExist() && "立即查看".contentEquals(((TextView) details.findViewById(R.id.tv_buy)).getText())));
        Screens.tap(details.findViewById(R.id.tv_buy));
        Intent courseIntent = shadowOf(details).getNextStartedActivity();
        assertEquals(MyCourseActivity.class.getName(), courseIntent.getComponent().getClassName());
        // Robolectric only records the start, so the course page is built here from the recorded
        // intent.
        MyCourseActivity course = Robolectric.buildActivity(MyCourseActivity.class, courseIntent).setup().get();
        // A non-null vodAdapter marks the lesson list as loaded; classTest relies on it.
        assertTrue(Screens.until(() -> course.vodAdapter != null));
        return course;
    }

    /** The class test (homework 402) of the course's recorded lesson, opened by its 课后作业, with its questions shown. */
    static ClassItemsActivity classTest(MyCourseActivity course) {
        // the recorded lesson (回放列表) carries its class test
        Screens.tap(course.findViewById(R.id.rb_vod));
        ListView lessons = course.findViewById(R.id.lv_mycourse_vod);
        // The ListView makes child rows only once it has been laid out, and without this step
        // getChildAt(0) would find no row.
        Screens.layOut(lessons, 1920);
        View task = lessons.getChildAt(0).findViewById(R.id.tv_task);
        assertEquals(View.VISIBLE, task.getVisibility());
        // The first argument prints the list's texts if the assertion fails.
        assertTrue(Screens.texts(lessons), Screens.texts(lessons).contains("如何审题立意") && Screens.texts(lessons).contains("课后作业"));
        Screens.tap(task);
        Intent itemsIntent = shadowOf(course).getNextStartedActivity();
        assertEquals(ClassItemsActivity.class.getName(), itemsIntent.getComponent().getClassName());
        assertEquals(402L, itemsIntent.getLongExtra("exerciseId", 0));

        ClassItemsActivity items = Robolectric.buildActivity(ClassItemsActivity.class, itemsIntent).setup().get();
        // Both the question list and a rendered stem view are awaited, because later steps read
        // tv_body and the question pages.
        assertTrue(Screens.until(() -> items.items != null && items.findViewById(R.id.tv_body) != null));
        return items;
    }

    @Test
    public void theClassTestOfALessonIsHandedInMarkedAndAnalysed() throws Exception {
        MyCourseActivity course = enrolledFreeCourse();
        ClassItemsActivity items = classTest(course);
        // Both intents are kept so that copies of these screens can be built again later in the
        // test.
        Intent courseIntent = course.getIntent();
        Intent itemsIntent = items.getIntent();
        assertEquals(2, items.items.size());
        assertTrue(text(items, R.id.tv_body).contains("6个工人需要几天"));

        // 草稿纸 shows the scratch paper over the page shown
        Screens.tap(items.findViewById(R.id.tv_scratch_paper));
        // The scratch paper popup belongs to the page fragment shown, here page 0.
        assertTrue(page(items, 0).scratchPaperPop != null && page(items, 0).scratchPaperPop.isShowing());
        // It is dismissed so that it does not cover the taps that follow.
        page(items, 0).scratchPaperPop.dismiss();
        // 皮肤: selected is night, and the page opened again keeps it
        Screens.tap(items.findViewById(R.id.iv_skin));
        assertTrue(items.findViewById(R.id.iv_skin).isSelected());
        // A second copy built from the same intent shows the night skin already selected, so the
        // choice outlasts the first screen.
        ActivityController<ClassItemsActivity> reopened = Robolectric.buildActivity(ClassItemsActivity.class, itemsIntent).setup();
        assertTrue(reopened.get().findViewById(R.id.iv_skin).isSelected());
        // The skin is switched back to unselected before the copy is destroyed.
        Screens.tap(reopened.get().findViewById(R.id.iv_skin));
        assertFalse(reopened.get().findViewById(R.id.iv_skin).isSelected());
        reopened.pause().stop().destroy();

        // The answer sheet is opened before any option has been ticked.
        items.findViewById(R.id.radi_main_1).performClick();
        ClassTestAnswerPaperActivity sheet = Robolectric.buildActivity(ClassTestAnswerPaperActivity.class,
                shadowOf(items).getNextStartedActivity()).setup().get();
        assertEquals("答题卡", text(sheet, R.id.tv_titile));
        sheet.findViewById(R.id.rl_confirm).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要交卷吗？", message(confirm));
        // Confirming with no answer makes the backend refuse the hand-in, which shows the 交卷失败
        // toast.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // nothing answered: the hand-in is refused
        assertTrue(Screens.until(() -> "交卷失败".equals(Screens.toast())));
        // The refused sheet is closed; a fresh one is opened after the answers are ticked.
        sheet.finish();

        // 7011 B (right, 10 points), 7012 B (wrong: two odd numbers make an even one)
        tick(items, 0, "B");
        ((androidx.viewpager.widget.ViewPager) items.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Page 1's fragment is looked up only after the pager has moved to it, because page polls
        // for a page that has a view.
        tick(items, 1, "B");
        Screens.tap(items.findViewById(R.id.radi_main_1));
        ClassTestAnswerPaperActivity sheet2 = Robolectric.buildActivity(ClassTestAnswerPaperActivity.class,
                shadowOf(items).getNextStartedActivity()).setup().get();
        sheet2.findViewById(R.id.rl_confirm).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // (the course page behind reloads on the hand-in's event: its loading dialog comes later)
        assertTrue(Screens.until(() -> shown("交卷成功，查看成绩") != null));
        // The success dialog is found by its message, because another dialog may be the latest one
        // shown.
        Screens.tap(shown("交卷成功，查看成绩").getButton(DialogInterface.BUTTON_POSITIVE));
        // The result screen starts only after the dialog's tap has been handled, so the check
        // polls for it.
        assertTrue(Screens.until(() -> shadowOf(sheet2).peekNextStartedActivity() != null));
        Intent result = shadowOf(sheet2).getNextStartedActivity();
        assertEquals(ClassResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(402L, result.getLongExtra("exerciseId", 0));

        // the backend marked the answers against the key: 10 of 20 points; the groups are named by type
        ClassResultActivity scores = Robolectric.buildActivity(ClassResultActivity.class, result).setup().get();
        assertTrue(Screens.until(() -> scores.findViewById(R.id.myscore) != null));
        // Only 7011 is answered correctly and worth 10, so the mark reads 10 out of 20.
        assertEquals("10", text(scores, R.id.myscore));
        assertEquals("分/20分", text(scores, R.id.textContent));
        // The title list is laid out so that its rows exist and their texts can be read.
        Screens.layOut(scores.lvTitle, 1920);
        assertTrue(Screens.texts(scores.lvTitle), Screens.texts(scores.lvTitle).contains("单选题")
                && Screens.texts(scores.lvTitle).contains("判断题"));

        // all analysis: each question's key against the user's answer
        scores.findViewById(R.id.all).performClick();
        Intent analyse = shadowOf(scores).getNextStartedActivity();
        assertEquals(ClassAnalyseActivity.class.getName(), analyse.getComponent().getClassName());
        ActivityController<ClassAnalyseActivity> analysisPage = Robolectric.buildActivity(ClassAnalyseActivity.class, analyse).setup();
        ClassAnalyseActivity analysis = analysisPage.get();
        // This line is the analysis text for 7011, answered B against the key B.
        assertTrue(Screens.until(() -> Screens.texts(analysis).contains("正确答案是：B\n你的答案是：B，您答对了")));
        Screens.tap(analysis.findViewById(R.id.iv_skin));
        assertTrue(analysis.findViewById(R.id.iv_skin).isSelected());

        // back in 我的课程 the lesson's homework is handed in
        MyCourseActivity again = Robolectric.buildActivity(MyCourseActivity.class, courseIntent).setup().get();
        assertTrue(Screens.until(() -> again.vodAdapter != null));
        Screens.tap(again.findViewById(R.id.rb_vod));
        ListView lessonsAgain = again.findViewById(R.id.lv_mycourse_vod);
        Screens.layOut(lessonsAgain, 1920);
        // A fresh course page reloads from the backend, so this reading reflects the hand-in made
        // above.
        assertTrue(Screens.texts(lessonsAgain), Screens.texts(lessonsAgain).contains("作业已交"));

        // 纠错 on 7011's analysis is taken; its notice opens the question's correction page
        Screens.tap(analysed(analysis, 7011).errorView);
        // The report intent started by the 纠错 tap is passed to MistakeReportTest, which sends it;
        // the newest notice then opens the question's correction page.
        MistakeReportTest.sendReport(shadowOf(analysis).getNextStartedActivity());
        com.ralnotro.student.Activity.MistakeCorrectActivity page = MistakeReportTest.newestNoticePage();
        assertTrue(page.tv_body.getText().toString().contains("6个工人需要几天"));
        // tv_origin names the homework the question comes from.
        assertEquals("第2讲 数量关系 课后作业", page.tv_origin.getText().toString());
        // and its 添加笔记 keeps a note there
        Screens.tap(page.tv_notes_label);
        com.ralnotro.student.Activity.NoteEditActivity note = Robolectric.buildActivity(
                com.ralnotro.student.Activity.NoteEditActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        ((android.widget.EditText) note.findViewById(R.id.et_content)).setText("总工作量不变");
        // Tapping tv_left_title leaves the note editor; the test waits for it to finish and then
        // reads the note back on the correction page.
        Screens.tap(note.findViewById(R.id.tv_left_title));
        assertTrue(Screens.until(note::isFinishing));
        assertEquals("总工作量不变", page.tv_notes_content.getText().toString());

        // the analysis left, its question pages leave the event bus
        com.ralnotro.student.Fragment.ClassAnalyseItemFragment first = analysed(analysis, 7011);
        Screens.tap(analysis.findViewById(R.id.iv_back));
        analysisPage.pause().stop().destroy();
        // After destroy, the page must no longer be registered with the default EventBus.
        assertFalse(EventBus.getDefault().isRegistered(first));
    }

    /** The answer sheet closed, nothing holds it on: its AppCompat delegate goes with it. */
    @Test
    public void aClosedAnswerSheetIsLetGo() throws Exception {
        // An empty "items" list is enough to build the sheet.
        ActivityController<ClassTestAnswerPaperActivity> sheet = Robolectric.buildActivity(ClassTestAnswerPaperActivity.class,
                Screens.intent(ClassTestAnswerPaperActivity.class).putExtra("items", new java.util.ArrayList<>())).setup();
        // A weak reference lets the sheet be collected while the test still checks on it.
        java.lang.ref.WeakReference<Object> closed = new java.lang.ref.WeakReference<>(sheet.get());
        sheet.pause().stop().destroy();
        // Clearing the controller variable drops the test's own strong hold on the activity.
        sheet = null;
        // The loop runs at most 50 rounds of collection with 20 ms pauses, about one second in
        // all, and stops early once the reference has cleared.
        for (int i = 0; i < 50 && closed.get() != null; i++) {
            System.gc();
            Thread.sleep(20);
        }
        assertTrue(closed.get() == null);
    }

    /** The shown analysis page of the homework question. */
    static com.ralnotro.student.Fragment.ClassAnalyseItemFragment analysed(ClassAnalyseActivity analysis, int questionId) {
        for (androidx.fragment.app.Fragment f : analysis.getSupportFragmentManager().getFragments()) {
            // Only a visible page whose itemData carries the question id matches.
            if (f instanceof com.ralnotro.student.Fragment.ClassAnalyseItemFragment && f.isVisible()
                    && ((com.ralnotro.student.Fragment.ClassAnalyseItemFragment) f).itemData.getQuestionId() == questionId) {
                return (com.ralnotro.student.Fragment.ClassAnalyseItemFragment) f;
            }
        }
        // Throwing here, instead of returning null, makes the caller fail with the missing id
        // named.
        throw new AssertionError("no page of " + questionId);
    }

    /** The class test's page has no picture-upload 提交 of its own; its 字号 大 makes the stem larger. */
    @Test
    public void theClassTestPageTakesTheFontSizeAndHasNoUploadSubmit() throws Exception {
        ClassItemsActivity items = classTest(enrolledFreeCourse());
        // Page 0 may not have its view yet, so the test polls for it before reading it.
        assertTrue(Screens.until(() -> page(items, 0) != null));
        ClassItemsFragment first = page(items, 0);
        // Screens.shows is checked for 提交; the view's texts are printed on failure.
        assertFalse(Screens.texts(first.getView()), Screens.shows(first.getView(), "提交"));
        float before = first.bodyView.getTextSize();
        Screens.tap(items.findViewById(R.id.iv_font_size));
        // The size choices sit in the popup held by loadingView, and the large option is tapped
        // there.
        Screens.tap(items.loadingView.getContentView().findViewById(R.id.rb_font_size_large));
        // The failure message prints the new size and the old one.
        assertTrue(first.bodyView.getTextSize() + " after " + before, first.bodyView.getTextSize() > before);
    }

    /** The photo homework's third question shows a picture in its text: tapped, it opens the gallery at that picture. */
    @Test
    public void aPictureInAHomeworkQuestionOpensTheGallery() throws Exception {
        com.ralnotro.student.Activity.ClassItemsSubActivity homework = PhotoHomeworkTest.openPhotoHomework();
        homework.mViewPager.setCurrentItem(2);
        // The third page must exist and be attached before its stem can be read.
        assertTrue(Screens.until(() -> homework.pages.size() > 2 && homework.pages.get(2).isAdded()));
        TextView body = homework.pages.get(2).bodyView;
        android.text.Spanned text = (android.text.Spanned) body.getText();
        // The test takes the first ImageSpan in the stem as the picture.
        android.text.style.ImageSpan picture = text.getSpans(0, text.length(), android.text.style.ImageSpan.class)[0];
        // the picture arrives and takes its room in the text
        assertTrue(Screens.until(() -> picture.getDrawable().getBounds().width() > 0));
        Screens.layOut(body, 1920);
        android.text.Layout layout = body.getLayout();
        int at = ((android.text.Spanned) body.getText()).getSpanStart(picture);
        int line = layout.getLineForOffset(at);
        // x is the left padding plus the span's start on its line plus half the picture's width,
        // for example 10 + 40 + 200/2 = 150, which is the picture's centre.
        float x = body.getTotalPaddingLeft() + layout.getPrimaryHorizontal(at) + picture.getDrawable().getBounds().width() / 2f;
        // y is the top padding plus the midpoint of the picture's line, for example 8 + (0 + 60) /
        // 2 = 38.
        float y = body.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        body.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // A DOWN followed 50 ms later by an UP at the same point makes one tap.
        body.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        Screens.settle();

        Intent gallery = shadowOf(homework).getNextStartedActivity();
        assertTrue(String.valueOf(gallery), gallery != null);
        assertEquals(com.ralnotro.student.Activity.ImageGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals("[https://files.example/App/homework/7003.png]", String.valueOf(gallery.getStringArrayListExtra("images")));
        // Position 0 opens the gallery at the tapped picture, the only one in the list.
        assertEquals(0, gallery.getIntExtra("position", -1));
    }

    /** Ticks the given options on a question page of the homework. */
    static void tick(ClassItemsActivity items, int page, String... keys) {
        // The page's fragment may be created later, so the helper polls until it exists.
        assertTrue(Screens.until(() -> page(items, page) != null));
        ClassItemsFragment fragment = page(items, page);
        for (String key : keys) {
            // optionKeys and optionViews are matched by index; a key not in the list gives -1, and
            // get then throws.
            Screens.tap(fragment.optionViews.get(fragment.optionKeys.indexOf(key)));
        }
    }

    /**
     * Returns the question page at the given pager position that already has a view, or null,
     * which lets callers poll with Screens.until.
     */
    static ClassItemsFragment page(ClassItemsActivity items, int page) {
        for (androidx.fragment.app.Fragment f : items.getSupportFragmentManager().getFragments()) {
            if (f instanceof ClassItemsFragment && ((ClassItemsFragment) f).position == page && f.getView() != null) {
                return (ClassItemsFragment) f;
            }
        }
        return null;
    }

    /** The shown alert that reads message, or null. */
    static AlertDialog shown(String message) {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dialogs that have been dismissed are skipped, so only an alert still on screen
            // matches.
            if (dialog instanceof AlertDialog && dialog.isShowing() && message.equals(message((AlertDialog) dialog))) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    static String message(AlertDialog dialog) {
        // This reads the standard message TextView of an AlertDialog.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
