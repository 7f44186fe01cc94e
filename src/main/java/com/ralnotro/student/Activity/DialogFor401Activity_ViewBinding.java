/*
 * Binds DialogFor401Activity's confirm view into its comfirmonly field and nulls it on unbind.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.ralnotro.student.R;

public class DialogFor401Activity_ViewBinding implements Unbinder {
  public DialogFor401Activity target;

  public DialogFor401Activity_ViewBinding(DialogFor401Activity target, View source) {
    this.target = target;

    // The view must exist in source under R.id.comfirmonly and must be castable to TextView.
    target.comfirmonly = ViewFinder.castView(ViewFinder.findRequiredView(R.id.comfirmonly, source, "field 'comfirmonly'"),
      R.id.comfirmonly, "field 'comfirmonly'", TextView.class);
  }

  @Override
  public final void unbind() {
    DialogFor401Activity target = this.target;
    // unbind can succeed only once, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comfirmonly = null;
  }
}
