package jobs.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Activity.MyCommentsActivity;
import com.ralnotro.student.Activity.MyMessageActivity;
import com.ralnotro.student.Activity.MyNewsActivity;
import com.ralnotro.student.Activity.PersonalNoticeActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;
import com.ralnotro.student.txIM.ReminderNotificationActivity;
import com.tencent.qcloud.tim.push.TIMPushManager;
import com.tencent.qcloud.tim.push.TIMPushMessage;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ui2.PrefsStore;

/** From the user tab 我的消息 and its notices (a review's reply opening my comment), 个人资料; a push's notification (one-to-one or group) opening the chat it names. */
public class NoticeAndPushJobTest extends BackendTest {
    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    /** The user tab of the main screen, once its profile answer has arrived. */
    static MainActivity userTab() {
        MainActivity.currentTab = 3;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.until(() -> shadowOf((android.view.View) main.findViewById(R.id.iv_touxiang)).getOnClickListener() != null);
        // The IM kit keeps the context of its sign-in (an earlier test's application would start the chat).
        TUIConfig.setAppContext(RuntimeEnvironment.getApplication());
        return main;
    }

    /** The screen a tap on view of main opens, built with the intent the tap made. */
    static <T extends android.app.Activity> T opened(MainActivity main, android.view.View view, Class<T> screen) {
        Screens.tap(view);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void noticeIsListedOpenedAndRead() throws Exception {
        MainActivity main = userTab();
        MyNewsActivity news = opened(main, main.findViewById(R.id.iv_notice), MyNewsActivity.class);
        assertTrue(Screens.until(() -> news.ryList.getChildCount() >= 3));
        assertEquals(9002, news.messages.get(1).getNotificationMessageId());
        assertFalse(news.messages.get(1).isRead());

        Screens.tap(news.ryList.getChildAt(1));
        Intent next = shadowOf(news).getNextStartedActivity();
        assertEquals(PersonalNoticeActivity.class.getName(), next.getComponent().getClassName());
        PersonalNoticeActivity notice = Robolectric.buildActivity(PersonalNoticeActivity.class, next).setup().get();
        assertEquals("系统维护", ((TextView) notice.findViewById(R.id.tv_notice)).getText().toString());
        assertEquals("本周六凌晨 2:00-4:00 系统维护，期间暂停服务。",
                ((TextView) notice.findViewById(R.id.tv_notice_content)).getText().toString());

        // the read receipt is kept: the list loaded again shows the notice read
        Screens.until(() -> net.jalvovia.HttpManager.InstanceHolder.instance.okHttpClient.dispatcher().runningCallsCount() == 0);
        MyNewsActivity again = Robolectric.buildActivity(MyNewsActivity.class).setup().get();
        assertTrue(Screens.until(() -> again.messages.size() >= 3));
        assertTrue(again.messages.get(1).isRead());

        // a teacher's reply to my lesson review (message type 3) opens my comment with the reply
        Screens.layOut(again.ryList, 1280);
        Screens.tapAndPause(again.ryList.getChildAt(3));
        Intent mine = shadowOf(again).getNextStartedActivity();
        assertEquals(MyCommentsActivity.class.getName(), mine.getComponent().getClassName());
        MyCommentsActivity comment = Robolectric.buildActivity(MyCommentsActivity.class, mine).setup().get();
        android.view.View shown = comment.getWindow().getDecorView();
        assertTrue(Screens.until(() -> Screens.shows(shown, "相遇问题那段想再听一遍。")));
        Screens.layOut(shown, 1280);
        assertTrue(Screens.texts(shown), Screens.shows(shown, "行程问题") && Screens.shows(shown, "回放已上线，相遇问题在第35分钟。"));

        // a course recommendation (message type 1) opens the details of the goods it names
        Screens.tap(again.ryList.getChildAt(0));
        Intent course = shadowOf(again).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class, course).setup().get();
        TextView title = details.findViewById(R.id.iv_title);
        assertTrue(Screens.toast(), Screens.until(() -> "2027公务员笔试系统班".contentEquals(title.getText())));
    }

    @Test
    public void profileGenderIsSaved() throws Exception {
        MainActivity main = userTab();
        MyMessageActivity profile = opened(main, main.findViewById(R.id.iv_touxiang), MyMessageActivity.class);
        Screens.tap(profile.findViewById(R.id.rl_gender));
        Dialog picker = ShadowDialog.getLatestDialog();
        View sheet = picker.getWindow().getDecorView();
        assertTrue(Screens.shows(sheet, "选择性别"));
        WheelView wheel = Screens.all(sheet, WheelView.class).get(0);
        assertEquals("男 | 女", wheelTexts(wheel));
        // the wheel turned on by one item, 女 is chosen
        turnOn(wheel);
        Screens.tap(find(sheet, "确定"));
        TextView gender = profile.findViewById(R.id.tv_gender);
        assertTrue(Screens.until(() -> "女".contentEquals(gender.getText())));
        assertEquals("0", PrefsStore.getInstance().getString("gender", ""));
        // the picker opens on the saved gender
        Screens.tap(profile.findViewById(R.id.rl_gender));
        assertEquals("女 | 男", wheelTexts(Screens.all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), WheelView.class).get(0)));
    }

    /** The texts the wheel draws, top to bottom. */
    private static String wheelTexts(WheelView wheel) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, wheel.getWidth()), Math.max(1, wheel.getHeight()), Bitmap.Config.ARGB_8888));
        wheel.draw(canvas);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++) {
            out.append(i == 0 ? "" : " | ").append(shadowOf(canvas).getDrawnTextEvent(i).text);
        }
        return out.toString();
    }

    /** A slow drag up by one item's height: the wheel settles on its next item. */
    private static void turnOn(WheelView wheel) {
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, x, y - wheel.q, 0));
        // the frame the screen draws under the finger (Robolectric draws none): the wheel's item there is the chosen one
        wheelTexts(wheel);
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, x, y - wheel.q, 0));
        Screens.settle();
    }

    private static View find(View root, String text) {
        for (TextView view : Screens.all(root, TextView.class)) {
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        return null;
    }

    @Test
    public void pushOpensTheChatItNames() throws Exception {
        String ext = "{\"entity\":{\"chatType\":1,\"sender\":\"service_10\",\"nickname\":\"小慧老师\"}}";
        // a reminder of another account opens nothing
        Robolectric.buildActivity(ReminderNotificationActivity.class, new Intent()
                .putExtra("userId", "20002").putExtra("ext", ext)).setup();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        userTab(); // the main screen signs in to IM, registers for pushes and is in the foreground
        TIMPushManager.getInstance().deliver(new TIMPushMessage("push-1", "小慧老师", "你好，课程资料已发送", ext));
        Screens.settle();
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("你好，课程资料已发送", shadowOf(shown).getContentText().toString());

        // tapping it: ReminderNotificationActivity routes to the chat the payload names
        ReminderNotificationActivity reminder = Robolectric.buildActivity(ReminderNotificationActivity.class,
                shadowOf(shown.contentIntent).getSavedIntent()).setup().get();
        assertTrue(reminder.isFinishing());
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TUIC2CChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("service_10", chat.getStringExtra("chatId"));

        // a class group's push: its notification opens the group's chat
        ChatJobTest.classGroup("class_1003", "省考面试班");
        userTab();
        manager.cancelAll();
        TIMPushManager.getInstance().deliver(new TIMPushMessage("push-2", "省考面试班", "今晚八点直播",
                "{\"entity\":{\"chatType\":2,\"sender\":\"class_1003\",\"nickname\":\"省考面试班\"}}"));
        Screens.settle();
        Notification group = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("今晚八点直播", shadowOf(group).getContentText().toString());
        Robolectric.buildActivity(ReminderNotificationActivity.class, shadowOf(group.contentIntent).getSavedIntent()).setup();
        chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TUIGroupChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("class_1003", chat.getStringExtra("chatId"));
    }
}
