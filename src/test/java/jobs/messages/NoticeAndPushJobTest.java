package jobs.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.ralnotro.student.Activity.MyMessageActivity;
import com.ralnotro.student.Activity.MyNewsActivity;
import com.ralnotro.student.Activity.PersonalNoticeActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;
import com.ralnotro.student.txIM.ReminderNotificationActivity;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ui2.PrefsStore;

/** Jobs 2 and 5: 我的消息 and its notices, 个人资料, and a push's payload opening the chat it names. */
public class NoticeAndPushJobTest extends BackendTest {
    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
        // The IM kit keeps the process's context; an earlier test's application would start the chat.
        TUIConfig.setAppContext(RuntimeEnvironment.getApplication());
    }

    @Test
    public void noticeIsListedOpenedAndRead() throws Exception {
        MyNewsActivity news = Robolectric.buildActivity(MyNewsActivity.class).setup().get();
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
    }

    @Test
    public void profileGenderIsSaved() throws Exception {
        MyMessageActivity profile = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        Screens.tap(profile.findViewById(R.id.rl_gender));
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(picker).clickOnItem(1);
        TextView gender = profile.findViewById(R.id.tv_gender);
        assertTrue(Screens.until(() -> "女".contentEquals(gender.getText())));
        assertEquals("0", PrefsStore.getInstance().getString("gender", ""));
    }

    @Test
    public void pushPayloadOpensTheChatItNames() throws Exception {
        String ext = "{\"entity\":{\"chatType\":1,\"sender\":\"service_10\",\"nickname\":\"小慧老师\"}}";
        // a reminder of another account opens nothing
        Robolectric.buildActivity(ReminderNotificationActivity.class, new Intent()
                .putExtra("userId", "20002").putExtra("ext", ext)).setup();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        ReminderNotificationActivity reminder = Robolectric.buildActivity(ReminderNotificationActivity.class, new Intent()
                .putExtra("userId", "10001").putExtra("ext", ext)).setup().get();
        assertTrue(reminder.isFinishing());
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TUIC2CChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("service_10", chat.getStringExtra("chatId"));
    }
}
