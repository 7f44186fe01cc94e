package jobs.home;

import static jobs.home.Wait.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.ralnotro.student.Activity.CourseSearchActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.AppStart;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseSearchTest {
    @BeforeClass
    public static void backend() throws Exception {
        backend.Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.Backend.stop();
    }

    @Before
    public void session() throws Exception {
        AppStart.behindSignatureCheck(AppStart.create(RuntimeEnvironment.getApplication()), true);
    }

    static CourseSearchActivity search(String keyword) throws Exception {
        CourseSearchActivity activity = Robolectric.buildActivity(CourseSearchActivity.class).setup().get();
        assertTrue("hot searches are recommended", until(() -> Wait.text(activity.findViewById(R.id.ll_recommend)).contains("2027公务员笔试系统班")));
        ((EditText) activity.findViewById(R.id.et_course_search)).setText(keyword);
        activity.findViewById(R.id.tv_course_search).performClick();
        return activity;
    }

    @Test
    public void keywordListsTheMatchingCourses() throws Exception {
        CourseSearchActivity activity = search("申论");
        TextView total = activity.findViewById(R.id.tv_total_count);
        assertTrue(until(() -> total.getText().length() > 0));
        assertEquals("共3条相关结果", total.getText().toString());
        RecyclerView results = activity.findViewById(R.id.recyclerView_course_search);
        assertEquals(3, results.getAdapter().getItemCount());
        results.scrollToPosition(1);
        assertTrue(until(() -> results.findViewHolderForAdapterPosition(1) != null));
        assertTrue(Wait.text(results.findViewHolderForAdapterPosition(1).itemView).contains("申论写作公开课"));
    }

    @Test
    public void emptyKeywordAndNoMatchShowTheCodesMessages() throws Exception {
        search("");
        assertEquals("请输入搜索内容", Wait.toast());
        search("不存在的课程");
        assertTrue(until(() -> "搜索无结果".equals(Wait.toast())));
    }
}
