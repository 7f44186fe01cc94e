/*
 * Shows each guide page as a single background image, which Glide loads from the item's image URL
 * into iv_bg.
 */
package com.ralnotro.student.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;

import apimodel.GuideResponse;

import app.ui2.EventTracker;

import java.util.List;

public class NoviceGuideAdapter extends BaseQuickAdapter<GuideResponse.GuideData.GuideItem, BaseViewHolder> {

    public NoviceGuideAdapter(List<GuideResponse.GuideData.GuideItem> data) {
        super(R.layout.item_noviceguide, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, GuideResponse.GuideData.GuideItem item) {
        ImageView bgImageView = helper.getView(R.id.iv_bg);
        EventTracker.glideForContext(mContext).load(item.getImageUrl()).into(bgImageView);
    }
}
