/*
 * Tests GroupMemberListPresenter against the IM SDK classes running in process. createGroup logs
 * in as teacher1 and creates a named group with students s001 onward. The presenter publishes each
 * loaded GroupInfo into the published list, and Result captures a paging callback's outcome. The
 * expected paging is a first page of 100 with the owner first, then the remaining 51 appended with
 * next sequence 0, and then a refusal that leaves the list unchanged. An unknown group publishes
 * nothing, shows a toast and also refuses paging. Each test logs out afterwards.
 */
package com.tencent.qcloud.tuikit.tuicontact.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupMemberInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The member list of a group is paged from the IM stand-in, owner
 * first, and asks for no page after the last.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GroupMemberListPresenterTest {

    private final List<GroupInfo> published = new ArrayList<>();

    @After
    public void logout() {
        V2TIMManager.getInstance().logout(null);
    }

    private static String createGroup(String id, int students) {
        V2TIMManager.getInstance().login("teacher1", "sig", null);
        List<String> members = new ArrayList<>();
        for (int i = 1; i <= students; i++) {
            // %03d pads to three digits, giving s001 to s150 for 150 students, or 151 members with
            // the owner.
            members.add(String.format("s%03d", i));
        }
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupID(id);
        info.setGroupName("考研一班");
        // A one-element array lets the anonymous callback store the id. If the callback has not
        // run by the time createGroup returns, the method returns null.
        final String[] created = new String[1];
        V2TIMManager.getGroupManager().createGroup(info, members, new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String groupId) {
                created[0] = groupId;
            }

            @Override
            public void onError(int code, String desc) {
                // Throwing here fails the test at the point where the group was created, not at a
                // later, less clear assertion.
                throw new AssertionError(desc);
            }
        });
        return created[0];
    }

    /**
     * Holds whichever callback arrived. A field left null means that path was not taken.
     */
    private static final class Result extends IUIKitCallback<GroupInfo> {
        GroupInfo data;
        String error;

        @Override
        public void onSuccess(GroupInfo data) {
            this.data = data;
        }

        @Override
        public void onError(String module, int errCode, String errMsg) {
            error = errMsg;
        }
    }

    @Test
    public void membersArePagedOwnerFirstUntilTheLastPage() {
        String groupId = createGroup("paging-" + System.nanoTime(), 150);
        GroupMemberListPresenter presenter = new GroupMemberListPresenter(published::add);
        presenter.loadGroupInfo(groupId);

        // The last published GroupInfo is the presenter's latest state.
        GroupInfo group = published.get(published.size() - 1);
        assertEquals("考研一班", group.getGroupName());
        List<GroupMemberInfo> firstPage = group.getMemberDetails();
        assertEquals(100, firstPage.size());
        assertEquals("teacher1", firstPage.get(0).getUserId());
        // The next sequence is 100 after the first page and 0 after the last. The third call below
        // is refused once it is 0.
        assertEquals(100, group.getNextSeq());

        Result second = new Result();
        presenter.getGroupMembers(group, second);
        assertNull(second.error);
        // 100 from the first page plus the remaining 51 gives 151. Index 150 being s150 shows the
        // appended order is kept.
        assertEquals(151, second.data.getMemberDetails().size());
        assertEquals("s150", second.data.getMemberDetails().get(150).getUserId());
        assertEquals(0, second.data.getNextSeq());

        Result afterLast = new Result();
        presenter.getGroupMembers(group, afterLast);
        assertEquals("Member page is not ready", afterLast.error);
        // The refused call left the presenter's group at 151 members.
        assertEquals(151, presenter.getGroupInfo().getMemberDetails().size());
    }

    @Test
    public void unknownGroupIsToldAndPagingRefused() {
        // Gives TUIConfig the application context before the load that this test expects to show a
        // toast.
        TUIConfig.setAppContext(RuntimeEnvironment.getApplication());
        GroupMemberListPresenter presenter = new GroupMemberListPresenter(published::add);
        presenter.loadGroupInfo("no-such-group");
        assertTrue(published.isEmpty());
        assertEquals("group not found", ShadowToast.getTextOfLatestToast());

        Result page = new Result();
        // A fresh, empty GroupInfo is refused with the same message as a group whose pages are
        // used up.
        presenter.getGroupMembers(new GroupInfo(), page);
        assertEquals("Member page is not ready", page.error);
    }
}
