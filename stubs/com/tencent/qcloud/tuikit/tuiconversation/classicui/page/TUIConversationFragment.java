// Stand-in for the Tencent IM UI kit (kit core not served): conversation list fragment: the signed-in user's conversations from the IM stand-in, with
// unread counts; a tap opens the chat.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import java.util.ArrayList;
import java.util.List;

public class TUIConversationFragment extends Fragment {
    private final List<V2TIMConversation> conversations = new ArrayList<>();
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Rows here are plain text, the show name plus any unread count, for example "Team (3)";
        // the kit's own conversation fragment draws full items with avatars and last messages.
        ListView list = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, rows);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                V2TIMConversation c = conversations.get(position);
                Bundle bundle = new Bundle();
                boolean group = c.getType() == V2TIMConversation.V2TIM_GROUP;
                bundle.putString("chatId", group ? c.getGroupID() : c.getUserID());
                bundle.putInt("chatType", c.getType());
                bundle.putString("chatName", c.getShowName());
                TUICore.startActivity(getActivity(), group ? "TUIGroupChatActivity" : "TUIC2CChatActivity", bundle);
            }
        });
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    public void refresh() {
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE, new V2TIMValueCallback<List<V2TIMConversation>>() {
            @Override
            public void onSuccess(List<V2TIMConversation> list) {
                conversations.clear();
                conversations.addAll(list);
                rows.clear();
                for (V2TIMConversation c : list) {
                    rows.add(c.getUnreadCount() > 0 ? c.getShowName() + " (" + c.getUnreadCount() + ")" : c.getShowName());
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int code, String desc) {
                conversations.clear();
                rows.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    public List<V2TIMConversation> getConversations() {
        return conversations;
    }
}
