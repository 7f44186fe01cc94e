/*
 * Wires the six view fields of FeatureVodMoreActivity to views found by id in a source view, and
 * clears them again on unbind. The constructor looks up each id, casts the view to the field's
 * type and assigns it to the target; unbind may run only once per binding.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.ralnotro.student.R;

import binding.ViewFinder;

public class FeatureVodMoreActivity_ViewBinding implements Unbinder {
    public FeatureVodMoreActivity target;

    /**
     * Each lookup passes the field's name as a description alongside the id and the expected
     * class.
     */
    public FeatureVodMoreActivity_ViewBinding(FeatureVodMoreActivity target, View source) {
        this.target = target;
        target.ivBack = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
        target.tvLeftTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_left_title, source, "field 'tvLeftTitle'"), R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
        target.rvFeaturelivingList = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_featureliving_list, source, "field 'rvFeaturelivingList'"), R.id.rv_featureliving_list, "field 'rvFeaturelivingList'", RecyclerView.class);
        target.swipeRefreshLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.swipe_refresh_layout, source, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.llEmpty = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_empty, source, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        FeatureVodMoreActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views; code that runs later,
        // such as the network callback in FeatureVodMoreActivity, has to check these fields for
        // null.
        target.ivBack = null;
        target.tvTitile = null;
        target.tvLeftTitle = null;
        target.rvFeaturelivingList = null;
        target.swipeRefreshLayout = null;
        target.llEmpty = null;
    }
}
