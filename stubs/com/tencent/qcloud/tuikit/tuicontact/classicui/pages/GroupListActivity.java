// Stand-in for the Tencent IM UI kit (kit core not served): joined group list page of the classic UI; a row opens the
// group's chat.
package com.tencent.qcloud.tuikit.tuicontact.classicui.pages;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import java.util.ArrayList;
import java.util.List;

public class GroupListActivity extends BaseLightActivity {
    private final List<String> names = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page is a bare ListView of group names, with no avatars, title bar or contact layout
        // as in the kit's own page.
        final ListView list = new ListView(this);
        setContentView(list);
        V2TIMManager.getGroupManager().getJoinedGroupList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfo> groups) {
                names.clear();
                for (V2TIMGroupInfo g : groups) {
                    names.add(g.getGroupName() == null ? g.getGroupID() : g.getGroupName());
                }
                list.setAdapter(new ArrayAdapter<>(GroupListActivity.this, android.R.layout.simple_list_item_1, names));
                list.setOnItemClickListener((parent, view, position, id) -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("chatId", groups.get(position).getGroupID());
                    bundle.putInt("chatType", V2TIMConversation.V2TIM_GROUP);
                    bundle.putString("chatName", names.get(position));
                    TUICore.startActivity(GroupListActivity.this, "TUIGroupChatActivity", bundle);
                });
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }
}
