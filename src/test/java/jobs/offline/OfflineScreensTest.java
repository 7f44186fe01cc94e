/*
 * Robolectric tests of the offline course screens: the downloaded course list, a downloaded
 * course's lectures with their search filter, tapping a downloaded lecture whose file is absent,
 * job search, fuzzy post search and class notices. Each test builds an activity from an Intent
 * with extras, reads its views by id, and checks the text shown, the last toast through
 * Screens.toast, or the Intent the screen started, which then builds the next screen. Two kinds of
 * state outlive one screen: the static OffCourseDataCache.cache entry under "k1", and the Aria
 * task keyed by LECTURE, which the @After method cancels.
 */
package jobs.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadTarget;
import com.arialyy.aria.core.inf.AbsEntity;
import com.ralnotro.student.Activity.CourseDownloadedActivity;
import com.ralnotro.student.Activity.OffCourseActivity;
import com.ralnotro.student.Activity.OffCourseListActivity;
import com.ralnotro.student.Activity.OffLineClassNoticeActivity;
import com.ralnotro.student.Activity.OffLineNoticeDetailsActivity;
import com.ralnotro.student.Activity.OffLineSearchActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class OfflineScreensTest extends BackendTest {
    @Before
    public void session() throws Exception {
        Screens.signedIn();
    }

    /** The offline (downloaded) course list opened from the download screen, type 1. */
    @Test
    public void offCourseList() {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), OffCourseListActivity.class).putExtra("type", 1);
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // layout is inflated before findViewById; the assertion shows which heading the type extra
        // 1 leads to.
        OffCourseListActivity a = Robolectric.buildActivity(OffCourseListActivity.class, in).setup().get();
        assertEquals("课程下载", ((TextView) a.findViewById(R.id.tv_titile)).getText().toString());
    }

    /**
     * A downloaded course opened from the downloaded lists (its bean handed over in OffCourseDataCache),
     * in both screens that show one: lectures listed, the search field filters them; an expired
     * cache key shows the code's message.
     */
    @Test
    public void downloadedCourseLectures() {
        // Both screen classes get the same bean and the same assertions; each pass stores a new
        // bean under "k1", replacing the one the previous pass left in the static cache.
        for (Class<? extends android.app.Activity> screen : java.util.Arrays.asList(
                com.ralnotro.student.Activity.OffCourseActivity.class, com.ralnotro.student.Activity.OffCourseNewActivity.class)) {
            com.ralnotro.student.modle.OffCourseBean.DataBean bean = new com.ralnotro.student.modle.OffCourseBean.DataBean();
            java.util.List<com.ralnotro.student.modle.OffCourseBean.DataBean.ItemBean> items = new java.util.ArrayList<>();
            for (String[] l : new String[][] {{"2", "申论 第2讲"}, {"1", "行测 第1讲"}}) {
                com.ralnotro.student.modle.OffCourseBean.DataBean.ItemBean item = new com.ralnotro.student.modle.OffCourseBean.DataBean.ItemBean();
                item.setNum(l[0]);
                item.setName(l[1]);
                items.add(item);
            }
            bean.setItem(items);
            bean.setCourseId(2001L);
            // Only the key travels in the Intent; the screen looks the bean up in this static map
            // by that key.
            com.ralnotro.student.utils.OffCourseDataCache.cache.put("k1", bean);
            Intent in = new Intent(RuntimeEnvironment.getApplication(), screen)
                    .putExtra("offCourseDataCacheKey", "k1").putExtra("title", "北京面授集训营");
            android.app.Activity a = Robolectric.buildActivity(screen, in).setup().get();
            assertEquals("北京面授集训营", ((TextView) a.findViewById(R.id.tv_titile)).getText().toString());
            android.widget.ListView list = a.findViewById(R.id.lv_list);
            assertEquals(2, list.getAdapter().getCount());
            // items was built as [num "2", num "1"] and is the list handed to the bean, so
            // expecting the num "1" lecture at index 0 means the screen reorders that same list in
            // place by number.
            assertEquals("行测 第1讲", items.get(0).getName());
            ((EditText) a.findViewById(R.id.et_course_search)).setText("申论");
            // The count is read right after setText with no looper step, so the filter is expected
            // to run on the text change itself: of the two names only one contains the typed text,
            // leaving 1 row.
            assertEquals(1, list.getAdapter().getCount());

            // Nothing was stored under "gone", so the lookup fails; the screen shows its message
            // and closes, which isFinishing confirms.
            Intent gone = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("offCourseDataCacheKey", "gone");
            android.app.Activity b = Robolectric.buildActivity(screen, gone).setup().get();
            assertEquals("课程数据已失效，请返回后重试", Screens.toast());
            assertTrue(b.isFinishing());
        }
    }

    /** A downloaded lecture's address without a file extension (its Aria task's key). */
    private static final String LECTURE = "https://media.app-host.example/vod/3001";

    /**
     * Runs after every test, not only the one that starts the task, so the task record for LECTURE
     * cannot carry over into later tests.
     */
    @After
    public void forgetLecture() {
        Aria.download(RuntimeEnvironment.getApplication()).load(LECTURE).cancel(true);
    }

    /**
     * A downloaded lecture whose address has no file extension, tapped to play (我的下载 → 历史下载 →
     * its course): the lecture is looked up (here not on disk, so the code's message shows) instead
     * of the screen crashing.
     */
    @Test
    public void downloadedLectureWithoutExtensionTapped() {
        Application app = RuntimeEnvironment.getApplication();
        DownloadTarget task = Aria.download(app).load(LECTURE).setDownloadPath(new File(app.getFilesDir(), "3001").getPath());
        task.start();
        // no host answers the address, so the task fails: it is then marked finished, carrying its lecture
        assertTrue(Screens.until(() -> task.getDownloadEntity().getState() == AbsEntity.STATE_FAIL));
        // The JSON on the entity describes what the downloaded lists show: course 2001 with one
        // lecture, with courseScheduleId and vodId 3001 matching the last segment of LECTURE and
        // the "3001" local path.
        task.getDownloadEntity().setStr("{\"courseId\":2001,\"courseName\":\"北京面授集训营\",\"allNum\":1,\"name\":\"行测 第1讲\","
                + "\"positionNum\":\"1\",\"courseScheduleId\":\"3001\",\"thirdLiveType\":3,\"vods\":[{\"vodId\":3001,\"vodType\":1}]}");
        task.getDownloadEntity().setState(AbsEntity.STATE_COMPLETE);
        // the user let the app read its storage when downloading
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        OffCourseListActivity mine = Robolectric.buildActivity(OffCourseListActivity.class, Screens.intent(OffCourseListActivity.class)).setup().get();
        TextView history = mine.findViewById(R.id.tv_left_title);
        assertEquals("历史下载", history.getText().toString());
        Screens.tap(history);
        // Each next screen is built from the Intent the previous one really started, so the extras
        // under test are the app's own; getNextStartedActivity also removes that Intent from the
        // shadow's queue.
        CourseDownloadedActivity courses = Robolectric.buildActivity(CourseDownloadedActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        Screens.tapRow(courses.findViewById(R.id.rv_list), 0);
        OffCourseActivity course = Robolectric.buildActivity(OffCourseActivity.class,
                shadowOf(courses).getNextStartedActivity()).setup().get();
        ListView lectures = course.findViewById(R.id.lv_list);
        // A ListView has no child rows until laid out; giving it a height makes getChildAt(0)
        // below a real row to click.
        Screens.layOut(lectures, 1920);
        lectures.performItemClick(lectures.getChildAt(0), 0, lectures.getItemIdAtPosition(0));
        // The task failed before writing anything to the "3001" path, so the lookup finds no file
        // and the screen answers with its message instead of opening a player.
        assertEquals("下载的课程不存在，请重新下载", Screens.toast());
    }

    /** Job search of an offline course: an empty code shows the code's message; "A111" lists its jobs. */
    @Test
    public void searchJobs() {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), OffLineSearchActivity.class).putExtra("courseId", 2001L);
        OffLineSearchActivity a = Robolectric.buildActivity(OffLineSearchActivity.class, in).setup().get();
        a.findViewById(R.id.rl_search).performClick();
        assertEquals("请输入岗位编码", Screens.toast());
        // Drains pending main-looper work between the two searches, so whatever the first click
        // posted has run before the second.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((EditText) a.findViewById(R.id.et_search_content)).setText("A111");
        a.findViewById(R.id.rl_search).performClick();
        RecyclerView list = a.findViewById(R.id.rv_list);
        // The job list arrives asynchronously from the backend, so it is polled until the adapter
        // is set and holds the 2 jobs for code A111.
        assertTrue(Screens.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
    }

    /** Fuzzy search in the posts handed over: empty text, no match and a match, each as the code answers. */
    @Test
    public void fuzzySearchPosts() {
        com.ralnotro.student.modle.DepartmengtBean.DataBean data = new com.google.gson.Gson().fromJson(
                "{\"type\":2,\"showFlag\":1,\"parents\":[{\"name\":\"国家税务总局\",\"jobCategoryId\":1},"
                        + "{\"name\":\"北京市税务局\",\"jobCategoryId\":11}],"
                        + "\"items\":[{\"name\":\"综合管理岗\",\"jobCategoryId\":111,\"num\":\"9\"},"
                        + "{\"name\":\"行政执法岗\",\"jobCategoryId\":112,\"num\":\"8\"}]}",
                com.ralnotro.student.modle.DepartmengtBean.DataBean.class);
        Intent in = new Intent(RuntimeEnvironment.getApplication(), com.ralnotro.student.Activity.OffLineFuzzySearchActivity.class)
                .putExtra("data", data).putExtra("courseId", 2001L);
        com.ralnotro.student.Activity.OffLineFuzzySearchActivity a =
                Robolectric.buildActivity(com.ralnotro.student.Activity.OffLineFuzzySearchActivity.class, in).setup().get();
        View search = a.findViewById(R.id.rl_search);
        // Three searches on the same field follow: empty, "法院", which neither post name contains,
        // and "执法", found only in the post with id 112; the last is counted at once, so filtering
        // the handed-over items is expected to be synchronous.
        search.performClick();
        assertEquals("请输入岗位编码", Screens.toast());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((EditText) a.findViewById(R.id.et_search_content)).setText("法院");
        search.performClick();
        assertEquals("没有搜索到您输入的岗位", Screens.toast());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((EditText) a.findViewById(R.id.et_search_content)).setText("执法");
        search.performClick();
        RecyclerView list = a.findViewById(R.id.rv_list);
        assertEquals(1, list.getAdapter().getItemCount());
        Screens.tapRow(list, 0);
        // The default 0 makes a missing jobCategoryId extra fail; the one matching row must pass
        // 112.
        assertEquals(112L, shadowOf(a).getNextStartedActivity().getLongExtra("jobCategoryId", 0));
    }

    /** Class notices: tapping a notice opens its details. */
    @Test
    public void classNoticeDetails() {
        OffLineClassNoticeActivity a = Robolectric.buildActivity(OffLineClassNoticeActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_list);
        // Measure and layout by hand give the RecyclerView a 1080 by 1920 frame, so it binds rows
        // and getChildAt(0) is the first notice rather than null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        OffLineNoticeDetailsActivity d = Robolectric.buildActivity(OffLineNoticeDetailsActivity.class, next).setup().get();
        assertEquals("公告详情", ((TextView) d.findViewById(R.id.tv_titile)).getText().toString());
    }
}
