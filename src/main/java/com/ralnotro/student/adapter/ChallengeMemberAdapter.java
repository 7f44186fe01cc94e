/*
 * Shows a strip of member avatars, where each item is an image source string loaded into the row's
 * avatar view.
 */
package com.ralnotro.student.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;

import java.util.List;

import app.ui2.EventTracker;

public class ChallengeMemberAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ChallengeMemberAdapter(List<String> data) {

        super(R.layout.challenge_members_item, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, String item) {
        ImageView mImageView = (ImageView) holder.getView(R.id.iv_avatar);
        // The placeholder resource fills the view while the load is pending, and dontAnimate skips
        // any transition when the image arrives.
        EventTracker.glideForContext(mContext)
                .load(item)
                .dontAnimate()
                .placeholder(R.drawable.touxiang)
                .into(mImageView);


    }
}
