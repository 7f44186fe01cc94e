/*
 * Generated-style view binding that looks up rv_list in the inflated view, puts it into the
 * fragment's rvList field, and clears that field again on unbind.
 */
package com.ralnotro.student.Fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.resources.ViewIds;

import binding.ViewFinder;

public class CourseDownloadedNewFragment_ViewBinding implements Unbinder {
    public CourseDownloadedNewFragment target;

    @UiThread
    public CourseDownloadedNewFragment_ViewBinding(CourseDownloadedNewFragment target, View source) {
        this.target = target;
        target.rvList = ViewFinder.castView(ViewFinder.findRequiredView(ViewIds.rv_list, source, "field 'rvList'"), ViewIds.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CourseDownloadedNewFragment target = this.target;
        // The second call throws because target has already been cleared, which is why the
        // fragment nulls its unbinder after calling unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rvList = null;
    }
}
