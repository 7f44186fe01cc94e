/*
 * Binds the downloaded-courses screen's title, back button and list into CourseDownloadedActivity
 * by resource id. unbind clears those three fields again.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnotro.student.R;

import binding.ViewFinder;

public class CourseDownloadedActivity_ViewBinding implements Unbinder {
    public CourseDownloadedActivity target;

    /**
     * Each view is found in the given root and cast to its field's type; the quoted text names
     * that field.
     */
    public CourseDownloadedActivity_ViewBinding(CourseDownloadedActivity courseDownloadedActivity, View view) {
        this.target = courseDownloadedActivity;
        courseDownloadedActivity.tvTitile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, view, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
        courseDownloadedActivity.ivBack = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_back, view, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
        courseDownloadedActivity.rvList = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_list, view, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        CourseDownloadedActivity courseDownloadedActivity = this.target;
        // A null target means unbind already ran, so a repeat call throws IllegalStateException.
        if (courseDownloadedActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, then each of the three fields assigned in the constructor.
        this.target = null;
        courseDownloadedActivity.tvTitile = null;
        courseDownloadedActivity.ivBack = null;
        courseDownloadedActivity.rvList = null;
    }
}
