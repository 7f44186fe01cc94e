/*
 * Supplies tag views for one SKU row on the course details screen: each item string is shown in a
 * TextView inflated from tag_item2.
 */
package com.ralnotro.student.Activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralnotro.student.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

public final class SkuTagAdapter extends TagAdapter {
    public final CourseDetailsActivity.SkuAdapter adapter;
    public final TagFlowLayout layout;

    public SkuTagAdapter(CourseDetailsActivity.SkuAdapter adapter, ArrayList<String> datas, TagFlowLayout layout) {
        super(datas);
        this.adapter = adapter;
        this.layout = layout;
    }

    @Override
    public final View getView(FlowLayout flowLayout, int position, Object object) {
        String subModule = (String) object;
        // The inflater's context comes from the SkuAdapter, and the row's layout is used only for
        // layout params; the view is not attached, since the flow layout adds it itself.
        LayoutInflater inflater = LayoutInflater.from(CourseDetailsActivity.SkuAdapter.getContext(adapter));
        TextView flTvAgeGroup = (TextView) inflater.inflate(R.layout.tag_item2, layout, false);
        flTvAgeGroup.setText(subModule);
        return flTvAgeGroup;
    }
}
