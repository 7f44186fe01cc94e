/*
 * Binds the four view fields of OtherSuggestionsActivity and routes clicks on the back and submit
 * views to its onViewClicked, reversing both on unbind. The back view is stored as a field and
 * also gets a listener, while the submit view is looked up only for its click. unbind nulls the
 * fields, detaches both listeners, and throws on a second call.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnotro.student.R;

import binding.ViewFinder;

public class OtherSuggestionsActivity_ViewBinding implements Unbinder {


  /**
   * Non-null from construction until the first unbind.
   */
  public OtherSuggestionsActivity target;

  public View ivBackView;

  /**
   * The submit view has no activity field; this reference exists so unbind can remove its
   * listener.
   */
  public View submitView;


  public OtherSuggestionsActivity_ViewBinding(OtherSuggestionsActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new IvBackClickListener(target));
    target.tvTitle = ViewFinder.castView(
        ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitle'"), R.id.tv_titile, "field 'tvTitle'", TextView.class);
    target.etContent = ViewFinder.castView(
        ViewFinder.findRequiredView(R.id.et_content, source, "field 'etContent'"), R.id.et_content, "field 'etContent'", EditText.class);
    target.tvNum = ViewFinder.castView(
        ViewFinder.findRequiredView(R.id.tv_num, source, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'", TextView.class);
    // SubmitClickListener built with this activity forwards the click to onViewClicked, which
    // matches the view id against submmit.
    view = ViewFinder.findRequiredView(R.id.submmit, source, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new SubmitClickListener(target));

  }

  @Override
  public final void unbind() {
    OtherSuggestionsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first is what makes a second unbind throw.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etContent = null;
    target.tvNum = null;

    // Removing listeners stops the views from referring to the activity after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    submitView.setOnClickListener(null);
    submitView = null;

  }
}
