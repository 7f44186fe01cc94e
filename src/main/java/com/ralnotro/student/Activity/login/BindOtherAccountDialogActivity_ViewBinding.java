/*
 * Fills and clears the two TextView fields of the first prompt activity. The constructor finds
 * each required id under the source view, casts it to TextView and assigns it to the target;
 * unbind nulls those fields and the stored target.
 */
package com.ralnotro.student.Activity.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;

import com.ralnotro.student.R;

public class BindOtherAccountDialogActivity_ViewBinding implements Unbinder {
    public BindOtherAccountDialogActivity target;

    public BindOtherAccountDialogActivity_ViewBinding(BindOtherAccountDialogActivity target, View source) {
        this.target = target;
        target.tv_my_phone = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_my_phone, source, "field 'tv_my_phone'"), R.id.tv_my_phone, "field 'tv_my_phone'", TextView.class);
        target.tv_i_know = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_i_know, source, "field 'tv_i_know'"), R.id.tv_i_know, "field 'tv_i_know'", TextView.class);
    }

    @Override
    public final void unbind() {
        BindOtherAccountDialogActivity target = this.target;
        // Clearing the target first makes any later unbind call throw instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_my_phone = null;
        target.tv_i_know = null;
    }
}
