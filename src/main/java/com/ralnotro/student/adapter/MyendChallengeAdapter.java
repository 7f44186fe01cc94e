/*
 * Binds a row for an ended course in the learning plan layout. The row shows the name, a sign-up
 * line ("人已报名", people signed up) after the user count, a centre-cropped thumbnail loaded by
 * Glide, and a status tag picked from the user status.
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

public class MyendChallengeAdapter extends BaseQuickAdapter<CourseEndStartResponse.CourseOverview.EndedCourse, BaseViewHolder> {

    public MyendChallengeAdapter(List<CourseEndStartResponse.CourseOverview.EndedCourse> data) {
        super(R.layout.item_learning_plan, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, CourseEndStartResponse.CourseOverview.EndedCourse item) {
        TextView mTitleView = helper.getView(R.id.tv_title);
        TextView mSubTitleView = helper.getView(R.id.tv_subtitle);
        ImageView mStatusImageView = helper.getView(R.id.iv_status);

        mTitleView.setText(item.getName());
        mSubTitleView.setText(item.getUserCount() + "人已报名");
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        EventTracker.glideForContext(mContext).load(item.getThumbnail()).centerCrop().into(iv_icon);

        // User status 0 hides the tag, but INVISIBLE keeps its space. Statuses 1 and 2 get their
        // own drawables, and any other value, such as 3 or -1, gets tag_challenge1.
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
