/*
 * Builds one text tag for each status string in the status flow layout of the test information
 * screen, inflating the shared tag layout each time.
 */
package com.ralnotro.student.Activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralnotro.student.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;

public final class StatusTagAdapter extends TagAdapter {
    public final TestInformationActivity activity;

    public StatusTagAdapter(TestInformationActivity testInformationActivity, ArrayList data) {
        super(data);
        activity = testInformationActivity;
    }

    @Override
    public final View getView(FlowLayout parent, int position, Object o) {
        // Every item in the data list must be a String, or this cast fails.
        String s = (String) o;
        // Inflates against tflStatus without attaching, so the view gets that parent's layout
        // params while the flow layout adds it itself.
        TextView tagView = (TextView) LayoutInflater.from(activity).inflate(R.layout.tag_item3, activity.tflStatus, false);
        tagView.setText(s);
        return tagView;
    }
}
