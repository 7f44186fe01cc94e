/*
 * Handles taps in OffLineConfirmActivity's post list. The tapped row becomes the only checked one,
 * and its num decides the submit button. Any num other than "0" turns it into a confirm button
 * that posts a sticky Lease event and finishes the current activity; "0" gives a greyed sold-out
 * button.
 */
package com.ralnotro.student.Activity;

import android.graphics.Color;
import android.view.View;

import app.model2.Lease;
import app.viewmodel.ActivityStack;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.ConfirmPostAdapter;
import com.ralnotro.student.modle.DepartmengtBean;
import org.greenrobot.eventbus.EventBus;

public final class ConfirmPostItemClickListener implements BaseQuickAdapter.OnItemClickListener {
	public final OffLineConfirmActivity activity;
	public final ConfirmPostAdapter adapter;
	public final StringBuffer buffer;

	public ConfirmPostItemClickListener(OffLineConfirmActivity activity, ConfirmPostAdapter adapter, StringBuffer stringBuilder) {
		super();

		this.activity = activity;
		this.adapter = adapter;
		this.buffer = stringBuilder;
	}

	@Override
	public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
		OffLineConfirmActivity act = activity;
		// getNum must not be null, since equals is called on it below.
		String num = act.items.get(position).getNum();
		DepartmengtBean.DataBean.ItemsBean item = act.items.get(position);
		int size = act.items.size();
		// Clearing every row before checking the tapped one keeps exactly one row selected.
		for (int i = 0; i < size; ++i) {
			DepartmengtBean.DataBean.ItemsBean item1 = act.items.get(i);
			item1.setChecked(false);
        }

		ConfirmPostAdapter confirmAdapter = this.adapter;
		confirmAdapter.notifyDataSetChanged();

		item.setChecked(true);
		confirmAdapter.notifyDataSetChanged();

		// For example, num "0" gives the grey "已售罄" button, while num "3" gives the brown "确定"
		// button.
		if (num.equals("0")) {
			act.checked = false;
		} else {
			act.checked = true;
		}
		// The tapped row was checked just above, so this test in effect depends only on
		// act.checked.
		if (act.checked && act.items.get(position).isChecked()) {
			act.subMmit.setText("确定");
			act.subMmit.setBackgroundResource(R.drawable.bg_button_brown_gradient_corner);
			act.subMmit.setTextColor(Color.parseColor("#924B00"));
			// The shared buffer is read when the button is pressed, not when the row is tapped.
			// For example, a buffer of "A-" and a row name of "B" post "A-B" together with that
			// row's job id.
			act.subMmit.setOnClickListener(new android.view.View.OnClickListener() {

				@Override
				public void onClick(View view) {
					StringBuffer buffer = ConfirmPostItemClickListener.this.buffer;
					String midStr = String.valueOf(buffer);
					int position1 = position;
					OffLineConfirmActivity act = activity;
					midStr = midStr + act.items.get(position1).getName();
					// A sticky post stays on the EventBus, so a subscriber that registers after
					// this screen closes still receives it.
					EventBus.getDefault().postSticky(new Lease(midStr, act.items.get(position1).getJobId()));//更新数据
					ActivityStack.getInstance().finishCurrentActivity();
				}
			});
		} else {
			// setOnClickListener in the other branch makes the view clickable again, so moving
			// from a sold-out row to an available one restores taps.
			act.subMmit.setClickable(false);
			act.subMmit.setText("已售罄");
			act.subMmit.setTextColor(Color.parseColor("#ffffff"));
			act.subMmit.setBackgroundResource(R.drawable.bg_button_gray_gradient_corner);
		}
	}
}
