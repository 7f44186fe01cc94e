/*
 * Binds the five view fields of FeedbackListActivity by id from a source view and clears them on
 * unbind. No click listeners are attached here; the activity sets its own in onCreate.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnotro.student.R;

import binding.ViewFinder;

public class FeedbackListActivity_ViewBinding implements Unbinder {
    public FeedbackListActivity target;

    public FeedbackListActivity_ViewBinding(FeedbackListActivity target, View source) {
        this.target = target;

        target.ivBack = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
        // tvTitle is bound to the view with id tv_titile, the same id the other activities in this
        // package bind as their title.
        target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitle'"), R.id.tv_titile, "field 'tvTitle'", TextView.class);
        target.mIvClose = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_close_right, source, "field 'mIvClose'"), R.id.iv_close_right, "field 'mIvClose'", ImageView.class);
        // line is a plain View, so the lookup needs no cast.
        target.line = ViewFinder.findRequiredView(R.id.line, source, "field 'line'");
        target.mRvFeedbackList = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_feedback_list, source, "field 'mRvFeedbackList'"), R.id.rv_feedback_list, "field 'mRvFeedbackList'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        FeedbackListActivity target = this.target;
        // Unbinding twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.mIvClose = null;
        target.line = null;
        target.mRvFeedbackList = null;

    }
}
