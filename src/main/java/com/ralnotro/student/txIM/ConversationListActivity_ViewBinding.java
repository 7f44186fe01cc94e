/*
 * Connects the three annotated view fields of ConversationListActivity to views inside a given
 * root, and clears them again on unbind. The constructor fetches each id as a required view from
 * source and casts it to the field's type, passing the field name as the description. Binding
 * therefore fails if a view is absent or has another type.
 */
package com.ralnotro.student.txIM;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnotro.student.R;

import binding.ViewFinder;

public class ConversationListActivity_ViewBinding implements Unbinder {
  public ConversationListActivity target;

  public ConversationListActivity_ViewBinding(ConversationListActivity target, View source) {
    this.target = target;

    target.ivBack = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack'"),
        R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"),
        R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.tvRightTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_left_title, source, "field 'tvRightTitle'"),
        R.id.tv_left_title, "field 'tvRightTitle'", TextView.class);
  }

  @Override
  public final void unbind() {
    ConversationListActivity target = this.target;
    // A second unbind finds target already null and throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views of the discarded layout.
    target.ivBack = null;
    target.tvTitile = null;
    target.tvRightTitle = null;
  }
}
