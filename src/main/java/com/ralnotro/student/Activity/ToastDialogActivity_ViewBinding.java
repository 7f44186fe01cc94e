/*
 * Connects ToastDialogActivity's three view fields to views found under the given root view, and
 * nulls them again on unbind. ButterKnife.bind locates this class by its _ViewBinding name and
 * calls this constructor with the activity and its root view.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnotro.student.R;

import binding.ViewFinder;

public class ToastDialogActivity_ViewBinding implements Unbinder {
    public ToastDialogActivity target;

    public ToastDialogActivity_ViewBinding(ToastDialogActivity target, View view) {
        this.target = target;
        target.iv_label = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_label, view, "field 'iv_label'"), R.id.iv_label, "field 'iv_label'", ImageView.class);
        target.tv_title = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_title, view, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_des = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_des, view, "field 'tv_des'"), R.id.tv_des, "field 'tv_des'", TextView.class);
    }

    @Override
    public final void unbind() {
        ToastDialogActivity target = this.target;
        // target is cleared before the fields, so a second unbind call throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_label = null;
        target.tv_title = null;
        target.tv_des = null;
    }
}
