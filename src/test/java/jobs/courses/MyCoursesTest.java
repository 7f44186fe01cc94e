package jobs.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.MyCalendarActivity;
import com.ralnotro.student.Activity.MyCourseActivity;
import com.ralnotro.student.Activity.MyCourseCategoryListActivity;
import com.ralnotro.student.Activity.MyHiddenCourseActivity;
import com.ralnotro.student.Fragment.CourseScheduleSearchBottomSheet;
import com.ralnotro.student.Fragment.MyCourseCategoryFragment;
import com.ralnotro.student.MyCalendarView.CircleCalendarView;
import com.ralnotro.student.MyCalendarView.MonthView;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import app.ui.holder.TaskViewHolder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/**
 * An enrolled course is listed in my courses under its category; hidden, it moves
 * to the hidden courses, from where it is shown again or deleted; the study calendar lists its lessons.
 */
public class MyCoursesTest extends BackendTest {

    /** The free course 1003 (lessons 30 minutes from the backend's start and three days before), enrolled from its details. */
    static void enrolFreeCourse() throws Exception {
        Screens.signedIn();
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class,
                Screens.intent(CourseDetailsActivity.class).putExtra("courseId", 103L)).setup().get();
        assertTrue(Screens.until(() -> details.goods != null));
        if (!details.goods.isExist()) {
            Screens.tap(details.findViewById(R.id.tv_buy));
            assertTrue(Screens.until(() -> details.goods.isExist()));
        }
    }

    /** 我的课程's first course, tapped in its list: its page. */
    static MyCourseActivity firstCourse() {
        MyCourseCategoryListActivity mine = Robolectric.buildActivity(MyCourseCategoryListActivity.class).setup().get();
        Screens.tap(((RecyclerView) myCourses(mine).courseList).findViewHolderForAdapterPosition(0).itemView.findViewById(org.jaltavia.R.id.content));
        return Robolectric.buildActivity(MyCourseActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
    }

    static MyCourseCategoryFragment myCourses(MyCourseCategoryListActivity mine) {
        assertTrue(Screens.until(() -> !mine.fragments.isEmpty()));
        MyCourseCategoryFragment first = (MyCourseCategoryFragment) mine.fragments.get(0);
        assertTrue(Screens.until(() -> first.courseAdapter != null));
        Screens.settle();
        Screens.layOut(first.courseList, 4000);
        return first;
    }

    private static View row(RecyclerView rows, int id) {
        Screens.layOut(rows, 4000);
        return rows.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    @Test
    public void enrolledCourseIsHiddenShownAgainAndDeleted() throws Exception {
        enrolFreeCourse();
        MyCourseCategoryListActivity mine = Robolectric.buildActivity(MyCourseCategoryListActivity.class).setup().get();
        MyCourseCategoryFragment first = myCourses(mine);
        String shown = Screens.texts(mine) + Screens.texts(first.courseList);
        assertTrue(shown, shown.contains("我的课程(1)") && shown.contains("公务员") && shown.contains("申论写作公开课"));

        // Hiding the course takes it off the list and into the hidden courses.
        Screens.tap(row((RecyclerView) first.courseList, R.id.tv_hide));
        assertTrue(Screens.until(() -> first.courses.isEmpty()));
        MyHiddenCourseActivity hidden = Robolectric.buildActivity(MyHiddenCourseActivity.class).setup().get();
        assertTrue(Screens.until(() -> hidden.adapter != null && hidden.adapter.getItemCount() > 0));
        assertTrue(hidden.adapter.getItem(0).getName().contains("申论写作公开课"));

        // 取消隐藏: back in my courses.
        Screens.tapAndPause(row(hidden.findViewById(R.id.rv_hidden_course), R.id.tv_cancel_hide));
        assertTrue(Screens.until(() -> hidden.adapter.getItemCount() == 0));
        MyCourseCategoryFragment again = myCourses(Robolectric.buildActivity(MyCourseCategoryListActivity.class).setup().get());
        assertTrue(Screens.until(() -> again.courses.size() == 1));

        // Hidden again, then 删除 (a free course), confirmed: gone from both lists.
        Screens.tap(row((RecyclerView) again.courseList, R.id.tv_hide));
        assertTrue(Screens.until(() -> again.courses.isEmpty()));
        MyHiddenCourseActivity hidden2 = Robolectric.buildActivity(MyHiddenCourseActivity.class).setup().get();
        assertTrue(Screens.until(() -> hidden2.adapter != null && hidden2.adapter.getItemCount() == 1));
        Screens.tap(row(hidden2.findViewById(R.id.rv_hidden_course), R.id.tv_delete));
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        Screens.tap(ask.getActionButton(DialogAction.POSITIVE));
        assertTrue(Screens.until(() -> hidden2.adapter.getItemCount() == 0));
        MyHiddenCourseActivity hidden3 = Robolectric.buildActivity(MyHiddenCourseActivity.class).setup().get();
        Screens.settle();
        assertEquals(0, hidden3.adapter.getItemCount());
    }

    @Test
    public void calendarShowsTheLessonsOfTheMonthAndToday() throws Exception {
        enrolFreeCourse();
        MyCourseCategoryListActivity mine = Robolectric.buildActivity(MyCourseCategoryListActivity.class).setup().get();
        Screens.tap(mine.findViewById(R.id.tv_my_course_calendar));
        Intent opened = shadowOf(mine).getNextStartedActivity();
        assertEquals(MyCalendarActivity.class.getName(), opened.getComponent().getClassName());
        MyCalendarActivity calendar = Robolectric.buildActivity(MyCalendarActivity.class, opened).setup().get();
        ListView lessons = calendar.findViewById(R.id.lv_course);
        assertTrue(Screens.until(() -> calendar.dayFlags != null));
        // The month's flags: the lesson 30 minutes after the backend's start, and the one three
        // days before it (each while it falls in this month: the calendar opens on today's).
        Calendar now = Calendar.getInstance();
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MINUTE, 30);
        Calendar before = Calendar.getInstance();
        before.add(Calendar.MINUTE, -4320);
        for (Calendar day : new Calendar[]{next, before}) {
            if (day.get(Calendar.MONTH) == now.get(Calendar.MONTH)) {
                assertTrue(calendar.dayFlags.get(day.get(Calendar.DAY_OF_MONTH) - 1).hasSchedule());
            }
        }
        if (next.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
            // today's list, which the calendar opens with: that lesson (late in the day it is tomorrow's)
            assertTrue(Screens.until(() -> lessons.getVisibility() == View.VISIBLE && lessons.getAdapter() != null));
            String today = Screens.texts(lessons.getAdapter().getView(0, null, lessons));
            assertTrue(today, today.contains("大作文的结构") && today.contains("申论写作公开课"));
            assertEquals(1, lessons.getAdapter().getCount());
            // tapped, the lesson is asked for its playing: not begun yet, it says so
            shadowOf(lessons).performItemClick(0);
            Screens.until(() -> "课程未开始".equals(Screens.toast()));
            assertEquals("课程未开始", Screens.toast());
        }
    }

    /** A Saturday pressed on the study calendar and let go past its right edge selects no other day. */
    @Test
    public void aDaySlidOffTheCalendarSelectsNoOtherDay() throws Exception {
        Screens.signedIn();
        MyCourseCategoryListActivity mine = Robolectric.buildActivity(MyCourseCategoryListActivity.class).setup().get();
        Screens.tap(mine.findViewById(R.id.tv_my_course_calendar));
        MyCalendarActivity calendar = Robolectric.buildActivity(MyCalendarActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        assertTrue(Screens.until(() -> calendar.dayFlags != null));
        MonthView month = ((CircleCalendarView) calendar.findViewById(R.id.MaterialCalendarView)).monthView;
        Screens.layOut(month, month.getMeasuredHeight());
        month.draw(new Canvas(Bitmap.createBitmap(1080, month.getHeight(), Bitmap.Config.ARGB_8888)));
        int today = month.selectedDay;
        // the third week's Saturday, or the second's when the day after it is today
        int row = 21 - month.firstColumn() == today - 1 ? 1 : 2;
        float y = (row + 0.5f) * month.cellHeight;
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 6.5f * month.cellWidth, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, month.getWidth() + 20, y, 0));
        assertEquals(today, month.selectedDay);
    }

    @Test
    public void lessonSearchListsTheLessonAndShowsNoHitInsideTheSheet() throws Exception {
        enrolFreeCourse();
        MyCourseActivity course = firstCourse();
        assertTrue(Screens.until(() -> course.viewReady));
        Screens.settle();

        // 大作文 → 搜索: the sheet lists the lesson.
        ((EditText) course.findViewById(R.id.et_complete_search)).setText("大作文");
        Screens.tap(course.findViewById(R.id.tv_complete_search));
        CourseScheduleSearchBottomSheet sheet = (CourseScheduleSearchBottomSheet) course.getSupportFragmentManager().findFragmentByTag("course_schedule_search");
        assertTrue(Screens.until(() -> Screens.shows(sheet.resultList, "大作文的结构")));

        // 量子力学 → 搜索: 未找到相关课时, on the sheet's window, and its 关闭 and 搜索 too.
        View window = sheet.getDialog().getWindow().getDecorView();
        View frame = sheet.getDialog().findViewById(R.id.design_bottom_sheet);
        sheet.searchInput.setText("量子力学");
        Screens.tap(sheet.getView().findViewById(R.id.tv_schedule_search_action));
        assertTrue(Screens.until(() -> Screens.shows(sheet.getView(), "未找到相关课时")));
        int[] sheetAt = new int[2];
        frame.getLocationOnScreen(sheetAt);
        for (int id : new int[]{R.id.tv_schedule_search_state, R.id.iv_schedule_search_close, R.id.tv_schedule_search_action}) {
            View view = sheet.getView().findViewById(id);
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            assertTrue(view.getResources().getResourceEntryName(id) + " at " + at[1] + " h " + view.getHeight() + " in the sheet at " + sheetAt[1] + " of the window's " + window.getHeight(),
                    view.getHeight() > 0 && at[1] >= sheetAt[1] && at[1] + view.getHeight() <= window.getHeight());
        }

        // An empty word: only the toast.
        sheet.searchInput.setText("");
        Screens.tap(sheet.getView().findViewById(R.id.tv_schedule_search_action));
        assertEquals("请输入课时、老师进行搜索", Screens.toast());
    }

    /**
     * 回放列表 tapped twice in a row: the list goes to its first lesson with homework to do; that
     * lesson played, 我的课程's row shows one lesson of the three learned.
     */
    @Test
    public void vodTabTappedTwiceGoesToTheFirstHomeworkLesson() throws Exception {
        enrolFreeCourse();
        MyCourseActivity course = firstCourse();
        assertTrue(Screens.until(() -> course.vodAdapter != null));
        ListView lessons = course.findViewById(R.id.lv_mycourse_vod);
        Screens.tapAndPause(course.findViewById(R.id.rb_vod));
        // the user has scrolled down to the second lesson, then taps the tab twice
        lessons.smoothScrollToPosition(1);
        Screens.tap(course.findViewById(R.id.rb_vod));
        Screens.tap(course.findViewById(R.id.rb_vod));
        // 如何审题立意 (first) carries its class test, to do
        assertEquals(0, shadowOf(lessons).getSmoothScrolledPosition());
        Screens.layOut(lessons, 1920);
        Screens.tap(lessons.getChildAt(0).findViewById(R.id.rl_vod));
        assertTrue(Screens.until(() -> shadowOf(course).getNextStartedActivity() != null));
        MyCourseCategoryFragment mine = myCourses(Robolectric.buildActivity(MyCourseCategoryListActivity.class).setup().get());
        assertEquals(33, ((TaskViewHolder) ((RecyclerView) mine.courseList).findViewHolderForAdapterPosition(0)).progressBar.getProgress());
    }

    /** 回放列表's 如何审题立意 has its courseware (申论范文集.pdf): 查看课件 asks to download it, with its size. */
    @Test
    public void vodLessonsCoursewareIsOfferedForDownload() throws Exception {
        enrolFreeCourse();
        MyCourseActivity course = firstCourse();
        assertTrue(Screens.until(() -> course.vodAdapter != null));
        Screens.tapAndPause(course.findViewById(R.id.rb_vod));
        ListView lessons = course.findViewById(R.id.lv_mycourse_vod);
        View lesson = lessons.getAdapter().getView(0, null, lessons);
        String row = Screens.texts(lesson);
        assertTrue(row, row.contains("如何审题立意") && row.contains("查看课件"));
        Screens.tap(lesson.findViewById(R.id.tv_kejian));
        String[] ask = new String[1];
        boolean asked = Screens.until(() -> ShadowDialog.getLatestDialog() != null
                && (ask[0] = Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())).contains("该课时讲义大小：512"));
        assertTrue(ask[0], asked);
    }
}
