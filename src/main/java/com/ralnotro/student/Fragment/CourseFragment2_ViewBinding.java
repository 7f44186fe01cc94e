/*
 * Fills the three bound fields of CourseFragment2, the network-error ViewStub, the tag bar layout
 * and the more-tags icon, by looking each up by id in the inflated view and casting it, and nulls
 * them again in unbind. No listeners are attached here; CourseFragment2 sets the icon's listener
 * itself after binding.
 */
package com.ralnotro.student.Fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.ralnotro.student.R;

public class CourseFragment2_ViewBinding implements Unbinder {
    public CourseFragment2 target;

    public CourseFragment2_ViewBinding(CourseFragment2 target, View source) {
        this.target = target;

        target.mViewStubNetworkError = ViewFinder.castView(ViewFinder.findRequiredView(R.id.viewStub_network_error, source, "field 'mViewStubNetworkError'"), R.id.viewStub_network_error, "field 'mViewStubNetworkError'", ViewStub.class);
        target.rl_course_tag = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_course_tag, source, "field 'rl_course_tag'"), R.id.rl_course_tag, "field 'rl_course_tag'", RelativeLayout.class);
        target.ivCourseMoreTag = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_course_more_tag, source, "field 'ivCourseMoreTag'"), R.id.iv_course_more_tag, "field 'ivCourseMoreTag'", ImageView.class);
    }

    @Override
    public final void unbind() {
        CourseFragment2 target = this.target;
        // A second unbind throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewStubNetworkError = null;
        target.rl_course_tag = null;
        target.ivCourseMoreTag = null;
    }
}
