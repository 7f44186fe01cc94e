/*
 * Binds the notice screen's views onto PersonalNoticeActivity and attaches the back icon's click
 * handler. It keeps that view so unbind can remove the handler. Construction sets the fields and
 * the listener, and one later unbind clears all of them.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.ralnotro.student.R;

public class PersonalNoticeActivity_ViewBinding implements Unbinder {
  public PersonalNoticeActivity target;
  /**
   * The back view is kept separately because unbind must detach its listener after the target's
   * fields are gone.
   */
  public View backView;

  public PersonalNoticeActivity_ViewBinding(PersonalNoticeActivity target, View source) {
    super();
    this.target = target;
    // A single lookup serves both the ivBack field and the onViewClicked handler, which is why the
    // message names both.
    View view = ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    this.backView = view;
    // The listener holds the activity, so it stays attached until unbind replaces it with null.
    view.setOnClickListener(new ViewClickListener(target));
    target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitle'"), R.id.tv_titile, "field \'tvTitle\'", TextView.class);
    // line is kept as a plain View, so it needs no cast.
    target.line = ViewFinder.findRequiredView(R.id.line, source, "field 'line'");
    target.topLinearLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.topLinearLayout, source, "field 'topLinearLayout'"), R.id.topLinearLayout, "field \'topLinearLayout\'", RelativeLayout.class);
    target.tvNotice = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_notice, source, "field 'tvNotice'"), R.id.tv_notice, "field \'tvNotice\'", TextView.class);
    target.tvNoticeContent = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_notice_content, source, "field 'tvNoticeContent'"), R.id.tv_notice_content, "field \'tvNoticeContent\'", TextView.class);
    target.tvNoticeTime = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_notice_time, source, "field 'tvNoticeTime'"), R.id.tv_notice_time, "field \'tvNoticeTime\'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalNoticeActivity target = this.target;
    // Calling unbind again throws, because target is already null.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.line = null;
    target.topLinearLayout = null;
    target.tvNotice = null;
    target.tvNoticeContent = null;
    target.tvNoticeTime = null;
    // Removing the listener drops the listener's reference to the activity, and then the saved
    // view is released.
    this.backView.setOnClickListener(null);
    this.backView = null;
  }
}
