/*
 * Connects EvaluateActivity's annotated view fields to the views under a given root, and later
 * clears them. The constructor looks up each id in source as a required view, casts it to the
 * field's declared type and writes it straight into the activity. unbind nulls the same fields
 * once and refuses a second call.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.ralnotro.student.R;

import binding.ViewFinder;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class EvaluateActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public EvaluateActivity target;

    public EvaluateActivity_ViewBinding(EvaluateActivity target, View source) {
        this.target = target;

        // Each lookup passes the id and a string naming the activity field being bound, once for
        // finding the view and once for casting it.
        target.ivBack = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
        // line is declared as a plain View, so no cast step is needed.
        target.line = ViewFinder.findRequiredView(R.id.line, source, "field 'line'");
        target.topLinearLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.topLinearLayout, source, "field 'topLinearLayout'"), R.id.topLinearLayout, "field 'topLinearLayout'", RelativeLayout.class);
        target.ivPic = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_pic, source, "field 'ivPic'"), R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_title, source, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_time, source, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ratingbar = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ratingbar, source, "field 'ratingbar'"), R.id.ratingbar, "field 'ratingbar'", SimpleRatingBar.class);
        target.tvScore = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_score, source, "field 'tvScore'"), R.id.tv_score, "field 'tvScore'", TextView.class);
        target.tvNum = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_num, source, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'", TextView.class);
        target.listView = ViewFinder.castView(ViewFinder.findRequiredView(R.id.listView, source, "field 'listView'"), R.id.listView, "field 'listView'", ListView.class);
        target.ptrLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ptr_layout, source, "field 'ptrLayout'"), R.id.ptr_layout, "field 'ptrLayout'", PtrClassicFrameLayout.class);
        target.tvEmpty = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_empty, source, "field 'tvEmpty'"), R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.llEditor = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_editor, source, "field 'llEditor'"), R.id.ll_editor, "field 'llEditor'", LinearLayout.class);
        target.llRoot = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_root, source, "field 'llRoot'"), R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
    }

    @Override
    public final void unbind() {
        EvaluateActivity target = this.target;
        // A second unbind throws IllegalStateException instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are cleared; the local copy keeps it reachable
        // for the assignments below.
        this.target = null;

        // Nulling every field releases the view hierarchy, so the activity must not touch these
        // views after unbind.
        target.ivBack = null;
        target.tvTitile = null;
        target.line = null;
        target.topLinearLayout = null;
        target.ivPic = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.ratingbar = null;
        target.tvScore = null;
        target.tvNum = null;
        target.listView = null;
        target.ptrLayout = null;
        target.tvEmpty = null;
        target.llEditor = null;
        target.llRoot = null;
    }
}
