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
 * A lesson of the schedule opens the live room or its recording.
 * Entered from the home's live list, a raised hand goes to the room and back asks before leaving;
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
        LPCommandLotteryModel lottery = commandLottery("加油", 0, 30);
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

        tools.post(commandLottery("加油", 120, 60));
        Screens.settle();
        assertEquals(android.view.View.GONE, room.lotteryCommandLayout.getVisibility());
        assertTrue(!room.lotteryRunning);
    }

    /** A command lottery the teacher began begunSecondsAgo, open for duration seconds. */
    private static LPCommandLotteryModel commandLottery(String command, long begunSecondsAgo, long duration) {
        LPCommandLotteryModel lottery = new LPCommandLotteryModel();
        lottery.command = command;
        lottery.beginTime = System.currentTimeMillis() / 1000 - begunSecondsAgo;
        lottery.duration = duration;
        return lottery;
    }

    /** A second command lottery keeps its countdown showing after the first one's time is up. */
    @Test
    public void secondLotteryKeepsItsCountdownPastTheFirst() throws Exception {
        BJNewLivingActivity room = enteredLiveRoom();
        LPToolBoxViewModel tools = room.liveRoom.getToolBoxVM();
        tools.post(commandLottery("加油", 0, 10));
        assertTrue(Screens.until(() -> "加油".contentEquals(room.lotteryCommandText.getText())));
        tools.post(commandLottery("冲刺", 0, 60));
        assertTrue(Screens.until(() -> "冲刺".contentEquals(room.lotteryCommandText.getText())));
        // the first lottery's 10 seconds pass; the second one's countdown still shows
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(15));
        assertEquals(android.view.View.VISIBLE, room.lotteryCommandLayout.getVisibility());
        assertEquals(android.view.View.VISIBLE, room.lotteryCountDownLayout.getVisibility());
        int left = Integer.parseInt(room.lotteryCountDownText.getText().toString());
        assertTrue(String.valueOf(left), left > 30 && left < 50);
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

    /** 发送 is greyed and disabled while the input is empty, active while it holds text. */
    @Test
    public void sendButtonIsActiveOnlyWithText() throws Exception {
        BJNewLivingActivity room = enteredLiveRoom();
        android.widget.EditText input = room.findViewById(com.ralnotro.student.R.id.et_live_chat_input);
        android.widget.TextView send = room.findViewById(com.ralnotro.student.R.id.tv_live_chat_send);
        assertTrue(!send.isEnabled());
        assertEquals(0xFF999999, send.getCurrentTextColor());
        input.setText("老师好");
        assertTrue(send.isEnabled());
        assertEquals(0xFF222222, send.getCurrentTextColor());
        input.setText("");
        assertTrue(!send.isEnabled());
        assertEquals(0xFF999999, send.getCurrentTextColor());
    }

    /** The teacher's chat message with the given text, as the room delivers it. */
    private static com.baijiayun.livecore.models.LPMessageModel teacherSays(String text) {
        com.baijiayun.livecore.models.LPMessageModel message = new com.baijiayun.livecore.models.LPMessageModel();
        message.from = new com.baijiayun.livebase.models.LPUserModel();
        message.from.name = "王老师";
        message.from.type = com.baijiayun.livebase.context.LPConstants.LPUserType.Teacher;
        message.content = text;
        return message;
    }

    /** A finger put down at (x, y) on the room's window, moved by dy and lifted. */
    private static void drag(BJNewLivingActivity room, float x, float y, float dy) {
        Screens.drag(room.getWindow().getDecorView(), x, y, y + dy);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The lottery page lies over the chat; a drag on it does not scroll the chat beneath. */
    @Test
    public void lotteryPageKeepsTouchesFromTheChatBeneath() throws Exception {
        BJNewLivingActivity room = enteredLiveRoom();
        for (int i = 0; i < 150; i++) {
            room.liveRoom.getChatVM().post(teacherSays("第" + i + "条"));
        }
        room.liveRoom.getToolBoxVM().post(drawn("10002"));
        assertTrue(untilSeconds(() -> room.lotteryFragment != null && room.lotteryFragment.getView() != null));
        android.view.View page = room.lotteryFragment.getView();
        Screens.layOut(room.getWindow().getDecorView(), 1280);
        int[] on = new int[2];
        page.getLocationInWindow(on);
        int offset = room.messageList.computeVerticalScrollOffset();
        assertTrue(offset > 0);
        // a drag down on the page's empty left part, above the chat's lines
        drag(room, 10, on[1] + 5, 300);
        Screens.layOut(room.getWindow().getDecorView(), 1280);
        assertEquals(offset, room.messageList.computeVerticalScrollOffset());
        // beside the page the chat scrolls
        drag(room, 10, on[1] + page.getHeight() + 5, 300);
        assertTrue(room.messageList.computeVerticalScrollOffset() < offset);
    }

    /** At the bottom the chat follows new lines; scrolled up, a new one shows the badge, whose tap goes to the end. */
    @Test
    public void newMessageBadgeShowsWhileScrolledUp() throws Exception {
        BJNewLivingActivity room = enteredLiveRoom();
        androidx.recyclerview.widget.LinearLayoutManager lines = (androidx.recyclerview.widget.LinearLayoutManager) room.messageList.getLayoutManager();
        android.view.View badge = room.findViewById(com.ralnotro.student.R.id.tv_live_new_message);
        for (int i = 1; i <= 40; i++) {
            room.liveRoom.getChatVM().post(teacherSays("第" + i + "条"));
        }
        assertTrue(Screens.until(() -> lines.findLastCompletelyVisibleItemPosition() == 39));
        assertEquals(40, room.messageList.getAdapter().getItemCount());
        assertEquals(android.view.View.GONE, badge.getVisibility());
        // the user scrolls up; the teacher's next line waits behind the badge
        int[] on = new int[2];
        room.messageList.getLocationInWindow(on);
        drag(room, 10, on[1] + 10, 200);
        assertTrue(Screens.until(() -> lines.findLastVisibleItemPosition() < 39));
        room.liveRoom.getChatVM().post(teacherSays("第41条"));
        assertTrue(Screens.until(() -> badge.getVisibility() == android.view.View.VISIBLE));
        assertTrue(Screens.shows(badge, "有新消息"));
        assertTrue(lines.findLastVisibleItemPosition() < 40);
        // tapped, the list goes to its end and the badge goes
        Screens.tap(badge);
        assertEquals(android.view.View.GONE, badge.getVisibility());
        assertTrue(Screens.until(() -> lines.findLastCompletelyVisibleItemPosition() == 40));
    }

    /** A product of the teacher's list: on shelf, with its page. */
    private static com.baijiayun.livecore.models.LPLiveProductModel product(String id, String name) {
        com.baijiayun.livecore.models.LPLiveProductModel product = new com.baijiayun.livecore.models.LPLiveProductModel();
        product.id = id;
        product.name = name;
        product.url = "https://m.example/goods/" + id;
        product.price = 99;
        product.discountPrice = 59;
        product.onShelf = true;
        return product;
    }

    /** The teacher's products fill the cart and the explained one shows as a card; each opens its page; publishing hides the cart. */
    @Test
    public void teachersProductsOpenTheirPages() throws Exception {
        BJNewLivingActivity room = enteredLiveRoom();
        com.baijiayun.livecore.viewmodels.impl.LPLiveShowViewModel show = room.liveRoom.getLiveShowVM();
        android.view.View cart = room.findViewById(com.ralnotro.student.R.id.tv_live_goods_cart);
        assertEquals(android.view.View.GONE, cart.getVisibility());
        show.post(java.util.Arrays.asList(product("p1", "申论精讲"), product("p2", "行测题库")));
        assertTrue(Screens.until(() -> cart.getVisibility() == android.view.View.VISIBLE));
        // the cart opens the sheet with both; 去购买 on the second opens its page
        Screens.tap(cart);
        app.dialog.LiveSellProductsDialog sheet = (app.dialog.LiveSellProductsDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        Screens.layOut(sheet.recyclerView, 1280);
        assertTrue(Screens.shows(sheet.recyclerView, "申论精讲") && Screens.shows(sheet.recyclerView, "行测题库"));
        shadowOf(room).clearNextStartedActivities();
        Screens.tap(sheet.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(com.ralnotro.student.R.id.tv_live_sell_product_buy));
        Intent page = shadowOf(room).getNextStartedActivity();
        assertEquals(com.ralnotro.student.Activity.AdWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://m.example/goods/p2", page.getStringExtra("url"));
        sheet.dismiss();
        // the teacher explains the first: its card shows over the chat; tapped, it opens its page
        show.post(product("p1", "申论精讲"));
        android.view.View explained = room.findViewById(com.ralnotro.student.R.id.fl_live_product_explain);
        assertTrue(Screens.until(() -> explained.getVisibility() == android.view.View.VISIBLE));
        assertTrue(Screens.shows(explained, "申论精讲"));
        Screens.tap(explained.findViewById(com.ralnotro.student.R.id.card_product));
        page = shadowOf(room).getNextStartedActivity();
        assertEquals("https://m.example/goods/p1", page.getStringExtra("url"));
        // invited on stage with the microphone, the user publishes: the cart goes
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        com.baijiayun.livecore.models.LPSpeakInviteModel invite = new com.baijiayun.livecore.models.LPSpeakInviteModel();
        invite.to = "10001";
        invite.invite = 1;
        room.liveRoom.getGlobalVM().post(invite);
        assertTrue(Screens.until(() -> room.dataHolder != null && room.dataHolder.isShowing()));
        Screens.tap(((app.dialog.InviteStageDialog) room.dataHolder).audioView);
        assertTrue(Screens.until(() -> cart.getVisibility() == android.view.View.GONE));
    }

    /** 表情 opens the room's expressions under the input; a tapped one goes to the room; 表情 again closes them. */
    @Test
    public void emojiPanelSendsTheRoomsExpressions() throws Exception {
        BJNewLivingActivity room = enteredLiveRoom();
        android.view.View emoji = room.findViewById(com.ralnotro.student.R.id.tv_live_chat_emoji);
        android.view.View panel = room.findViewById(com.ralnotro.student.R.id.fl_live_emoji);
        android.view.View typing = room.findViewById(com.ralnotro.student.R.id.ll_live_input);
        assertEquals(android.view.View.GONE, panel.getVisibility());
        Screens.tap(emoji);
        assertEquals(android.view.View.VISIBLE, panel.getVisibility());
        android.widget.GridView grid = panel.findViewById(com.ralnotro.student.R.id.gv_emoji);
        Screens.layOut(grid, 400);
        assertEquals(3, grid.getChildCount());
        // a tapped expression goes to the room and into the chat; the panel closes, the typing row is back
        Screens.tap(grid.getChildAt(0).findViewById(com.ralnotro.student.R.id.item_emoji_iv));
        assertTrue(Screens.until(() -> room.chatMessages.size() == 1));
        assertEquals("[smile]", room.chatMessages.get(0).getContent());
        assertEquals(android.view.View.GONE, panel.getVisibility());
        assertEquals(android.view.View.VISIBLE, typing.getVisibility());
        // opened again, 表情 closes it and the typing row is back
        Screens.tap(emoji);
        assertEquals(android.view.View.VISIBLE, panel.getVisibility());
        assertEquals(android.view.View.GONE, typing.getVisibility());
        Screens.tap(emoji);
        assertEquals(android.view.View.GONE, panel.getVisibility());
        assertEquals(android.view.View.VISIBLE, typing.getVisibility());
    }
}
