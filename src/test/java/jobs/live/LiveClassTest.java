package jobs.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import answer.AnswerResultDialog;
import answer.AnswerSheetDialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.context.LiveRoomImpl;
import com.baijiayun.livecore.models.LPAnswerEndModel;
import com.baijiayun.livecore.models.LPAnswerModel;
import com.baijiayun.livecore.models.LPAnswerSheetOptionModel;
import com.baijiayun.livecore.models.LPCommandLotteryModel;
import com.baijiayun.livecore.models.LPLotteryResultModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomClassStartModel;
import com.baijiayun.livecore.viewmodels.impl.LPSpeakQueueViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPToolBoxViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.LiveRedirectActivity;
import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.BJVideo.BJNewLivingActivity;
import com.ralnotro.student.BJVideo.BjPlayBackActivity;
import com.ralnotro.student.BJVideo.LotteryFragment;
import com.ralnotro.student.Fragment.HomeFragment;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Issue 6 jobs 1 and 2: a lesson of the schedule opens the live room or its recording. Issue 18:
 * entered from the home's live list, a raised hand goes to the room and back asks before leaving;
 * a lottery's result names its winners.
 */
public class LiveClassTest extends BackendTest {
    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    /** The rooms a test entered: each is left at its end (its attendance refresh stops with it). */
    private static final java.util.List<ActivityController<BJNewLivingActivity>> rooms = new java.util.ArrayList<>();

    private static ActivityController<BJNewLivingActivity> enter(Intent live) {
        ActivityController<BJNewLivingActivity> room = Robolectric.buildActivity(BJNewLivingActivity.class, live).setup();
        rooms.add(room);
        return room;
    }

    @After
    public void leaveRooms() {
        for (ActivityController<BJNewLivingActivity> room : rooms) {
            if (!room.get().isDestroyed()) {
                room.pause().stop().destroy();
            }
        }
        rooms.clear();
    }

    /** What LiveRedirectActivity opens for a lesson (null: nothing within the wait). */
    private static Intent open(long scheduleId, long courseId) throws Exception {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), LiveRedirectActivity.class)
                .putExtra("scheduleId", scheduleId).putExtra("courseId", courseId);
        int toasts = ShadowToast.shownToastCount();
        LiveRedirectActivity redirect = Robolectric.buildActivity(LiveRedirectActivity.class, in).setup().get();
        Intent[] next = new Intent[1];
        // the redirect's answer: the screen it starts, or a toast shown since it opened
        Screens.until(() -> (next[0] = shadowOf(redirect).getNextStartedActivity()) != null
                || ShadowToast.shownToastCount() > toasts);
        return next[0];
    }

    /**
     * Live lesson 5002 of course 1001 (the first of the home's live list), entered by user 10001
     * (enrolled in its class 101) with a tap on its row.
     */
    static ActivityController<BJNewLivingActivity> roomFromHomeList() throws Exception {
        backend.LiveAccess.enrol("10001", 101);
        MainActivity.currentTab = 0;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(MainActivity.FRAGMENT_TAGS[0]);
        RecyclerView lives = home.getView().findViewById(com.ralnotro.student.R.id.rv_feature_living_list);
        assertTrue(Screens.until(() -> lives.getAdapter() != null && lives.getAdapter().getItemCount() > 0));
        assertEquals(5002L, home.featureLivings.get(0).getScheduleId());
        shadowOf(main).clearNextStartedActivities();
        Screens.tapRow(lives, 0);
        Intent[] live = new Intent[1];
        assertTrue(Screens.until(() -> (live[0] = shadowOf(main).getNextStartedActivity()) != null && live[0].getComponent() != null
                && BJNewLivingActivity.class.getName().equals(live[0].getComponent().getClassName())));
        return enter(live[0]);
    }

    private static BJNewLivingActivity enteredLiveRoom() throws Exception {
        return roomFromHomeList().get();
    }

    /** A lottery's result drawing the user with the given number. */
    private static LPLotteryResultModel drawn(String number) {
        LPLotteryResultModel result = new LPLotteryResultModel();
        com.baijiayun.livebase.models.LPUserModel winner = new com.baijiayun.livebase.models.LPUserModel();
        winner.number = number;
        result.winners.add(winner);
        return result;
    }

    /** A teacher's one-minute answer sheet that shows the answer at its end. */
    private static LPAnswerModel sheet(LPAnswerSheetOptionModel... options) {
        LPAnswerModel sheet = new LPAnswerModel();
        sheet.duration = 60;
        sheet.isShowAnswer = true;
        sheet.options.addAll(java.util.Arrays.asList(options));
        return sheet;
    }

    /** The cell of an answer sheet's option as drawn (the list laid out, its redraws done). */
    private static android.widget.TextView option(RecyclerView options, int position) {
        Screens.layOut(options, 1920);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        Screens.layOut(options, 1920);
        return options.findViewHolderForAdapterPosition(position).itemView.findViewById(com.ralnotro.student.R.id.tv_option);
    }

    /** The letters whose cells look picked (white text on the blue face), each followed by "!" where that is not its selected state. */
    private static String lookPicked(RecyclerView options) {
        android.content.Context context = options.getContext();
        StringBuilder picked = new StringBuilder();
        for (int i = 0; i < options.getAdapter().getItemCount(); i++) {
            android.widget.TextView cell = option(options, i);
            android.graphics.drawable.Drawable face = cell.getBackground() == null ? null : cell.getBackground().getCurrent();
            boolean looks = cell.getCurrentTextColor() == context.getColor(com.ralnotro.student.R.color.white)
                    && face instanceof android.graphics.drawable.GradientDrawable
                    && ((android.graphics.drawable.GradientDrawable) face).getColor().getDefaultColor() == context.getColor(com.ralnotro.student.R.color.top_corlor);
            picked.append(looks ? cell.getText() : "").append(looks != cell.isSelected() ? cell.getText() + "!" : "");
        }
        return picked.toString();
    }

    /** Screens.until for what takes real seconds (the lottery egg's one-second ticks). */
    private static boolean untilSeconds(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 4 && !Screens.until(condition); i++) {
            Thread.yield();
        }
        return condition.getAsBoolean();
    }

    @Test
    public void liveLessonEntersTheRoom() throws Exception {
        backend.LiveAccess.enrol("10001", 101);
        Intent live = open(5002, 1001);
        assertNotNull(live);
        assertEquals(BJNewLivingActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(5002L, live.getLongExtra("roomId", 0));

        BJNewLivingActivity room = enter(live).get();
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
    public void teacherAnswerSheetAndLotteryPopUpInTheRoom() throws Exception {
        BJNewLivingActivity room = enteredLiveRoom();
        LPToolBoxViewModel tools = room.liveRoom.getToolBoxVM();

        // the teacher starts an answer sheet: the sheet shows its options; the picked one is submitted through the room
        LPAnswerModel sheet = sheet(new LPAnswerSheetOptionModel("A", false), new LPAnswerSheetOptionModel("B", true),
                new LPAnswerSheetOptionModel("C", false), new LPAnswerSheetOptionModel("D", false), new LPAnswerSheetOptionModel("E", false));
        sheet.description = "选出正确答案";
        tools.post(sheet);
        assertTrue(Screens.until(() -> ShadowDialog.getLatestDialog() instanceof AnswerSheetDialog));
        AnswerSheetDialog dialog = (AnswerSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(Screens.shows(dialog.getWindow().getDecorView(), "选出正确答案"));
        assertTrue(dialog.countdownText.getText().toString().matches("01:00|00:5\\d"));
        // the question and its time come first, then the options, then 提交
        Screens.layOut(dialog.getWindow().getDecorView(), 1280);
        assertTrue(Screens.above(dialog.bottomText, dialog.optionList) && Screens.above(dialog.optionList, dialog.submitButton));
        // multi-choice: B and D tapped look picked (white on blue) and the others not; a second tap on D turns it back
        Screens.tapRow(dialog.optionList, 1);
        Screens.tapRow(dialog.optionList, 3);
        assertEquals("BD", lookPicked(dialog.optionList));
        // neighbouring cells stand apart
        android.view.View b = option(dialog.optionList, 1), c = option(dialog.optionList, 2);
        assertTrue(((android.view.View) b.getParent()).getLeft() + b.getRight() < ((android.view.View) c.getParent()).getLeft() + c.getLeft());
        Screens.tapRow(dialog.optionList, 3);
        assertEquals("B", lookPicked(dialog.optionList));
        Screens.tap(dialog.submitButton);
        assertTrue(!dialog.isShowing());
        assertTrue(tools.getSubmittedAnswer().options.get(1).isActive);
        assertTrue(!tools.getSubmittedAnswer().options.get(0).isActive);
        // the sheet ends: the result shows the right answer and the user's
        tools.post(new LPAnswerEndModel());
        assertTrue(Screens.until(() -> room.answerResultDialog != null));
        android.view.View result = room.answerResultDialog.getWindow().getDecorView();
        assertTrue(Screens.shows(result, "正确答案：B") && Screens.shows(result, "你的答案：B"));
        // the answer lines come first, then 确定
        Screens.layOut(result, 1280);
        AnswerResultDialog shown = (AnswerResultDialog) room.answerResultDialog;
        assertTrue(Screens.above(shown.answerText, shown.userAnswerText) && Screens.above(shown.userAnswerText, shown.submitButton));

        // a command lottery: its command shows; a tap sends it to chat and joins the lottery
        LPCommandLotteryModel lottery = new LPCommandLotteryModel();
        lottery.command = "加油";
        lottery.beginTime = System.currentTimeMillis() / 1000;
        lottery.duration = 30;
        int toasts = ShadowToast.shownToastCount();
        tools.post(lottery);
        assertTrue(Screens.until(() -> ShadowToast.shownToastCount() > toasts));
        assertEquals("口令抽奖开始了，发送口令参与抽奖", Screens.toast());
        android.view.View command = room.findViewById(com.ralnotro.student.R.id.ll_live_lottery_command);
        assertTrue(Screens.shows(command, "加油"));
        Screens.tap(command);
        assertTrue(Screens.until(() -> room.chatMessages.size() == 1));
        assertEquals("加油", room.chatMessages.get(0).getContent());
        assertEquals("10001", tools.getCommandLotteryRequests().get(0));
        // a result drawing another user: after the egg's count-down the page shows no win; closed, it goes
        tools.post(drawn("10002"));
        assertTrue(untilSeconds(() -> room.lotteryFragment != null && room.lotteryFragment.getView() != null));
        LotteryFragment lost = room.lotteryFragment;
        assertTrue(Screens.shows(lost.getView(), "很遗憾，未中奖"));
        assertEquals(android.view.View.GONE, lost.llForm.getVisibility());
        Screens.tap(lost.getView().findViewById(com.ralnotro.student.R.id.ivClose));
        assertEquals(null, room.lotteryFragment);
        assertTrue(!lost.isAdded());

        // a result drawing the user: the page asks for the winner's details; closing the form asks first
        tools.post(drawn("10001"));
        assertTrue(untilSeconds(() -> room.lotteryFragment != null && room.lotteryFragment.getView() != null));
        LotteryFragment won = room.lotteryFragment;
        assertTrue(Screens.shows(won.getView(), "恭喜中奖！请填写领奖信息"));
        Screens.tap(won.getView().findViewById(com.ralnotro.student.R.id.ivClose));
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(Screens.shows(ask.getWindow().getDecorView(), "关闭后填写的内容将不会保存，确定关闭吗？"));
        Screens.tap(ask.getActionButton(DialogAction.NEGATIVE));
        assertTrue(won == room.lotteryFragment && won.isAdded());
        // both fields are needed; the details go to the room
        won.etName.setText("小明");
        Screens.tap(won.tvSubmit);
        assertEquals("请填写姓名和手机号", Screens.toast());
        won.etPhone.setText("13800000001");
        Screens.tap(won.tvSubmit);
        assertTrue(Screens.shows(won.getView(), "恭喜中奖！信息已提交"));
        assertEquals("小明", tools.getLotteryWinnerName());
        assertEquals("13800000001", tools.getLotteryWinnerPhone());
    }

    @Test
    public void raisedHandGoesToTheRoomAndBackAsksBeforeLeaving() throws Exception {
        ActivityController<BJNewLivingActivity> entered = roomFromHomeList();
        BJNewLivingActivity room = entered.get();
        LPSpeakQueueViewModel speakQueue = room.liveRoom.getSpeakQueueVM();
        assertEquals(android.view.View.VISIBLE, room.handLayout.getVisibility());
        // before class the hand is refused
        Screens.tap(room.handLayout);
        assertEquals("亲！上课后才能举手哦", Screens.toast());
        assertTrue(!speakQueue.isSpeakApplying());
        // class has started; with camera and microphone allowed the hand asks the teacher and counts
        // down the answer's time, a second tap withdraws it
        room.liveRoom.getGlobalVM().post(new LPResRoomClassStartModel());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        Screens.tap(room.handLayout);
        assertTrue(speakQueue.isSpeakApplying());
        assertTrue(!room.handIcon.isEnabled());
        assertTrue(Screens.until(() -> "28s".equals(room.countDownText.getText().toString())));
        Screens.tap(room.handLayout);
        assertTrue(!speakQueue.isSpeakApplying());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals("", room.countDownText.getText().toString());

        // full screen turns the screen; back (the icon or the key) leaves full screen first
        Screens.tap(room.findViewById(com.ralnotro.student.R.id.iv_full));
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, room.getRequestedOrientation());
        room.onBackPressed();
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, room.getRequestedOrientation());

        // back asks; cancelled, the user stays; confirmed, the user leaves the room
        room.onBackPressed();
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(Screens.shows(ask.getWindow().getDecorView(), "确定要退出？"));
        Screens.tap(ask.getActionButton(DialogAction.NEGATIVE));
        assertTrue(!room.isFinishing());
        Screens.tap(room.backIcon);
        Screens.tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        assertTrue(room.isFinishing());
        entered.pause().stop().destroy();
        assertTrue(((LiveRoomImpl) room.liveRoom).isQuit());
    }

    @Test
    public void revokedSheetShowsNoResultAndEndedLotteryIsIgnored() throws Exception {
        BJNewLivingActivity room = enteredLiveRoom();
        LPToolBoxViewModel tools = room.liveRoom.getToolBoxVM();
        LPAnswerModel sheet = sheet(new LPAnswerSheetOptionModel("A", true));
        tools.post(sheet);
        assertTrue(Screens.until(() -> room.answerView != null && room.answerView.isShowing()));
        LPAnswerEndModel revoked = new LPAnswerEndModel();
        revoked.isRevoke = true;
        tools.post(revoked);
        assertTrue(Screens.until(() -> !room.answerView.isShowing()));
        assertEquals(null, room.answerResultDialog);

        LPCommandLotteryModel ended = new LPCommandLotteryModel();
        ended.command = "加油";
        ended.beginTime = System.currentTimeMillis() / 1000 - 120;
        ended.duration = 60;
        tools.post(ended);
        Screens.settle();
        assertEquals(android.view.View.GONE, room.lotteryCommandLayout.getVisibility());
        assertTrue(!room.lotteryRunning);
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
        open(5004, 1002);
        assertEquals("请先购买该课程", Screens.toast());
        ShadowToast.reset();
        open(5006, 1003);
        assertEquals("课程未开始", Screens.toast());
    }
}
