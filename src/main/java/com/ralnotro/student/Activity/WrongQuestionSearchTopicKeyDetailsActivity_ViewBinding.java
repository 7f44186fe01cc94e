/*
 * Binds the four views of the question-detail screen into the activity's fields by id, casting
 * each one to its field's type through ViewFinder; the ViewPager comes from normal_view. No click
 * listeners are attached here. unbind clears the target and nulls all four fields.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.ralnotro.student.R;

public class WrongQuestionSearchTopicKeyDetailsActivity_ViewBinding implements Unbinder {
  public WrongQuestionSearchTopicKeyDetailsActivity target;

  public WrongQuestionSearchTopicKeyDetailsActivity_ViewBinding(
      WrongQuestionSearchTopicKeyDetailsActivity target, View source) {
    this.target = target;

    target.ivBack = ViewFinder.castView(ViewFinder.findView(R.id.iv_back, source, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = ViewFinder.castView(ViewFinder.findView(R.id.tv_titile, source, "field 'tvTitle'"), R.id.tv_titile, "field 'tvTitle'", TextView.class);
    target.tvLeftTitle = ViewFinder.castView(ViewFinder.findView(R.id.tv_left_title, source, "field 'tvLeftTitle'"), R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.vpAnalyze = ViewFinder.castView(ViewFinder.findView(R.id.normal_view, source, "field 'vpAnalyze'"), R.id.normal_view, "field 'vpAnalyze'", ViewPager.class);
  }

  @Override
  public final void unbind() {
    WrongQuestionSearchTopicKeyDetailsActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvLeftTitle = null;
    target.vpAnalyze = null;
  }
}
