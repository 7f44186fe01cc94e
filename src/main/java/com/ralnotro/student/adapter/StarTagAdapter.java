/*
 * Binds star tags as chips whose background and text color show the selected state read from each
 * StarDataBean.
 */
package com.ralnotro.student.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.StarDataBean;

import java.util.ArrayList;

public class StarTagAdapter extends BaseQuickAdapter<StarDataBean, BaseViewHolder> {
    public StarTagAdapter(ArrayList<StarDataBean> tagList) {
        super(R.layout.tag_star, tagList);
    }


    @Override
    public final void convert(BaseViewHolder helper, StarDataBean item) {
        TextView tagName = helper.getView(R.id.tv_tag);
        tagName.setText(item.getTag());
        // Selected chips get the checked background with white text, and the others get the
        // unchecked background with grey text. Setting both in each branch resets recycled views.
        if (item.isSelected()) {
            tagName.setBackgroundResource(R.drawable.tag_bg_star_checked);
            tagName.setTextColor(Color.parseColor("#ffffff"));
        } else {
            tagName.setBackgroundResource(R.drawable.tag_bg3_unchecked);
            tagName.setTextColor(Color.parseColor("#999999"));
        }
    }
}
