/*
 * Wires the download screen's views into its activity. The constructor looks up eleven views by
 * resource id inside the given root view, casts each one to its declared widget type and stores it
 * in the matching activity field. unbind later drops all of those references. The root view passed
 * in needs to hold every one of these ids, and unbind may run only once per binding.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnotro.coursehierarchy.CourseHierarchyView;
import com.ralnotro.student.R;

import binding.ViewFinder;

public class CourseDowloadActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills. unbind sets it to null, which is how a second
     * unbind call is detected.
     */
    public CourseDowloadActivity target;

    public CourseDowloadActivity_ViewBinding(CourseDowloadActivity courseDowloadActivity, View view) {
        this.target = courseDowloadActivity;
        // Every line here follows one pattern: find the view by id inside the root, cast it to the
        // field's widget type, then assign it. The quoted text names the field being filled.
        courseDowloadActivity.ivBack = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_back, view, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
        courseDowloadActivity.tvLookDownload = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_left_title, view, "field 'tvLookDownload'"), R.id.tv_left_title, "field 'tvLookDownload'", TextView.class);
        courseDowloadActivity.ivTop = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_top, view, "field 'ivTop'"), R.id.iv_top, "field 'ivTop'", ImageView.class);
        courseDowloadActivity.tvTitile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, view, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
        courseDowloadActivity.rlTop = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_top, view, "field 'rlTop'"), R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        courseDowloadActivity.rvList = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_list, view, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
        courseDowloadActivity.tvSpace = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_space, view, "field 'tvSpace'"), R.id.tv_space, "field 'tvSpace'", TextView.class);
        courseDowloadActivity.rlRoot = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_root, view, "field 'rlRoot'"), R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        courseDowloadActivity.courseHierarchyView = ViewFinder.castView(ViewFinder.findRequiredView(R.id.course_hierarchy_view, view, "field 'courseHierarchyView'"), R.id.course_hierarchy_view, "field 'courseHierarchyView'", CourseHierarchyView.class);
        courseDowloadActivity.etCompleteSearch = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_complete_search, view, "field 'etCompleteSearch'"), R.id.et_complete_search, "field 'etCompleteSearch'", EditText.class);
        courseDowloadActivity.tvCompleteSearch = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_complete_search, view, "field 'tvCompleteSearch'"), R.id.tv_complete_search, "field 'tvCompleteSearch'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        CourseDowloadActivity courseDowloadActivity = this.target;
        // A null target means unbind already ran, so a second call fails with
        // IllegalStateException instead of silently doing nothing.
        if (courseDowloadActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields. Then each of the eleven fields set in the
        // constructor is reset to null, so the activity keeps no view references after unbinding.
        this.target = null;
        courseDowloadActivity.ivBack = null;
        courseDowloadActivity.tvLookDownload = null;
        courseDowloadActivity.ivTop = null;
        courseDowloadActivity.tvTitile = null;
        courseDowloadActivity.rlTop = null;
        courseDowloadActivity.rvList = null;
        courseDowloadActivity.tvSpace = null;
        courseDowloadActivity.rlRoot = null;
        courseDowloadActivity.courseHierarchyView = null;
        courseDowloadActivity.etCompleteSearch = null;
        courseDowloadActivity.tvCompleteSearch = null;
    }
}
