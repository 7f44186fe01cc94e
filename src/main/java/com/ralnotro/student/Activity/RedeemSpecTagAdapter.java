/*
 * A flow-layout tag adapter owned by RedeemCenterActivity.ProductAdapter: each value is cast to
 * String and shown in a TextView inflated from redeem_tag_item. The inflater context comes from
 * the owner through the static ProductAdapter.getContext.
 */
package com.ralnotro.student.Activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralnotro.student.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;

public final class RedeemSpecTagAdapter extends TagAdapter {
	public final RedeemCenterActivity.ProductAdapter owner;

	public RedeemSpecTagAdapter(RedeemCenterActivity.ProductAdapter owner, ArrayList mVals) {
		super(mVals);

		this.owner = owner;
	}

	@Override
	public View getView(FlowLayout parent, int position, Object s) {
		String tag = (String) s;
		RedeemCenterActivity.ProductAdapter adaper = this.owner;
		// The FlowLayout is passed as parent so the tag gets its layout parameters. attachToRoot
		// is false because the flow layout adds the returned view itself.
		TextView tv = (TextView) LayoutInflater.from(RedeemCenterActivity.ProductAdapter.getContext(adaper)).inflate(R.layout.redeem_tag_item, parent, false);
		tv.setText(tag);

		return tv;
    }
}
