// Stand-in for the Tencent IM UI kit (kit core not served): group member grid adapter.
package com.tencent.qcloud.tuikit.tuicontact.classicui.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupMemberInfo;
import java.util.ArrayList;
import java.util.List;

public class GroupMemberGridAdapter extends BaseAdapter {
    private final List<GroupMemberInfo> members = new ArrayList<>();

    public void setDataSource(List<GroupMemberInfo> list) {
        members.clear();
        if (list != null) {
            members.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return members.size();
    }

    @Override
    public GroupMemberInfo getItem(int position) {
        return members.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each cell is a bare TextView with the member's display name, unlike the kit's grid
        // cells, which also show avatars and add/remove entries.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        GroupMemberInfo info = members.get(position);
        view.setText(info.getDisplayName());
        return view;
    }
}
