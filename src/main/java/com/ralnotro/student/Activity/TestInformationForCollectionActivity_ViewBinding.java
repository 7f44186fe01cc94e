/*
 * Binds the four views TestInformationForCollectionActivity uses (back icon, title, list and empty
 * text) and releases them on unbind; the constructor and unbind cover the same four fields.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.ralnotro.student.R;

public class TestInformationForCollectionActivity_ViewBinding implements Unbinder {
    public TestInformationForCollectionActivity target;

    /**
     * Each view is found by id under the given root and narrowed to the field's type, with the
     * quoted field name passed to both helper calls. In the activity, setContentView runs before
     * ButterKnife.bind, so the root already holds the inflated collection layout.
     */
    public TestInformationForCollectionActivity_ViewBinding(TestInformationForCollectionActivity testInformationForCollectionActivity, View view) {
        this.target = testInformationForCollectionActivity;
        testInformationForCollectionActivity.ivBack = ViewFinder.asType(ViewFinder.requireView(R.id.iv_back, view, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
        testInformationForCollectionActivity.tvTitile = ViewFinder.asType(ViewFinder.requireView(R.id.tv_titile, view, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
        testInformationForCollectionActivity.rvList = ViewFinder.asType(ViewFinder.requireView(R.id.rv_list, view, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
        testInformationForCollectionActivity.tvEmpty = ViewFinder.asType(ViewFinder.requireView(R.id.tv_empty, view, "field 'tvEmpty'"), R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    public final void unbind() {
        TestInformationForCollectionActivity testInformationForCollectionActivity = this.target;
        // A second unbind finds target already null and throws, because target is cleared before
        // the views are.
        if (testInformationForCollectionActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        testInformationForCollectionActivity.ivBack = null;
        testInformationForCollectionActivity.tvTitile = null;
        testInformationForCollectionActivity.rvList = null;
        testInformationForCollectionActivity.tvEmpty = null;
    }
}
