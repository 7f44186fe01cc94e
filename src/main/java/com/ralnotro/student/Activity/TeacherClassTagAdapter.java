/*
 * A tag adapter for the class tags of TeacherEvaluateTypeSelectActivity: each value is cast to
 * String and shown in a TextView from tag_item_teacher_evaluate. It inflates with the screen's
 * activity field as context and mTflClass as parent, without attaching.
 */
package com.ralnotro.student.Activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralnotro.student.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;

public final class TeacherClassTagAdapter extends TagAdapter {
	public final TeacherEvaluateTypeSelectActivity activity;

	public TeacherClassTagAdapter(TeacherEvaluateTypeSelectActivity activity, ArrayList mVals) {
		super(mVals);

		this.activity = activity;
	}

	@Override
	public View getView(FlowLayout parent, int position, Object s) {
		String str = (String) s;
		TeacherEvaluateTypeSelectActivity activity = this.activity;
		// TeacherEvaluateTagAdapter uses the same layout with mTflExam as parent, so a change to
		// the shared layout affects both tag rows.
		TextView tv = (TextView) LayoutInflater.from(activity.activity).inflate(R.layout
				.tag_item_teacher_evaluate, activity.mTflClass, false);
		tv.setText(str);

		return tv;
	}
}
