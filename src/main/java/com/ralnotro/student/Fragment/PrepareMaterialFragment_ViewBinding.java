/*
 * Sets a PrepareMaterialFragment's rvList and mSwipeRefreshLayout from views in the
 * fragment_prepare_material layout passed as source, and clears them again in unbind. A second
 * unbind finds target null and throws IllegalStateException.
 */
package com.ralnotro.student.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;

public class PrepareMaterialFragment_ViewBinding implements Unbinder {
    public PrepareMaterialFragment target;

    public PrepareMaterialFragment_ViewBinding(PrepareMaterialFragment target, View source) {
        this.target = target;
        // Each view is found by its id in source and cast to the field's declared type, with the
        // field's description passed along.
        target.mSwipeRefreshLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.mSwipeRefreshLayout, source, "field 'mSwipeRefreshLayout'"), R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
        target.rvList = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_list, source, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        PrepareMaterialFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so this binding cannot be reused.
        this.target = null;
        target.mSwipeRefreshLayout = null;
        target.rvList = null;
    }
}
