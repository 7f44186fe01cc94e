/*
 * Binds a row for a started course in the same learning plan layout as the ended list. Here the
 * subtitle is the bare user count turned into text, with no suffix, and the thumbnail is
 * centre-cropped by Glide.
 */
package com.ralnotro.student.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;

import apimodel.CourseEndStartResponse;

import app.ui2.EventTracker;

import java.util.List;

public class MystartChallengeAdapter extends BaseQuickAdapter<CourseEndStartResponse.CourseOverview.StartedCourse, BaseViewHolder> {

    public MystartChallengeAdapter(List<CourseEndStartResponse.CourseOverview.StartedCourse> data) {
        super(R.layout.item_learning_plan, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, CourseEndStartResponse.CourseOverview.StartedCourse item) {
        TextView mTitleView = helper.getView(R.id.tv_title);
        TextView mSubTitleView = helper.getView(R.id.tv_subtitle);
        ImageView mStatusImageView = helper.getView(R.id.iv_status);

        mTitleView.setText(item.getName());
        mSubTitleView.setText(item.getUserCount()+"");
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        EventTracker.glideForContext(mContext).load(item.getThumbnail()).centerCrop().into(iv_icon);

        // Uses the same mapping as the ended list: status 0 hides the tag while keeping its space,
        // 1 and 2 pick their own drawables, and every other value falls back to tag_challenge1.
        if(item.getUserStatus() == 0){
            mStatusImageView.setVisibility(View.INVISIBLE);
        } else{
            mStatusImageView.setVisibility(View.VISIBLE);
            if(item.getUserStatus() == 1){
                mStatusImageView.setBackgroundResource(R.drawable.tag_challenge);
            } else if(item.getUserStatus() == 2){
                mStatusImageView.setBackgroundResource(R.drawable.tag_challenge2);
            } else{
                mStatusImageView.setBackgroundResource(R.drawable.tag_challenge1);
            }
        }
    }
}
