/*
 * Binds city categories into a tab strip that shows the title, a dot when the category has news,
 * and a selected style with tighter margins, larger text and red color. Each bind rewrites the
 * margins, text size and color from isSelected, so recycled tabs do not keep the previous styling.
 * The last tab hides its separator line.
 */
package com.ralnotro.student.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;

import apimodel.CityListResponse;

import java.util.List;

import app.ui2.DensityUtils;

public class TopAdapter extends BaseQuickAdapter<CityListResponse.CityList.CityCategory, BaseViewHolder> {


    public TopAdapter(List<CityListResponse.CityList.CityCategory> mData) {
        super(R.layout.item_testinformation_top, mData);
    }

    @Override
    public final void convert(BaseViewHolder helper, CityListResponse.CityList.CityCategory item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        View line = helper.getView(R.id.line);
        ImageView iv_dot = helper.getView(R.id.iv_dot);
        LinearLayout namelayout  = helper.getView(R.id.ll_name);

        tv_title.setText(item.getCategoryName());
        // The news dot uses GONE, so a tab without news takes no space for it.
        if(item.hasNews()){
            iv_dot.setVisibility(View.VISIBLE);
        }else{
            iv_dot.setVisibility(View.GONE);
        }
        if(item.isSelected()){
            // The margins are changed on the existing params object and reapplied with
            // setLayoutParams to request a new layout. The cast requires the parent of ll_name to
            // be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) namelayout.getLayoutParams();
            // Selected tabs use 15dp on each side and 16dp text. Unselected tabs use 20dp and
            // 13dp, so selection trims 10dp of total margin as the text grows.
            layoutParams.leftMargin = DensityUtils.dipToPx(mContext,15.0F);
            layoutParams.rightMargin = DensityUtils.dipToPx(mContext,15.0F);
            namelayout.setLayoutParams(layoutParams);
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            tv_title.setTextColor(Color.parseColor("#F22029"));
        }else{
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) namelayout.getLayoutParams();
            layoutParams.leftMargin = DensityUtils.dipToPx(mContext,20.0F);
            layoutParams.rightMargin = DensityUtils.dipToPx(mContext,20.0F);
            namelayout.setLayoutParams(layoutParams);
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP,13);
            tv_title.setTextColor(Color.parseColor("#999999"));
        }

        // Only the last position hides the separator after it.
        if(helper.getAdapterPosition() == (mData.size()-1)){
            line.setVisibility(View.GONE);
        }else{
            line.setVisibility(View.VISIBLE);
        }

    }
}
