package jobs.home;

import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.ralnotro.student.Activity.CourseSearchActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class CourseSearchTest extends BackendTest {
    @Before
    public void session() throws Exception {
        Screens.signedIn();
    }

    static CourseSearchActivity search(String keyword) throws Exception {
        CourseSearchActivity activity = Robolectric.buildActivity(CourseSearchActivity.class).setup().get();
        assertTrue("hot searches are recommended", until(() -> Screens.texts(activity.findViewById(R.id.ll_recommend)).contains("2027公务员笔试系统班")));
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
        assertTrue(Screens.texts(results.findViewHolderForAdapterPosition(1).itemView).contains("申论写作公开课"));
    }

    @Test
    public void emptyKeywordAndNoMatchShowTheCodesMessages() throws Exception {
        search("");
        assertEquals("请输入搜索内容", Screens.toast());
        search("不存在的课程");
        assertTrue(until(() -> "搜索无结果".equals(Screens.toast())));
    }
}
