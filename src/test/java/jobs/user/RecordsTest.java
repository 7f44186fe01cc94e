package jobs.user;

import static com.ralnotro.student.start.Screens.shows;
import static com.ralnotro.student.start.Screens.tap;
import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Activity.MyCourseActivity;
import com.ralnotro.student.Activity.RecordActivity;
import com.ralnotro.student.R;

import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;
import jobs.questions.HomeworkTest;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The watch history, opened from the "me" tab's menu, lists the lesson the user
 * played in an owned course, and its row opens that course in 我的课程.
 */
public class RecordsTest extends BackendTest {
    @Test
    public void watchHistoryFromTheUserTab() throws Exception {
        Screens.signedIn();
        // the free 申论写作公开课 enrolled from its details, whose 立即查看 opens it in 我的课程
        MyCourseActivity course = HomeworkTest.enrolledFreeCourse();
        // its recorded lesson 如何审题立意 played from 回放列表
        tap(course.findViewById(R.id.rb_vod));
        ListView lessons = course.findViewById(R.id.lv_mycourse_vod);
        Screens.layOut(lessons, 1920);
        assertTrue(Screens.texts(lessons), Screens.texts(lessons.getChildAt(0)).contains("如何审题立意"));
        tap(lessons.getChildAt(0).findViewById(R.id.rl_vod));
        assertTrue(until(() -> shadowOf(course).getNextStartedActivity() != null));

        MainActivity.currentTab = 3;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView menu = main.findViewById(R.id.id_list_layout);

        assertTrue(until(() -> shows(menu, "观看记录")));
        tap(menu.getChildAt(0));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RecordActivity.class.getName(), next.getComponent().getClassName());

        RecordActivity records = Robolectric.buildActivity(RecordActivity.class, next).setup().get();
        RecyclerView rows = records.findViewById(R.id.normal_view);
        assertTrue(until(() -> records.adapter != null));
        Screens.layOut(rows, 1920);
        String row = Screens.texts(rows.getChildAt(0));
        assertTrue(row, row.contains("申论写作公开课") && row.contains("如何审题立意"));
        assertEquals(1, records.adapter.getItemCount());

        // the row opens the course it names, owned: its page, not 您还没有购买该课程
        tap(rows.getChildAt(0).findViewById(R.id.rl_top));
        MyCourseActivity opened = Robolectric.buildActivity(MyCourseActivity.class, shadowOf(records).getNextStartedActivity()).setup().get();
        TextView title = opened.findViewById(R.id.tv_titile);
        assertTrue(until(() -> "申论写作公开课".contentEquals(title.getText())));
    }
}
