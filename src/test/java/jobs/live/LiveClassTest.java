package jobs.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.baijiayun.livecore.context.LiveRoom;
import com.ralnotro.student.Activity.LiveRedirectActivity;
import com.ralnotro.student.BJVideo.BJNewLivingActivity;
import com.ralnotro.student.BJVideo.BjPlayBackActivity;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Issue 6 jobs 1 and 2: a lesson of the schedule opens the live room or its recording. */
public class LiveClassTest extends BackendTest {
    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    /** What LiveRedirectActivity opens for a lesson (null: nothing within the wait). */
    private static Intent open(long scheduleId, long courseId) throws Exception {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), LiveRedirectActivity.class)
                .putExtra("scheduleId", scheduleId).putExtra("courseId", courseId);
        LiveRedirectActivity redirect = Robolectric.buildActivity(LiveRedirectActivity.class, in).setup().get();
        Intent[] next = new Intent[1];
        Screens.until(() -> (next[0] = shadowOf(redirect).getNextStartedActivity()) != null
                || Screens.toast() != null);
        return next[0];
    }

    @Test
    public void liveLessonEntersTheRoom() throws Exception {
        backend.LiveAccess.enrol("10001", 101);
        Intent live = open(5002, 1001);
        assertNotNull(live);
        assertEquals(BJNewLivingActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(5002L, live.getLongExtra("roomId", 0));

        BJNewLivingActivity room = Robolectric.buildActivity(BJNewLivingActivity.class, live).setup().get();
        LiveRoom liveRoom = room.liveRoom;
        assertNotNull(liveRoom);
        assertEquals("10001", liveRoom.getCurrentUser().getNumber());

        // chat: a sent message comes back into the room's message list; blank text is not sent
        android.widget.EditText input = room.findViewById(com.ralnotro.student.R.id.et_live_chat_input);
        androidx.recyclerview.widget.RecyclerView chat = room.findViewById(com.ralnotro.student.R.id.rv_live_chat);
        input.setText("   ");
        room.findViewById(com.ralnotro.student.R.id.tv_live_chat_send).performClick();
        input.setText("老师好");
        room.findViewById(com.ralnotro.student.R.id.tv_live_chat_send).performClick();
        assertTrue(Screens.until(() -> chat.getAdapter().getItemCount() == 1));
        assertEquals("老师好", room.chatMessages.get(0).getContent());
        assertEquals("", input.getText().toString());
    }

    @Test
    public void endedLessonOpensItsRecording() throws Exception {
        Intent playback = open(5007, 1003);
        assertNotNull(playback);
        assertEquals(BjPlayBackActivity.class.getName(), playback.getComponent().getClassName());
        assertEquals("85007", playback.getStringExtra("videoId"));
        assertEquals("vod-85007", playback.getStringExtra("pb_room_token"));

        BjPlayBackActivity screen = Robolectric.buildActivity(BjPlayBackActivity.class, playback).setup().get();
        Screens.settle();
        assertTrue(screen.roomEntered);
        assertEquals("如何审题立意", screen.videoName);
        assertNotNull(screen.playbackRoom);
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void lessonNotStartedAndCourseNotOwnedShowTheMessages() throws Exception {
        open(5003, 1001);
        assertEquals("请先购买该课程", Screens.toast());
        ShadowToast.reset();
        open(5006, 1003);
        assertEquals("课程未开始", Screens.toast());
    }
}
