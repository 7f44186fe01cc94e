/*
 * Renders each string in a flow-layout tag list as a TextView inflated from the teacher-evaluation
 * tag layout, using the selection activity's context.
 */
package com.ralnotro.student.Activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralnotro.student.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;

public final class TeacherEvaluateTagAdapter2 extends TagAdapter {
    public final TeacherEvaluateTypeSelectActivity activity;

    @Override
    public final View getView(FlowLayout parent, int position, Object o) {
        TeacherEvaluateTypeSelectActivity main = this.activity;
        // Passing the subject flow layout as root with attach set to false gives the view that
        // parent's layout params, while the tag adapter adds the view itself.
        TextView mTagName = (TextView) LayoutInflater.from(main.activity).inflate(R.layout.tag_item_teacher_evaluate, main.mTflSubject, false);
        // Every list item must be a String; any other object fails this cast.
        mTagName.setText((String)o);
        return mTagName;
    }

    public TeacherEvaluateTagAdapter2(TeacherEvaluateTypeSelectActivity act, ArrayList list) {
        super(list);
        this.activity = act;
    }
}
