/*
 * Binds course video entries into the home open-class list: the title, a cover image loaded
 * through Glide, the description and the play count.
 */
package com.ralnotro.student.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;

import apimodel.CourseVideoListResponse;

import java.util.List;

import app.ui2.EventTracker;

public class OpenclassListAdapter extends BaseQuickAdapter<CourseVideoListResponse.CourseVideoData.CourseVideo, BaseViewHolder> {

    public OpenclassListAdapter(List<CourseVideoListResponse.CourseVideoData.CourseVideo> mData) {
        super(R.layout.home_openclass_item, mData);
    }

    @Override
    public final void convert(BaseViewHolder helper, CourseVideoListResponse.CourseVideoData.CourseVideo item) {
        int position = helper.getLayoutPosition();
        TextView titleView = helper.getView(R.id.tv_title);
        ImageView imageView = helper.getView(R.id.iv_image);
        TextView desView = helper.getView(R.id.tv_des);
        TextView numView = helper.getView(R.id.tv_num);
        TextView playView = helper.getView(R.id.tv_bofang);

        titleView.setText(item.getName());
        // The Glide request is tied to the adapter's context. The placeholder shows until the
        // cover loads, and centerCrop fills the image view without distortion.
        EventTracker.glideForContext(mContext).load(item.getThumbImage())
                .placeholder(R.drawable.ic_zhanwei_openclass).centerCrop().into(imageView);
        desView.setText(item.getTitle());
        // Play count comes straight from the item with no formatting or fallback.
        numView.setText(item.getPlayQuantity());
    }


}
