/*
 * Connects the five bound view fields of ClassmateNewsActivity to the views under a root view. The
 * constructor fills each field by its id from source, and unbind clears them again.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.ralnotro.student.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ClassmateNewsActivity_ViewBinding implements Unbinder {
    public ClassmateNewsActivity target;

    /**
     * Each field is found in source by its id and cast to its declared type. The quoted text names
     * the field for ViewFinder.
     */
    public ClassmateNewsActivity_ViewBinding(ClassmateNewsActivity target, View source) {
        this.target = target;

        target.ivBack = ViewFinder.castRequiredView(ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitile = ViewFinder.castRequiredView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
        target.topLinearLayout = ViewFinder.castRequiredView(ViewFinder.findRequiredView(R.id.topLinearLayout, source, "field 'topLinearLayout'"), R.id.topLinearLayout, "field 'topLinearLayout'", RelativeLayout.class);

        target.lvList = ViewFinder.castRequiredView(ViewFinder.findRequiredView(R.id.lv_list, source, "field 'lvList'"), R.id.lv_list, "field 'lvList'", ListView.class);
        target.ptrLayout = ViewFinder.castRequiredView(ViewFinder.findRequiredView(R.id.ptr_layout, source, "field 'ptrLayout'"), R.id.ptr_layout, "field 'ptrLayout'", PtrClassicFrameLayout.class);
    }

    @Override
    public final void unbind() {
        ClassmateNewsActivity target = this.target;
        // A second call throws IllegalStateException, because the first call already cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.ivBack = null;
        target.tvTitile = null;
        target.topLinearLayout = null;

        target.lvList = null;
        target.ptrLayout = null;
    }
}
