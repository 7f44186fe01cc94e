/*
 * Supplies the flow layout with one TextView per search keyword. Each view is inflated from
 * tag_post_item using rlPostSection for layout params without attaching it, and its text is the
 * keyword at that position.
 */
package com.ralnotro.student.Activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralnotro.student.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;

public final class SearchTagAdapter extends TagAdapter<String> {

    public final OffLineSearchActivity activity;

    public SearchTagAdapter(OffLineSearchActivity activity, ArrayList<String> args) {
        super(args);
        this.activity = activity;
    }
    @Override
    public View getView(FlowLayout parent, int position, String s) {
        OffLineSearchActivity activity = this.activity;
        // With attachToRoot set to false, the returned view is added by the flow layout itself,
        // not by this inflate call.
        TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.tag_post_item, activity.rlPostSection, false);
        String keyword = s;
        tv.setText(keyword);
        return tv;
    }
}
