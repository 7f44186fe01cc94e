/*
 * Sets a PrepareCargoMaterialFragment's refresh-layout and list fields from views found in an
 * inflated layout, and later clears them. The constructor looks up each field's view by id in
 * source and casts it to the field's type. unbind may run only once, because a second call finds
 * target null and throws.
 */
package com.ralnotro.student.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;

public class PrepareCargoMaterialFragment_ViewBinding implements Unbinder {
    public PrepareCargoMaterialFragment target;

    public PrepareCargoMaterialFragment_ViewBinding(PrepareCargoMaterialFragment target, View source) {
        this.target = target;
        // Each lookup passes the same id and a field description to both ViewFinder calls. The
        // cast target is the declared type of the field.
        target.mSwipeRefreshLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.mSwipeRefreshLayout, source, "field 'mSwipeRefreshLayout'"), R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
        target.rvList = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_list, source, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        PrepareCargoMaterialFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before nulling the fields marks this binding as spent.
        this.target = null;
        target.mSwipeRefreshLayout = null;
        target.rvList = null;
    }
}
