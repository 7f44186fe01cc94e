/*
 * Builds one TextView per string for a tag flow layout in OffLinePeriodActivity.
 */
package com.ralnotro.student.Activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralnotro.student.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;

public final class OffLinePeriodTagAdapter extends TagAdapter<String> {

    public OffLinePeriodTagAdapter(OffLinePeriodActivity activity, ArrayList<String> list) {
        super(list);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // Inflated against rlPostSection without attaching, so that view shapes the layout params;
        // the layout's root must be a TextView or the cast throws.
        TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.tag_post_item, activity.rlPostSection, false);
        tv.setText(s);
        return tv;
    }

    public final OffLinePeriodActivity activity;
}
