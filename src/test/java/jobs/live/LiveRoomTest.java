package jobs.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livecore.context.LiveRoomImpl;
import com.baijiayun.livecore.models.LPRoomForbidChatResult;
import com.baijiayun.livecore.models.roomresponse.LPResRoomClassEndModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomClassStartModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomLoginConflictModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomMediaControlModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomNoticeModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserCountModel;
import com.baijiayun.livecore.ppt.PPTView;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPSpeakQueueViewModel;
import com.ralnotro.student.BJVideo.BJNewLivingActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * In the live room (entered from the home's live list as LiveClassTest does) the panes
 * show and hide their bars, teacher video and PPT switch, the teacher answers a raised hand and
 * ends speaking, the room's notices reach the user, and full screen follows the sensor.
 */
public class LiveRoomTest extends BackendTest {
    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    @After
    public void leaveRooms() {
        new LiveClassTest().leaveRooms();
    }

    private static void idleFor(long millis) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The latest toast, once one more than before has shown. */
    private static String nextToast(int before) {
        assertTrue(Screens.until(() -> ShadowToast.shownToastCount() > before));
        return Screens.toast();
    }

    /** The teacher's control of the user's media: apply agreed or not, audio and video on or off. */
    private static LPResRoomMediaControlModel control(BJNewLivingActivity room, boolean agreed, boolean on) {
        LPResRoomMediaControlModel control = new LPResRoomMediaControlModel();
        control.user = new LPUserModel();
        control.user.userId = room.liveRoom.getCurrentUser().getUserId();
        control.applyAgreed = agreed;
        control.audioOn = on;
        control.videoOn = on;
        return control;
    }

    @Test
    public void panesShowAndHideTheirBars() throws Exception {
        BJNewLivingActivity room = LiveClassTest.roomFromHomeList().get();
        View bar = room.findViewById(R.id.ll_live_top_bar);
        View big = room.findViewById(R.id.fl_live_big);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // a tap on the big pane while its bar shows hides it at once
        Screens.tap(big);
        assertEquals(View.GONE, bar.getVisibility());
        // a tap shows it again, and 5 s later it hides by itself
        Screens.tap(big);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.VISIBLE, room.backIcon.getVisibility());
        idleFor(4500);
        assertEquals(View.VISIBLE, bar.getVisibility());
        idleFor(600);
        assertEquals(View.GONE, bar.getVisibility());

        // the small window: a tap shows its close bar for 5 s; a tap while shown hides it at once
        View close = room.findViewById(R.id.ll_live_small_close);
        assertEquals(View.GONE, close.getVisibility());
        Screens.tap(room.findViewById(R.id.fl_live_small_video));
        assertEquals(View.VISIBLE, close.getVisibility());
        idleFor(5100);
        assertEquals(View.GONE, close.getVisibility());
        Screens.tap(room.findViewById(R.id.fl_live_small_video));
        assertEquals(View.VISIBLE, close.getVisibility());
        Screens.tap(room.findViewById(R.id.fl_live_small_video));
        assertEquals(View.GONE, close.getVisibility());
    }

    @Test
    public void roomNoticesReachTheUser() throws Exception {
        BJNewLivingActivity room = LiveClassTest.roomFromHomeList().get();
        LPGlobalViewModel teacher = room.liveRoom.getGlobalVM();
        // an announcement: its dialog shows the text
        LPResRoomNoticeModel notice = new LPResRoomNoticeModel();
        notice.content = "今晚八点加课";
        teacher.post(notice);
        assertTrue(Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Screens.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "今晚八点加课")));
        ShadowDialog.getLatestDialog().dismiss();
        // five in the room: the count shows in the top bar
        LPResRoomUserCountModel count = new LPResRoomUserCountModel();
        count.userCount = 5;
        teacher.post(count);
        assertTrue(Screens.until(() -> Screens.shows(room.findViewById(R.id.ll_live_top_bar), "5 在线")));
        // the teacher bans all chat, then ends the class
        LPRoomForbidChatResult ban = new LPRoomForbidChatResult();
        ban.isForbid = true;
        int toasts = ShadowToast.shownToastCount();
        teacher.post(ban);
        assertEquals("老师开启了全体禁言！", nextToast(toasts));
        int toasts2 = ShadowToast.shownToastCount();
        teacher.post(new LPResRoomClassEndModel());
        assertEquals("老师下课啦！", nextToast(toasts2));
        // the user enters the room on another device: this one leaves the room with its dialog
        teacher.post(new LPResRoomLoginConflictModel());
        assertTrue(Screens.until(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        MaterialDialog conflict = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(Screens.shows(conflict.getWindow().getDecorView(), "直播暂不支持多个设备同时观看"));
        assertTrue(((LiveRoomImpl) room.liveRoom).isQuit());
        Screens.tap(conflict.getActionButton(DialogAction.POSITIVE));
        assertTrue(room.isFinishing());
    }

    @Test
    public void teacherAnswersTheHandAndEndsSpeaking() throws Exception {
        BJNewLivingActivity room = LiveClassTest.roomFromHomeList().get();
        LPSpeakQueueViewModel teacher = room.liveRoom.getSpeakQueueVM();
        room.liveRoom.getGlobalVM().post(new LPResRoomClassStartModel());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        // the hand is raised; the teacher accepts: the user publishes and the hand is down
        Screens.tap(room.handLayout);
        assertTrue(teacher.isSpeakApplying());
        int toasts = ShadowToast.shownToastCount();
        teacher.answerSpeakApply(control(room, true, true));
        assertEquals("申请发言已同意！", nextToast(toasts));
        assertTrue(room.liveRoom.getRecorder().isPublishing());
        assertTrue(!room.handRaised);
        // the teacher ends the speaking: publishing stops and the hand can be raised again
        int toasts2 = ShadowToast.shownToastCount();
        teacher.controlMedia(control(room, true, false));
        assertEquals("发言被终止！", nextToast(toasts2));
        assertTrue(!room.liveRoom.getRecorder().isPublishing());
        assertTrue(room.handIcon.isEnabled());
        // raised again and refused: the hand resets with its toast
        Screens.tap(room.handLayout);
        assertTrue(!room.handIcon.isEnabled());
        int toasts3 = ShadowToast.shownToastCount();
        teacher.answerSpeakApply(control(room, false, false));
        assertEquals("申请发言被拒绝！", nextToast(toasts3));
        assertTrue(room.handIcon.isEnabled());
        assertEquals("", room.countDownText.getText().toString());
        assertTrue(!room.liveRoom.getRecorder().isPublishing());
        // 20 s later one tap asks again: the request is pending, its count-down shows and the hand is disabled
        idleFor(20_000);
        Screens.tap(room.handLayout);
        assertTrue(teacher.isSpeakApplying());
        assertEquals("30s", room.countDownText.getText().toString());
        assertTrue(!room.handIcon.isEnabled());
        // the earlier requests' 30 s pass: this one keeps its own; left unanswered 31 s, it is refused
        idleFor(29_000);
        assertTrue(teacher.isSpeakApplying());
        assertTrue(!room.handIcon.isEnabled());
        int toasts4 = ShadowToast.shownToastCount();
        idleFor(2_000);
        assertEquals("申请发言被拒绝！", nextToast(toasts4));
        assertTrue(room.handIcon.isEnabled());
        assertEquals("", room.countDownText.getText().toString());
        assertTrue(!teacher.isSpeakApplying());
        // one tap asks again
        Screens.tap(room.handLayout);
        assertTrue(teacher.isSpeakApplying());
    }

    @Test
    @Config(qualifiers = "sw600dp-w600dp-h960dp")
    public void fullScreenOnALargeScreenFollowsTheSensor() throws Exception {
        // the device has an accelerometer and auto-rotate on
        android.hardware.SensorManager sensors = (android.hardware.SensorManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.SENSOR_SERVICE);
        android.hardware.Sensor accelerometer = org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        android.provider.Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.System.ACCELEROMETER_ROTATION, 1);
        BJNewLivingActivity room = LiveClassTest.roomFromHomeList().get();
        Screens.tap(room.findViewById(R.id.iv_full));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, room.getRequestedOrientation());
        // the device held near upright (10 degrees): the screen stays as asked
        tilt(sensors, accelerometer, 10);
        idleFor(300);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, room.getRequestedOrientation());
        // turned on its side (90 degrees): the sensor decides from now on
        tilt(sensors, accelerometer, 90);
        idleFor(300);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR, room.getRequestedOrientation());
    }

    /** An accelerometer reading of the device turned by degrees (clockwise from upright). */
    private static void tilt(android.hardware.SensorManager sensors, android.hardware.Sensor accelerometer, int degrees) {
        double a = Math.toRadians(90 - degrees);
        shadowOf(sensors).sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder()
                .setSensor(accelerometer)
                .setValues(new float[] {(float) (9.8 * Math.cos(a)), (float) (-9.8 * Math.sin(a)), 0f})
                .build());
    }

    @Test
    public void changeIconSwitchesTeacherVideoAndPpt() throws Exception {
        BJNewLivingActivity room = LiveClassTest.roomFromHomeList().get();
        android.widget.FrameLayout big = room.findViewById(R.id.fl_live_big);
        android.widget.FrameLayout small = room.findViewById(R.id.fl_live_small_video);
        View change = room.findViewById(R.id.iv_live_change);
        // at first the PPT fills the big pane and the teacher's video the small window
        assertTrue(big.getChildAt(0) instanceof PPTView);
        assertTrue(small.getChildAt(0) == room.videoView);
        // the change icon swaps them
        Screens.tapAndPause(change);
        assertTrue(big.getChildAt(0) == room.videoView);
        assertTrue(small.getChildAt(0) instanceof PPTView);
        // the small window's close: it hides and the icon offers the PPT
        Screens.tap(room.findViewById(R.id.fl_live_small_video));
        Screens.tap(room.findViewById(R.id.tv_live_small_close));
        assertEquals(View.GONE, room.findViewById(R.id.fl_live_small).getVisibility());
        assertEquals(R.drawable.ic_video_ppt, shadowOf(change.getBackground()).getCreatedFromResId());
        // the change icon brings the small window back, as it was
        Screens.tapAndPause(change);
        assertEquals(View.VISIBLE, room.findViewById(R.id.fl_live_small).getVisibility());
        assertTrue(small.getChildAt(0) instanceof PPTView);
        assertEquals(R.drawable.ic_video_change, shadowOf(change.getBackground()).getCreatedFromResId());
        // swapped back: the PPT fills the big pane again
        Screens.tapAndPause(change);
        assertTrue(big.getChildAt(0) instanceof PPTView);
        assertTrue(small.getChildAt(0) == room.videoView);
    }
}
