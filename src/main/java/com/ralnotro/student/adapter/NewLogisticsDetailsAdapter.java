/*
 * Draws each tracking step as a node on a vertical time line and styles it by its position in the
 * list. The first row is highlighted, and the last row drops the line below it. The adapter keeps
 * the list it hands to the base class so it can tell which row is last.
 */
package com.ralnotro.student.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.NewLogisticsDetailBean;

import java.util.List;

import app.ui.holder.LogisticsViewHolder;

public class NewLogisticsDetailsAdapter extends BaseQuickAdapter<NewLogisticsDetailBean.DataBean.TracksBean, LogisticsViewHolder> {

    public final List<NewLogisticsDetailBean.DataBean.TracksBean> mTracks;

    public NewLogisticsDetailsAdapter(List<NewLogisticsDetailBean.DataBean.TracksBean> tracks) {
        super(R.layout.item_logistics_details_time_line, tracks);
        this.mTracks = tracks;
    }

    @Override
    public final void convert(LogisticsViewHolder helper, NewLogisticsDetailBean.DataBean.TracksBean item) {
        int position = helper.getLayoutPosition();
        ImageView locationMark = helper.statusImage;
        View topLine = helper.line1View;
        TextView timeText = helper.timeView;
        TextView addressText = helper.addressView;
        // Row 0 has no line above it and gets the blue highlight and the logistic_point_last
        // marker. Every other row is grey with the regular marker.
        if (position == 0) {
            topLine.setVisibility(View.INVISIBLE);
            locationMark.setImageResource(R.drawable.logistic_point_last);
            addressText.setTextColor(Color.parseColor("#4E89FE"));
            timeText.setTextColor(Color.parseColor("#4E89FE"));
        } else {
            topLine.setVisibility(View.VISIBLE);
            locationMark.setImageResource(R.drawable.wuliu);
            addressText.setTextColor(Color.parseColor("#999999"));
            timeText.setTextColor(Color.parseColor("#999999"));
        }
        // With three tracks the last index is 2, so only the row at position 2 hides line2View.
        // middleView is set invisible on every row.
        int tracksSize = mTracks.size() - 1;
        View bottomLine = helper.middleView;
        View bottomLong = helper.line2View;
        if (position == tracksSize) {
            bottomLine.setVisibility(View.INVISIBLE);
            bottomLong.setVisibility(View.INVISIBLE);
        } else {
            bottomLong.setVisibility(View.VISIBLE);
            bottomLine.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(item.getAcceptStation())) {
            // Full-width brackets become ASCII ones, so "【X】" shows as "[X]".
            addressText.setText(item.getAcceptStation().replace("【", "[").replace("】", "]"));
        }
        timeText.setText(item.getAcceptTime());
    }
}
