package jobs.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;
import com.ralnotro.student.txIM.ConversationListActivity;
import com.ralnotro.student.txIM.SystemNoticeActivity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages.GroupListActivity;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Jobs 1 and 2 over the IM stand-in: a message from customer service is listed with its unread
 * count, read in the chat (count cleared) and answered; system notices list and open their target.
 */
public class ChatJobTest extends BackendTest {
    @Before
    public void signIn() throws Exception {
        Screens.signedIn();
    }

    /** Sends msg from one IM user to another, then signs the app's user (10001) in to the IM stand-in. */
    static void deliver(String from, V2TIMMessage msg, String to) {
        V2TIMManager.getInstance().login(from, "sig", null);
        V2TIMManager.getMessageManager().sendMessage(msg, to, null, 0, false, null, null);
        V2TIMManager.getInstance().login("10001", "sig", null);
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

    /** The row of the conversation with peer, as shown; null until listed. */
    static TextView row(ConversationListActivity activity, String peer) {
        TUIConversationFragment page = page(activity);
        ListView list = page == null ? null : (ListView) page.getView();
        for (int i = 0; list != null && i < page.getConversations().size() && i < list.getChildCount(); i++) {
            if (peer.equals(page.getConversations().get(i).getUserID())) {
                return (TextView) list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void conversationIsListedReadAndAnswered() throws Exception {
        deliver("service_10", V2TIMManager.getMessageManager().createTextMessage("你好，请问有什么可以帮您？"), "10001");

        ConversationListActivity conversations = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        assertTrue(Screens.until(() -> row(conversations, "service_10") != null));
        TextView row = row(conversations, "service_10");
        assertTrue(row.getText().toString(), row.getText().toString().endsWith("(1)"));

        ListView list = (ListView) page(conversations).getView();
        list.performItemClick(row, list.indexOfChild(row), 0);
        Intent next = shadowOf(conversations).getNextStartedActivity();
        assertEquals(TUIC2CChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("service_10", next.getStringExtra("chatId"));

        TUIC2CChatActivity chat = Robolectric.buildActivity(TUIC2CChatActivity.class, next).setup().get();
        ChatPresenter presenter = chat.getChatFragment().getPresenter();
        presenter.loadMessages(null);
        Screens.until(() -> !presenter.getMessages().isEmpty());
        TUIMessageBean first = presenter.getMessages().get(0);
        assertEquals("你好，请问有什么可以帮您？", first.getV2TIMMessage().getTextElem().getText());
        presenter.sendTextMessage("我想咨询课程", null);

        // the unread count is cleared once read; the answer reaches customer service
        ConversationListActivity again = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        assertTrue(Screens.until(() -> row(again, "service_10") != null));
        assertTrue(!row(again, "service_10").getText().toString().contains("("));
        V2TIMManager.getInstance().login("service_10", "sig", null);
        List<V2TIMMessage> seen = history("10001");
        assertEquals("我想咨询课程", seen.get(0).getTextElem().getText());
    }

    @Test
    public void classGroupIsListed() throws Exception {
        V2TIMManager.getInstance().login("teacher_wang", "sig", null);
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupID("class_1001");
        info.setGroupName("省考笔试系统班1班");
        V2TIMManager.getGroupManager().createGroup(info, java.util.Arrays.asList("10001"), new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String id) {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage("今晚八点直播"),
                null, "class_1001", 0, false, null, null);
        V2TIMManager.getInstance().login("10001", "sig", null);

        ConversationListActivity conversations = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        Screens.tap(conversations.findViewById(com.ralnotro.student.R.id.tv_left_title));
        Intent next = shadowOf(conversations).getNextStartedActivity();
        assertEquals(GroupListActivity.class.getName(), next.getComponent().getClassName());
        GroupListActivity groups = Robolectric.buildActivity(GroupListActivity.class, next).setup().get();
        ListView shown = (ListView) ((android.view.ViewGroup) groups.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(Screens.until(() -> shown.getChildCount() > 0));
        assertEquals("省考笔试系统班1班", ((TextView) shown.getChildAt(0)).getText().toString());
    }

    @Test
    public void systemNoticeIsListedAndOpensItsTarget() throws Exception {
        deliver("administrator", V2TIMManager.getMessageManager().createCustomMessage(
                "{\"jumpType\":2,\"refId\":1001,\"context\":\"你报名的课程开课啦\"}"), "10001");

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
