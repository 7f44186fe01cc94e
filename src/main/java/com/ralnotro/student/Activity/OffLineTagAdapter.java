/*
 * A flow-layout tag adapter for OffLineConfirmActivity: each value is cast to String and shown in
 * a TextView inflated from tag_post_item.
 */
package com.ralnotro.student.Activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralnotro.student.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;

public final class OffLineTagAdapter extends TagAdapter {
	public final OffLineConfirmActivity activity;

	public OffLineTagAdapter(OffLineConfirmActivity activity, ArrayList mVals) {
		super(mVals);

		this.activity = activity;
	}

	@Override
	public View getView(FlowLayout parent, int position, Object s) {
		String tag = (String) s;
		OffLineConfirmActivity activity = this.activity;
		// rlPostSection supplies the layout parameters only. attachToRoot is false because the
		// returned view is handed back to the flow layout, and a value that is not a String fails
		// at the cast above.
		TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.tag_post_item, activity.rlPostSection, false);
		tv.setText(tag);

		return tv;
    }
}
