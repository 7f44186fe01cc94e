/*
 * Sets a PrepareTestMaterialFragment's rvList and mSwipeRefreshLayout from views found in source,
 * and nulls them again in unbind. Calling unbind twice throws IllegalStateException, because
 * target is already null.
 */
package com.ralnotro.student.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;

public class PrepareTestMaterialFragment_ViewBinding implements Unbinder {
    public PrepareTestMaterialFragment target;

    public PrepareTestMaterialFragment_ViewBinding(PrepareTestMaterialFragment target, View source) {
        this.target = target;
        // Each view is looked up by id in source and cast to the field's declared type, with the
        // field's description passed along.
        target.mSwipeRefreshLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.mSwipeRefreshLayout, source, "field 'mSwipeRefreshLayout'"), R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
        target.rvList = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_list, source, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        PrepareTestMaterialFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so any later unbind call fails.
        this.target = null;
        target.mSwipeRefreshLayout = null;
        target.rvList = null;
    }
}
