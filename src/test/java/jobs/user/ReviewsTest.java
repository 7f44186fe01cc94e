package jobs.user;

import static com.ralnotro.student.start.Screens.tap;
import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.CourseStudentEvaluateActivity;
import com.ralnotro.student.Activity.EvaluateActivity;
import com.ralnotro.student.Activity.MyCourseActivity;
import com.ralnotro.student.Activity.TeacherEvaluateActivity;
import com.ralnotro.student.Activity.WriteReviewsActivity;
import com.ralnotro.student.R;

import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;
import com.willy.ratingbar.BaseRatingBar;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * A course's review row counts its stored reviews; a lesson of
 * an enrolled course is reviewed from my course's recorded lessons (the bar starts at 5 stars, the
 * tags show their words, an empty review gets the backend's message); the review is listed for the
 * lesson and on its teacher's review page.
 */
public class ReviewsTest extends BackendTest {
    /** The free course 103 (course 1003, lessons by 张老师) as its row in the course tab opens it. */
    private static CourseDetailsActivity details() {
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class,
                Screens.intent(CourseDetailsActivity.class).putExtra("courseId", 103L)).setup().get();
        assertTrue(until(() -> details.goods != null));
        return details;
    }

    @Test
    public void reviewOfALessonShowsOnItsTeachersPage() throws Exception {
        Screens.signedIn();
        // course 101's review row: its one stored review (account.json, 5 stars)
        CourseDetailsActivity reviewed = Robolectric.buildActivity(CourseDetailsActivity.class,
                Screens.intent(CourseDetailsActivity.class).putExtra("courseId", 101L)).setup().get();
        assertTrue(until(() -> reviewed.goods != null));
        assertEquals("1条", ((TextView) reviewed.findViewById(R.id.tv_evaluate_num)).getText().toString());
        assertEquals("好评度100%", ((TextView) reviewed.findViewById(R.id.tv_evaluate_degree)).getText().toString());

        // enrolled (a free course), then 去学习 opens my course
        CourseDetailsActivity details = details();
        tap(details.findViewById(R.id.tv_buy));
        assertTrue(until(() -> details.goods.isExist()));
        Screens.settle();
        shadowOf(details).clearNextStartedActivities();
        tap(details.findViewById(R.id.tv_buy));
        org.robolectric.android.controller.ActivityController<MyCourseActivity> myCourse = Robolectric.buildActivity(MyCourseActivity.class, shadowOf(details).getNextStartedActivity()).setup();
        MyCourseActivity course = myCourse.get();
        Screens.settle();
        // the recorded lessons: the past lesson's 评价
        tap(course.findViewById(R.id.rb_vod));
        ListView lessons = course.findViewById(R.id.lv_mycourse_vod);
        assertTrue(until(() -> lessons.getAdapter() != null && lessons.getAdapter().getCount() == 2));
        View lesson = lessons.getAdapter().getView(0, null, lessons);
        assertTrue(Screens.texts(lesson), Screens.texts(lesson).contains("如何审题立意"));
        tap(lesson.findViewById(R.id.tv_pingjia));
        Intent open = shadowOf(course).getNextStartedActivity();
        assertEquals(EvaluateActivity.class.getName(), open.getComponent().getClassName());
        EvaluateActivity evaluate = Robolectric.buildActivity(EvaluateActivity.class, open).setup().get();
        View editor = evaluate.findViewById(R.id.ll_editor);
        assertTrue(until(() -> editor.getVisibility() == View.VISIBLE && ((ListView) evaluate.findViewById(R.id.listView)).getAdapter() != null));

        tap(editor);
        Intent write = shadowOf(evaluate).getNextStartedActivity();
        assertEquals(WriteReviewsActivity.class.getName(), write.getComponent().getClassName());
        WriteReviewsActivity review = Robolectric.buildActivity(WriteReviewsActivity.class, write).setup().get();
        assertTrue(until(() -> review.starDataList != null));
        // untouched, the bar shows the 5 the page starts with
        BaseRatingBar stars = review.findViewById(R.id.rating_bar);
        assertEquals(5f, stars.getRating(), 0f);

        // taps on the fourth star, then on the fifth, as the window delivers them
        int[] at = new int[2];
        stars.getLocationInWindow(at);
        float y = at[1] + stars.getHeight() / 2f;
        for (int star = 4; star <= 5; star++) {
            float x = at[0] + stars.getPaddingLeft() + (stars.getWidth() - stars.getPaddingLeft() - stars.getPaddingRight()) * star / 5f - 5;
            long t = SystemClock.uptimeMillis();
            review.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            review.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y, 0));
            assertEquals(star, stars.getRating(), 0f);
        }
        assertEquals("非常满意，我学到很多", ((TextView) review.findViewById(R.id.tv_evaluate_sign)).getText().toString());
        // the five-star tags' chips show their words
        View tags = review.findViewById(R.id.fl_section);
        Screens.layOut(tags, 400);
        assertTrue(Screens.texts(tags), Screens.texts(tags).contains("讲解清晰 | 干货满满"));
        // the second chip can be chosen
        tap(((ViewGroup) tags).getChildAt(1));
        assertTrue(review.starDataList.get(1).isSelected());

        tap(review.findViewById(R.id.bt_confirm));
        assertTrue(until(() -> "请输入评价内容".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));

        ((EditText) review.findViewById(R.id.et_evaluate_editor)).setText("讲得很细，例题很有用");
        tap(review.findViewById(R.id.bt_confirm));
        assertTrue(until(review::isFinishing));
        assertEquals("感谢您的评价", ShadowToast.getTextOfLatestToast());
        assertEquals(100, shadowOf(review).getResultCode());

        // back on the lesson's reviews the new one is listed
        shadowOf(evaluate).receiveResult(write, 100, null);
        assertTrue(until(() -> evaluate.displayComments != null && evaluate.displayComments.size() == 1));
        assertEquals("讲得很细，例题很有用", evaluate.displayComments.get(0).getContent());
        assertEquals(5f, Float.parseFloat(evaluate.displayComments.get(0).getScore()), 0f);
        // its row shows the chosen tag
        ListView reviewRows = evaluate.findViewById(R.id.listView);
        View reviewRow = reviewRows.getAdapter().getView(0, null, reviewRows);
        assertTrue(Screens.texts(reviewRow), Screens.texts(reviewRow).contains("干货满满"));
        // back in my course, the lesson's row counts it
        myCourse.pause().resume();
        assertTrue(until(() -> Screens.texts(lessons.getAdapter().getView(0, null, lessons)).contains("评价（1）")));

        // the course's 老师简介: the lesson's teacher opens the page of the teacher's reviews, which lists it
        CourseDetailsActivity again = details();
        tap(again.findViewById(R.id.rb_teacher));
        ListView teachers = again.findViewById(R.id.lv_course_teacher);
        assertTrue(until(() -> teachers.getAdapter() != null && teachers.getAdapter().getCount() == 1));
        View teacherRow = teachers.getAdapter().getView(0, null, teachers);
        assertTrue(Screens.texts(teacherRow), Screens.texts(teacherRow).contains("张老师"));
        tap(teacherRow.findViewById(R.id.rl_main_teacher));
        Intent page = shadowOf(again).getNextStartedActivity();
        assertEquals(TeacherEvaluateActivity.class.getName(), page.getComponent().getClassName());
        TeacherEvaluateActivity teacher = Robolectric.buildActivity(TeacherEvaluateActivity.class, page).setup().get();
        assertTrue(until(() -> teacher.dataBean != null));
        assertEquals(1, teacher.dataBean.getList().size());
        assertEquals("讲得很细，例题很有用", teacher.dataBean.getList().get(0).getContent());
        // and its row shows it
        View reviews = teacher.findViewById(R.id.rv_sdu_evaluate);
        Screens.layOut(reviews, 1920);
        assertTrue(Screens.texts(reviews), Screens.texts(reviews).contains("讲得很细，例题很有用"));
    }

    /**
     * A course with more reviews than a page (ten a page): the end of the list adds the next page;
     * pulled down, page 1 again, and then the end adds page 2 again.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aCoursesReviewsLoadPageByPage() throws Exception {
        Screens.signedIn();
        // 45 reviews of course 107 (1007), each long enough to take a few lines, newest first
        com.google.gson.JsonArray stored = backend.Backend.accountList("comments");
        for (int i = 1; i <= 45; i++) {
            com.google.gson.JsonObject review = stored.get(0).getAsJsonObject().deepCopy();
            review.addProperty("courseScheduleCommentId", 8300 + i);
            review.addProperty("courseId", 1007);
            review.remove("courseScheduleId");
            review.remove("teacherId");
            review.addProperty("content", "第" + i + "条：老师把职业能力测验的常识判断、言语理解、数量关系和资料分析逐一讲透，例题贴近真题，课后练习和课上内容对得上，值得反复听。");
            review.addProperty("createTime", 1790000000000L - i * 60000L);
            stored.add(review);
        }
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class,
                Screens.intent(CourseDetailsActivity.class).putExtra("courseId", 107L)).setup().get();
        assertTrue(until(() -> details.goods != null));
        tap(details.findViewById(R.id.rl_evaluate));
        CourseStudentEvaluateActivity reviews = Robolectric.buildActivity(CourseStudentEvaluateActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        RecyclerView list = reviews.findViewById(R.id.rv_list);
        assertTrue(until(() -> reviews.comments.size() == 10));
        assertTrue(until(() -> scrolledToEnd(list) && reviews.comments.size() >= 20));
        assertTrue(reviews.comments.get(10).getContent().startsWith("第11条"));

        // back at the top, pulled down: page 1 alone, then the end adds page 2
        list.scrollToPosition(0);
        SwipeRefreshLayout refresh = reviews.findViewById(R.id.sl_swipe_refresh_layout);
        assertTrue(until(() -> !list.canScrollVertically(-1)));
        Screens.settle();
        Screens.pullToRefresh(refresh);
        assertTrue(until(() -> reviews.comments.size() == 10 && !refresh.isRefreshing()));
        assertTrue(until(() -> scrolledToEnd(list) && reviews.comments.size() >= 20));
        assertTrue(reviews.comments.get(10).getContent(), reviews.comments.get(10).getContent().startsWith("第11条"));
    }

    /** Scrolls the list down as far as it goes; whether it is there. */
    private static boolean scrolledToEnd(RecyclerView list) {
        list.scrollBy(0, 100000);
        return !list.canScrollVertically(1);
    }
}
