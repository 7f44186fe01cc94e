/*
 * Builds one TextView per string for a tag flow layout in TestInformationActivity.
 */
package com.ralnotro.student.Activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralnotro.student.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;

public final class TestInfoTagAdapter extends TagAdapter<String> {
    public TestInfoTagAdapter(TestInformationActivity activity, ArrayList<String> list) {
        super(list);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // Inflated against tflNum without attaching; tag_item3's root must be a TextView or the
        // cast throws ClassCastException.
        TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.tag_item3, activity.tflNum, false);
        tv.setText(s);
        return tv;
    }

    public final TestInformationActivity activity;
}
