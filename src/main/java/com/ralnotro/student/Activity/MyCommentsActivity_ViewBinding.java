/*
 * Connects a MyCommentsActivity to its layout. The constructor looks up twelve views by id, stores
 * them on the activity and attaches a MyCommentsBackClickListener to the back icon. unbind clears
 * the fields and removes that listener. The back view is also kept in backView, so unbind can
 * detach the listener after the activity's ivBack field has been nulled. Construct once and unbind
 * once, because a second unbind throws IllegalStateException.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.ralnotro.student.R;

import binding.ViewFinder;

public class MyCommentsActivity_ViewBinding implements Unbinder {
  public MyCommentsActivity target;

  /**
   * The back icon as looked up, kept separately so its click listener can be removed in unbind.
   */
  public View backView;

  public MyCommentsActivity_ViewBinding(MyCommentsActivity target, View source) {
    this.target = target;

    View view;
    // The back icon is looked up once into view and then reused for the field, for the stored
    // reference and for the listener. This is why its description names both the field and the
    // onViewClicked method.
    view = ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // Clicks go through MyCommentsBackClickListener, which calls target.onViewClicked.
    view.setOnClickListener(new MyCommentsBackClickListener(target));
    target.tvTitile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.line = ViewFinder.findRequiredView(R.id.line, source, "field 'line'");
    target.topLinearLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.topLinearLayout, source, "field 'topLinearLayout'"), R.id.topLinearLayout, "field 'topLinearLayout'", RelativeLayout.class);
    target.ivPic = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_pic, source, "field 'ivPic'"), R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_title, source, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCoursetime = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_coursetime, source, "field 'tvCoursetime'"), R.id.tv_coursetime, "field 'tvCoursetime'", TextView.class);
    target.tvMycomment = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_mycomment, source, "field 'tvMycomment'"), R.id.tv_mycomment, "field 'tvMycomment'", TextView.class);
    target.tvNickname = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_nickname, source, "field 'tvNickname'"), R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.ratingbar = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ratingbar, source, "field 'ratingbar'"), R.id.ratingbar, "field 'ratingbar'", SimpleRatingBar.class);
    target.tvMytime = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_mytime, source, "field 'tvMytime'"), R.id.tv_mytime, "field 'tvMytime'", TextView.class);
    target.ryList = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ry_list, source, "field 'ryList'"), R.id.ry_list, "field 'ryList'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    MyCommentsActivity target = this.target;
    // Fails on a second call because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitile = null;
    target.line = null;
    target.topLinearLayout = null;
    target.ivPic = null;
    target.tvTitle = null;
    target.tvCoursetime = null;
    target.tvMycomment = null;
    target.tvNickname = null;
    target.ratingbar = null;
    target.tvMytime = null;
    target.ryList = null;

    // Removing the listener drops its reference to the activity. It runs after the fields are
    // cleared, so it relies on backView still holding the icon.
    backView.setOnClickListener(null);
    backView = null;
  }
}
