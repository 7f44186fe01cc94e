/*
 * Shows each class member as an avatar loaded through Glide from the member's URL.
 */
package com.ralnotro.student.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.MyClassBean;

import java.util.List;

import app.ui2.EventTracker;

/**
 * 班级成员适配器
 */
public class MemberAdapter extends BaseQuickAdapter {

    public MemberAdapter(List data) {
        super(R.layout.members_item, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        MyClassBean.ClassInfo.ClassUser data = (MyClassBean.ClassInfo.ClassUser) item;
        String avatar = data.getAvatar();
        ImageView ivImage = holder.getView(R.id.iv_avatar);
        // dontAnimate skips the fade from placeholder to picture. The placeholder also shows while
        // a recycled row waits for its new avatar.
        EventTracker.glideForContext(mContext).load(avatar).dontAnimate().placeholder(R.drawable.touxiang).into(ivImage);
    }
}
