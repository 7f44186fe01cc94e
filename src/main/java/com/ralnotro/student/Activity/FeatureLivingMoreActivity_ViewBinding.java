/*
 * Binds FeatureLivingMoreActivity's six view fields from a root view and clears them again. Each
 * id is found as a required view and cast to the field's type, and unbind nulls all six fields and
 * throws if it is called a second time.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.ralnotro.student.R;

import binding.ViewFinder;

public class FeatureLivingMoreActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a repeated unbind is detected.
     */
    public FeatureLivingMoreActivity target;

    public FeatureLivingMoreActivity_ViewBinding(FeatureLivingMoreActivity target, View source) {
        this.target = target;

        target.ivBack = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
        target.tvLeftTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_left_title, source, "field 'tvLeftTitle'"), R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
        target.rvFeaturelivingList = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_featureliving_list, source, "field 'rvFeaturelivingList'"), R.id.rv_featureliving_list, "field 'rvFeaturelivingList'", RecyclerView.class);
        target.swipeRefreshLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.swipe_refresh_layout, source, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvEmpty = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_empty, source, "field 'tvEmpty'"), R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    public final void unbind() {
        FeatureLivingMoreActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity must not use any of the six view fields.
        target.ivBack = null;
        target.tvTitile = null;
        target.tvLeftTitle = null;
        target.rvFeaturelivingList = null;
        target.swipeRefreshLayout = null;
        target.tvEmpty = null;
    }
}
