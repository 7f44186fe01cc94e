/*
 * Looks up the fragment's three views by id in the given root and assigns them to its fields,
 * passing each lookup the id, a field description and the expected type. unbind clears those
 * fields. Because the first unbind clears target, a second call throws IllegalStateException.
 */
package com.ralnotro.student.Fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ViewFinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;

public class FamousTeacherCourseListFragment_ViewBinding implements Unbinder {
    public FamousTeacherCourseListFragment target;

    public FamousTeacherCourseListFragment_ViewBinding(FamousTeacherCourseListFragment target, View source) {
        this.target = target;

        target.mRvCourse = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_course, source, "field 'mRvCourse'"), R.id.rv_course, "field 'mRvCourse'", RecyclerView.class);
        target.mSmartRefreshLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.smartRefreshLayout_famous_teacher, source, "field 'mSmartRefreshLayout'"), R.id.smartRefreshLayout_famous_teacher, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mEmptyView = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_empty_view, source, "field 'mEmptyView'"), R.id.ll_empty_view, "field 'mEmptyView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FamousTeacherCourseListFragment target = this.target;
        // target is nulled by the first unbind, so a repeated call fails here instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvCourse = null;
        target.mSmartRefreshLayout = null;
        target.mEmptyView = null;
    }
}
