package jobs.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;
import com.ralnotro.student.txIM.ConversationListActivity;
import com.ralnotro.student.txIM.SystemNoticeActivity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages.GroupListActivity;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Over the IM stand-in, from 班级群 of the user tab: a message from customer service
 * is listed with its unread count, shown in the chat (count cleared) and answered from its input;
 * a class group is listed by its name and its row opens its chat; system notices list and open
 * their target.
 */
public class ChatJobTest extends BackendTest {
    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    /** Sends msg from one IM user to another; the main screen signs the app's user (u10001) in again. */
    static void deliver(String from, V2TIMMessage msg, String to) {
        V2TIMManager.getInstance().login(from, "sig", null);
        V2TIMManager.getMessageManager().sendMessage(msg, to, null, 0, false, null, null);
    }

    static List<V2TIMMessage> history(String peer) {
        List<V2TIMMessage> out = new ArrayList<>();
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(peer, 20, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> list) {
                out.addAll(list);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        return out;
    }

    static TUIConversationFragment page(ConversationListActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TUIConversationFragment) {
                return (TUIConversationFragment) f;
            }
        }
        return null;
    }

    /** The row of the conversation with peer (a user or a group), as shown; null until listed. */
    static TextView row(ConversationListActivity activity, String peer) {
        TUIConversationFragment page = page(activity);
        ListView list = page == null ? null : (ListView) page.getView();
        for (int i = 0; list != null && i < page.getConversations().size() && i < list.getChildCount(); i++) {
            V2TIMConversation c = page.getConversations().get(i);
            if (peer.equals(c.getUserID()) || peer.equals(c.getGroupID())) {
                return (TextView) list.getChildAt(i);
            }
        }
        return null;
    }

    /** The conversation list, as 班级群 of the user tab opens it. */
    static ConversationListActivity conversations() {
        MainActivity main = NoticeAndPushJobTest.userTab();
        assertTrue(Screens.until(() -> Screens.menuRow(main, "班级群") != null));
        return NoticeAndPushJobTest.opened(main, Screens.menuRow(main, "班级群"), ConversationListActivity.class);
    }

    /** The message list of a chat page, laid out as a screen shows it. */
    static RecyclerView messages(android.app.Activity chat) {
        RecyclerView list = Screens.all(chat.findViewById(android.R.id.content), MessageRecyclerView.class).get(0);
        Screens.layOut(list, 1920);
        return list;
    }

    @Test
    public void conversationIsListedReadAndAnswered() throws Exception {
        deliver("service_10", V2TIMManager.getMessageManager().createTextMessage("你好，请问有什么可以帮您？"), "u10001");
        deliver("service_10", V2TIMManager.getMessageManager().createCustomMessage("{\"businessID\":\"sac_faq_card\",\"tags\":"
                + "[{\"tagId\":11,\"tagName\":\"课程\",\"questions\":[{\"faqId\":5,\"title\":\"如何听课\"}]}]}"), "u10001");

        ConversationListActivity conversations = conversations();
        assertTrue(Screens.until(() -> row(conversations, "service_10") != null));
        TextView row = row(conversations, "service_10");
        assertTrue(row.getText().toString(), row.getText().toString().endsWith("(2)"));

        ListView list = (ListView) page(conversations).getView();
        list.performItemClick(row, list.indexOfChild(row), 0);
        Intent next = shadowOf(conversations).getNextStartedActivity();
        assertEquals(TUIC2CChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("service_10", next.getStringExtra("chatId"));

        // the chat shows its messages, the FAQ card in the app's card holder
        TUIC2CChatActivity chat = Robolectric.buildActivity(TUIC2CChatActivity.class, next).setup().get();
        RecyclerView shown = messages(chat);
        int before = shown.getAdapter().getItemCount();
        String texts = Screens.texts(shown);
        assertTrue(texts, texts.contains("你好，请问有什么可以帮您？ | 课程 | 1 | 如何听课"));

        // an empty input sends nothing; the typed text is sent and shown last
        android.widget.EditText input = Screens.all(chat.findViewById(android.R.id.content), android.widget.EditText.class).get(0);
        android.widget.Button send = Screens.all(chat.findViewById(android.R.id.content), android.widget.Button.class).get(0);
        Screens.tap(send);
        assertEquals(before, messages(chat).getAdapter().getItemCount());
        input.setText("我想咨询课程");
        Screens.tap(send);
        RecyclerView after = messages(chat);
        assertEquals(before + 1, after.getAdapter().getItemCount());
        assertEquals("我想咨询课程", Screens.texts(after.getChildAt(after.getChildCount() - 1)));
        assertEquals("", input.getText().toString());

        // the unread count is cleared once read; the answer reaches customer service
        ConversationListActivity again = conversations();
        assertTrue(Screens.until(() -> row(again, "service_10") != null));
        assertTrue(!row(again, "service_10").getText().toString().contains("("));
        V2TIMManager.getInstance().login("service_10", "sig", null);
        List<V2TIMMessage> seen = history("u10001");
        assertEquals("我想咨询课程", seen.get(0).getTextElem().getText());
    }

    /** The 消息 dot of the home tab follows the IM unread count: a message shows it, reading its chat hides it. */
    @Test
    public void messageDotFollowsTheUnreadCount() throws Exception {
        MainActivity.currentTab = 0;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // what earlier tests left unread is read, as on a new device
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount("", 0, 0, null);
        android.view.View dot = main.findViewById(com.ralnotro.student.R.id.iv_notice_dot);
        assertEquals(android.view.View.INVISIBLE, dot.getVisibility());

        // a message from customer service reaches the signed-in user
        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(
                V2TIMManager.getMessageManager().createTextMessage("您的课程已开通"), "service_11", "service_11", null);
        Screens.settle();
        assertEquals(android.view.View.VISIBLE, dot.getVisibility());

        // 消息 → its conversation → the chat: read, the dot goes
        ConversationListActivity conversations = NoticeAndPushJobTest.opened(main,
                main.findViewById(com.ralnotro.student.R.id.rl_message), ConversationListActivity.class);
        assertTrue(Screens.until(() -> row(conversations, "service_11") != null));
        TextView row = row(conversations, "service_11");
        ListView list = (ListView) page(conversations).getView();
        list.performItemClick(row, list.indexOfChild(row), 0);
        Robolectric.buildActivity(TUIC2CChatActivity.class, shadowOf(conversations).getNextStartedActivity()).setup();
        Screens.settle();
        assertEquals(android.view.View.INVISIBLE, dot.getVisibility());
    }

    /** A class group that teacher_wang makes with the app's user (u10001), with one message from the teacher. */
    static void classGroup(String id, String name) {
        V2TIMManager.getInstance().login("teacher_wang", "sig", null);
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupID(id);
        info.setGroupName(name);
        V2TIMManager.getGroupManager().createGroup(info, java.util.Arrays.asList("u10001"), new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String id) {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage("今晚八点直播"),
                null, id, 0, false, null, null);
    }

    @Test
    public void classGroupIsListedAndOpensItsChat() throws Exception {
        classGroup("class_1001", "省考笔试系统班1班");
        ConversationListActivity conversations = conversations();
        assertTrue(Screens.until(() -> row(conversations, "class_1001") != null));
        assertEquals("省考笔试系统班1班 (1)", row(conversations, "class_1001").getText().toString());
        Screens.tap(conversations.findViewById(com.ralnotro.student.R.id.tv_left_title));
        Intent next = shadowOf(conversations).getNextStartedActivity();
        assertEquals(GroupListActivity.class.getName(), next.getComponent().getClassName());
        GroupListActivity groups = Robolectric.buildActivity(GroupListActivity.class, next).setup().get();
        ListView shown = (ListView) ((android.view.ViewGroup) groups.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(Screens.until(() -> shown.getChildCount() > 0));
        // the class groups of other tests may be listed too (the IM stand-in lives for the process)
        int at = 0;
        while (at < shown.getChildCount() - 1 && !"省考笔试系统班1班".contentEquals(((TextView) shown.getChildAt(at)).getText())) {
            at++;
        }
        assertEquals("省考笔试系统班1班", ((TextView) shown.getChildAt(at)).getText().toString());

        shown.performItemClick(shown.getChildAt(at), at, 0);
        Intent chat = shadowOf(groups).getNextStartedActivity();
        assertEquals(TUIGroupChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("class_1001", chat.getStringExtra("chatId"));
        TUIGroupChatActivity group = Robolectric.buildActivity(TUIGroupChatActivity.class, chat).setup().get();
        assertEquals("今晚八点直播", Screens.texts(messages(group)));
    }

    @Test
    public void systemNoticeIsListedAndOpensItsTarget() throws Exception {
        deliver("administrator", V2TIMManager.getMessageManager().createCustomMessage(
                "{\"jumpType\":2,\"refId\":1001,\"context\":\"你报名的课程开课啦\"}"), "u10001");
        NoticeAndPushJobTest.userTab(); // the main screen signs in to IM

        SystemNoticeActivity notices = Robolectric.buildActivity(SystemNoticeActivity.class,
                new Intent().putExtra("chat_id", "administrator")).setup().get();
        RecyclerView list = notices.findViewById(com.ralnotro.student.R.id.rv_list);
        assertTrue(Screens.until(() -> list.getChildCount() > 0));
        assertEquals("你报名的课程开课啦", ((TextView) list.getChildAt(0).findViewById(com.ralnotro.student.R.id.tv_des)).getText().toString());

        V2TIMConversation[] c = new V2TIMConversation[1];
        V2TIMManager.getConversationManager().getConversation("c2c_administrator", new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation conversation) {
                c[0] = conversation;
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        assertEquals(0, c[0].getUnreadCount());

        Screens.tap(list.getChildAt(0));
        Intent next = shadowOf(notices).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1001L, next.getLongExtra("courseId", 0));
    }
}
