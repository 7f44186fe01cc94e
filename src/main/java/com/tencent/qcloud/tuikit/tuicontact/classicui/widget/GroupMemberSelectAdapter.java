/*
 * RecyclerView adapter that lists group members for picking, with an optional leading "mention
 * all" row. Member state lives in a GroupMemberSelectionData built from the group id and member id
 * list, and setGroupInfo feeds it group info and redraws every row. Binding maps each adapter
 * position to a member index, shifting by one when the mention-all row exists. A click either
 * reports mention-all or toggles an unlocked member and reports the new state to the Listener.
 */
package com.tencent.qcloud.tuikit.tuicontact.classicui.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.ShadeImageView;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuicontact.R;
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupMemberInfo;
import com.tencent.qcloud.tuikit.tuicontact.config.classicui.TUIContactConfigClassic;
import com.tencent.qcloud.tuikit.tuicontact.presenter.GroupMemberSelectionData;

import java.util.List;

public class GroupMemberSelectAdapter extends RecyclerView.Adapter<GroupMemberSelectAdapter.ViewHolder> {
    /**
     * Holds the member list, the mention-all flag, and the lock and selection state that binding
     * and click handling both read.
     */
    private final GroupMemberSelectionData data;
    private final Listener                 listener;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar   = itemView.findViewById(R.id.group_member_icon);
            name     = itemView.findViewById(R.id.group_member_name);
            role     = itemView.findViewById(R.id.member_role_tv);
            checkBox = itemView.findViewById(R.id.contact_check_box);
        }

        final ShadeImageView avatar;
        final TextView       name;
        final TextView       role;
        final CheckBox       checkBox;
    }

    public GroupMemberSelectAdapter(String groupId, List<String> groupMember, Listener listener) {
        data          = new GroupMemberSelectionData(groupId, groupMember);
        this.listener = listener;
    }

    /**
     * Rebinds every row, because the update can change the member list, the locks and whether the
     * mention-all row is present.
     */
    public void setGroupInfo(GroupInfo info) {
        data.update(info);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GroupMemberInfo info      = null;
        boolean         mentionAll = false;
        // With the mention-all row, position 0 is that row and position 3 reads member index 2;
        // without it, positions equal member indices.
        if (data.canMentionAll() && position == 0) {
            mentionAll = true;
        } else {
            info = data.getMembers().get(position - (data.canMentionAll() ? 1 : 0));
        }
        // The default corner radius is 4.6dp, replaced by the configured radius unless that value
        // is -1.
        int avatarRadius = ScreenUtil.dip2px(4.6f);
        if (TUIContactConfigClassic.getContactAvatarRadius() != -1) {
            avatarRadius = TUIContactConfigClassic.getContactAvatarRadius();
        }
        holder.avatar.setRadius(avatarRadius);
        GlideEngine.loadUserIcon(holder.avatar, mentionAll ? null : info.getFaceUrl(), avatarRadius);
        holder.name.setText(mentionAll ? holder.itemView.getContext().getString(R.string.at_all) : info.getDisplayName());
        boolean owner;
        // The mention-all row uses the undefined role, so it never shows a role label.
        int     role  = mentionAll ? V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_UNDEFINED : info.getRole();
        owner = role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN           || role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_SUPER;
        holder.role.setVisibility(owner ? View.VISIBLE : View.GONE);
        // The text is set even when the label is hidden: the super role gets the owner label, and
        // the admin role gets the manager label.
        holder.role.setText(role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_SUPER ? R.string.group_owner_label : R.string.group_manager_label);
        // The mention-all row is never locked or checked; locked members get a disabled checkbox
        // and row.
        boolean lock = !mentionAll && data.isLocked(info.getUserId());
        holder.checkBox.setEnabled(!lock);
        holder.checkBox.setChecked(!mentionAll && data.isSelected(info.getUserId()));
        holder.itemView.setEnabled(!lock);
        // The click listener needs final copies because the locals above are reassigned.
        final boolean      finalMentionAll = mentionAll;
        final GroupMemberInfo finalInfo       = info;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalMentionAll) {
                    listener.onMentionAll();
                } else if (!data.isLocked(finalInfo.getUserId())) {
                    // toggle returns the new state, and the checkbox is updated in place without
                    // rebinding the row.
                    boolean selected = data.toggle(finalInfo);
                    holder.checkBox.setChecked(selected);
                    listener.onSelected(finalInfo, selected);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.group_member_select_item, parent, false));
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        // Clears any pending avatar load so a reused holder cannot receive the previous member's
        // image.
        GlideEngine.clear(holder.avatar);
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        // One row per member, plus one when the mention-all row is shown, matching the offset used
        // in binding.
        return data.getMembers().size() + (data.canMentionAll() ? 1 : 0);
    }

    public interface Listener {
        void onSelected(GroupMemberInfo info, boolean selected);

        void onMentionAll();
    }
}
