/*
 * Supplies the tag views for the fuzzy-search flow layout: each item is shown as its text in a
 * TextView inflated from tag_post_item.
 */
package com.ralnotro.student.Activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralnotro.student.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;

public final class FuzzySearchTagAdapter extends TagAdapter {
    public final OffLineFuzzySearchActivity activity;

    public FuzzySearchTagAdapter(OffLineFuzzySearchActivity activity, ArrayList<String> items) {
        super(items);
        this.activity = activity;
    }

    @Override
    public final View getView(FlowLayout flowLayout, int position, Object object) {
        String subModule = (String) object;
        OffLineFuzzySearchActivity activity = this.activity;
        // The item must be a String, or the cast above throws. The inflated view takes its layout
        // params from rlPostSection but is not attached to it, because the flow layout adds each
        // returned view itself.
        TextView flTvAgeGroup = (TextView) LayoutInflater.from(activity).inflate(R.layout.tag_post_item,
                activity.rlPostSection, false);
        flTvAgeGroup.setText(subModule);
        return flTvAgeGroup;
    }
}
