/*
 * Follows one recorded lesson from a course's lesson list, through the download SDK's task states,
 * into the download manager's tabs, then plays it and deletes it. The backend is stopped first, so
 * the task ends in Error and sits on the downloading tab. It is then restarted with Wi-Fi
 * reported, so start all brings the task to Finish with a 2 MiB file on disk. The user-menu
 * download manager is driven through an ActivityController, so it can be paused while the course
 * screen is on top and resumed after the delete.
 */
package jobs.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baijiayun.download.DownloadTask;
import com.baijiayun.download.constant.TaskStatus;
import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;
import com.ralnotro.student.Activity.CourseDowloadActivity;
import com.ralnotro.student.Activity.OffCourseListActivity;
import com.ralnotro.student.Activity.OffCourseNewActivity;
import com.ralnotro.student.BJVideo.BjPlayBackActivity;
import com.ralnotro.student.Fragment.CourseDownloadedNewFragment;
import com.ralnotro.student.Fragment.CourseDownloadingFragment;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.dialog.CardingDownloadDialog;
import app.ui2.PrefsStore;

/** A recorded lesson of a course is downloaded through the lesson-download SDK and shown in the download manager's tabs. */
public class CourseDownloadTest extends BackendTest {
    /**
     * Every test here starts signed in.
     */
    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    /** The device's network as the downloading tab asks it: a validated Wi-Fi connection. */
    private static void onWifi() {
        // Capabilities are built on a shadow with internet, validated and Wi-Fi transport, then
        // set for the active network, so a query of the active network sees a working Wi-Fi link.
        android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @Test
    public void recordedLessonIsDownloadedAndShownUnderDownloadingThenDownloaded() throws Exception {
        // The extras courseId 1003 and scheduleGroupFlag 0 pick the lesson list, which is expected
        // to hold 2 rows.
        CourseDowloadActivity screen = Robolectric.buildActivity(CourseDowloadActivity.class, Screens.intent(CourseDowloadActivity.class)
                .putExtra("courseId", 1003L).putExtra("scheduleGroupFlag", 0)).setup().get();
        RecyclerView lessons = screen.findViewById(R.id.rv_list);
        assertTrue(Screens.until(() -> lessons.getAdapter() != null && lessons.getAdapter().getItemCount() > 0));
        assertEquals(2, lessons.getAdapter().getItemCount());
        // the file server cannot be reached: the started download stays under "downloading"
        backend.Backend.stop();
        // The tap may or may not ask first; the dialog checks run only if the latest dialog is a
        // CardingDownloadDialog.
        Screens.tapRow(lessons, 0);
        if (ShadowDialog.getLatestDialog() instanceof CardingDownloadDialog) {
            CardingDownloadDialog ask = (CardingDownloadDialog) ShadowDialog.getLatestDialog();
            // the question first, then 确定, 取消 and 关闭 in one row
            android.view.View close = ask.findViewById(R.id.iv_close);
            // Layout rules: the row sits below the dialog's top, okView shares close's parent, ok
            // and no share one top, and no ends at or left of close's left edge, so close comes
            // last.
            assertTrue(((android.view.View) close.getParent()).getTop() > 0 && ask.okView.getParent() == close.getParent()
                    && ask.okView.getTop() == ask.noView.getTop() && ask.noView.getRight() <= close.getLeft());
            Screens.tap(ask.okView);
        }
        // Waits until the SDK holds a task and the first task reaches Error, because the server is
        // down.
        assertTrue(Screens.until(() -> !screen.downloadManager.getAllTasks().isEmpty()
                && screen.downloadManager.getAllTasks().get(0).getTaskStatus() == TaskStatus.Error));
        // The left title opens the download manager; its Intent is taken from the screen's started
        // activities.
        Screens.tap(screen.findViewById(R.id.tv_left_title));
        Intent manager = shadowOf(screen).getNextStartedActivity();
        OffCourseListActivity downloads = Robolectric.buildActivity(OffCourseListActivity.class, manager).setup().get();
        // fragments index 1 is the downloading tab; index 0 is the downloaded tab used below.
        CourseDownloadingFragment downloading = (CourseDownloadingFragment) downloads.fragments.get(1);
        Screens.settle();
        RecyclerView active = downloading.getView().findViewById(R.id.rv_list);
        assertEquals(1, active.getAdapter().getItemCount());
        // The failed task stays on the downloading tab with its failure text.
        assertTrue(Screens.shows(active, "如何审题立意") && Screens.shows(active, "下载失败,请删除后重新下载"));

        // back online, "start all" finishes it: it moves to "downloaded"
        backend.Backend.start();
        // Wi-Fi is reported before start all is tapped, since that is the network state the
        // downloading tab reads.
        onWifi();
        Screens.tap(downloading.getView().findViewById(R.id.ll_start));
        assertTrue(Screens.until(() -> screen.downloadManager.getAllTasks().get(0).getTaskStatus() == TaskStatus.Finish));
        // Once finished, the task leaves the downloading list and its count drops to 0.
        assertTrue(Screens.until(() -> active.getAdapter().getItemCount() == 0));
        DownloadTask task = screen.downloadManager.getAllTasks().get(0);
        // The file at the task's target folder and name must be 2097152 bytes, which is 2 × 1024 ×
        // 1024.
        assertEquals(2097152L, new File(task.getVideoDownloadInfo().targetFolder, task.getVideoDownloadInfo().targetName).length());
        // The lesson's bean is now marked as having a download.
        assertTrue(screen.cardingBeans.get(0).isHasDownloadList());
        // "my downloads" of the user menu opens on the "downloaded" tab: the row carries its course's name
        ActivityController<OffCourseListActivity> menu =
                Robolectric.buildActivity(OffCourseListActivity.class, Screens.intent(OffCourseListActivity.class)).setup();
        OffCourseListActivity mine = menu.get();
        // Tab 0 shows the downloaded count once loaded; the course's name is checked next.
        assertTrue(Screens.until(() -> Screens.shows(mine.fragments.get(0).getView(), "已下载视频:1")));
        assertTrue(Screens.shows(mine.fragments.get(0).getView(), "申论写作公开课"));

        // the course opened, its lesson deleted (编辑, 全选, 删除): back on the tab, the course is gone
        Screens.tapRow(mine.fragments.get(0).getView().findViewById(R.id.rv_list), 0);
        // The menu screen is paused while the course screen is opened on top of it.
        menu.pause();
        OffCourseNewActivity course = Robolectric.buildActivity(OffCourseNewActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        // its lesson tapped plays the download, with the recording's outline (marks and PPT points)
        ListView rows = course.findViewById(R.id.lv_list);
        Screens.layOut(rows, 1280);
        // The nickname must be stored before the row click, because the player's config built on
        // that click is checked for its userName.
        PrefsStore.putString("nickname", "学员小明"); // as a login stores the user's name
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Intent play = shadowOf(course).getNextStartedActivity();
        // the player is given the viewer's name
        assertEquals("学员小明", ((VideoPlayerConfig) play.getSerializableExtra("videoPlayerConfig")).userName);
        BjPlayBackActivity offline = Robolectric.buildActivity(BjPlayBackActivity.class, play).setup().get();
        // The outline component's pager must reach 2 pages once the recording's outline loads.
        ViewPager outline = offline.playbackContainer.getComponent("room_outline_component").findViewById(R.id.view_pager);
        assertTrue(Screens.until(() -> outline.getAdapter() != null && outline.getAdapter().getCount() == 2));
        Screens.tap(course.findViewById(R.id.tv_left_title));
        Screens.tap(course.findViewById(R.id.tv_all));
        Screens.tap(course.findViewById(R.id.tv_delete));
        // After select-all and delete, no items remain on the course screen.
        assertEquals(0, course.displayItems.size());
        Screens.tap(course.findViewById(R.id.iv_back));
        // Resumed after the delete and before the check, so the downloaded tab's adapter is read
        // once the screen is back in front.
        menu.resume();
        assertTrue(((CourseDownloadedNewFragment) mine.fragments.get(0)).adapter.getData().isEmpty());
    }
}
