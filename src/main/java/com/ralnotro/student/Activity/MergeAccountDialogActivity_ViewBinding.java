/*
 * Binds the close layout, the phone text and the acknowledge text of MergeAccountDialogActivity to
 * its fields, and clears them again. Each view is found by id in the source view, cast to the
 * field's declared type and stored on the target. unbind clears the held target before nulling
 * those fields, so the binding cannot be reused afterwards.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.ViewFinder;
import butterknife.Unbinder;

import com.ralnotro.student.R;

public class MergeAccountDialogActivity_ViewBinding implements Unbinder {
    public MergeAccountDialogActivity target;

    public MergeAccountDialogActivity_ViewBinding(MergeAccountDialogActivity target, View source) {
        this.target = target;

        target.rl_close = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_close, source, "field 'rl_close'"),
                R.id.rl_close, "field 'rl_close'", RelativeLayout.class);
        target.tv_my_phone = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_my_phone, source, "field 'tv_my_phone'"),
                R.id.tv_my_phone, "field 'tv_my_phone'", TextView.class);
        target.tv_i_know = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_i_know, source, "field 'tv_i_know'"),
                R.id.tv_i_know, "field 'tv_i_know'", TextView.class);
    }

    @Override
    public final void unbind() {
        MergeAccountDialogActivity target = this.target;
        // A repeated unbind sees the target already cleared and throws IllegalStateException
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_close = null;
        target.tv_my_phone = null;
        target.tv_i_know = null;
    }
}
