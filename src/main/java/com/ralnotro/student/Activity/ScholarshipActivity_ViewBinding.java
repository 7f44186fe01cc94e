/*
 * Connects ScholarshipActivity's view fields to the views of an inflated layout and undoes that
 * connection later. The constructor finds each id under source, casts it to the field's type and
 * assigns it to the target. For the back arrow and the left title it also keeps the view and
 * installs a listener that forwards taps to target.onViewClicked. unbind may run only once: it
 * nulls every field it set, removes both listeners and forgets the target, and a second call
 * throws IllegalStateException.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.DebouncingClickListener;
import binding.ViewFinder;
import butterknife.Unbinder;

import com.ralnotro.student.Myview.NumberCodeInput;
import com.ralnotro.student.R;

public class ScholarshipActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public ScholarshipActivity target;

  /**
   * Kept only so unbind can remove the listener installed on the back arrow.
   */
  public View backView;

  /**
   * Kept only so unbind can remove the listener installed on the left title.
   */
  public View leftTitleView;

  public ScholarshipActivity_ViewBinding(final ScholarshipActivity target, View source) {
    this.target = target;

    // Reused for the two lookups that need both a field assignment and a click listener.
    View view;
    // The description names both the field and the method, because this view feeds the ivBack
    // field and the onViewClicked handler.
    view = ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // doClick passes the tapped view on, and onViewClicked tells the two views apart by their ids.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitle'"), R.id.tv_titile, "field 'tvTitle'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.tv_left_title, source, "field 'tvLeftTitle' and method 'onViewClicked'");
    target.tvLeftTitle = ViewFinder.castView(view, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    leftTitleView = view;
    // Same forwarding as the back arrow; onViewClicked opens the rules page for this id.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.topLinearLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.topLinearLayout, source, "field 'topLinearLayout'"), R.id.topLinearLayout, "field 'topLinearLayout'", RelativeLayout.class);
    // No cast is needed here because the line field is a plain View.
    target.line = ViewFinder.findRequiredView(R.id.line, source, "field 'line'");
    target.rlScholarshipMain = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_scholarship_main, source, "field 'rlScholarshipMain'"), R.id.rl_scholarship_main, "field 'rlScholarshipMain'", RelativeLayout.class);
    target.ivImage = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_image, source, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.numInput = ViewFinder.castView(ViewFinder.findRequiredView(R.id.nc_code_input, source, "field 'numInput'"), R.id.nc_code_input, "field 'numInput'", NumberCodeInput.class);
    target.ivUserAvatar = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_user_avatar, source, "field 'ivUserAvatar'"), R.id.iv_user_avatar, "field 'ivUserAvatar'", ImageView.class);
    target.tvUserNickname = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_user_nickname, source, "field 'tvUserNickname'"), R.id.tv_user_nickname, "field 'tvUserNickname'", TextView.class);
    target.tvUserGrade = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_user_grade, source, "field 'tvUserGrade'"), R.id.tv_user_grade, "field 'tvUserGrade'", TextView.class);
    target.tvCourseTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_course_title, source, "field 'tvCourseTitle'"), R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.tvMyFlowerNum = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_my_flower_num, source, "field 'tvMyFlowerNum'"), R.id.tv_my_flower_num, "field 'tvMyFlowerNum'", TextView.class);
    target.tvMyFlowerNumDiff = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_my_flower_num_diff, source, "field 'tvMyFlowerNumDiff'"), R.id.tv_my_flower_num_diff, "field 'tvMyFlowerNumDiff'", TextView.class);
    target.tvObtain = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_obtain, source, "field 'tvObtain'"), R.id.tv_obtain, "field 'tvObtain'", TextView.class);
    target.ivImageFinish = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_image_is_finish, source, "field 'ivImageFinish'"), R.id.iv_image_is_finish, "field 'ivImageFinish'", ImageView.class);
    target.tvMyRank = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_my_rank, source, "field 'tvMyRank'"), R.id.tv_my_rank, "field 'tvMyRank'", TextView.class);
    // tvRank gets no listener here; the activity attaches its own click handler after each
    // successful load.
    target.tvRank = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_rank, source, "field 'tvRank'"), R.id.tv_rank, "field 'tvRank'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps the target reachable for clearing its fields after this.target is nulled.
    ScholarshipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling first means a repeated call fails at the check above instead of clearing the fields
    // twice.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvLeftTitle = null;
    target.topLinearLayout = null;
    target.line = null;
    target.rlScholarshipMain = null;
    target.ivImage = null;
    target.numInput = null;
    target.ivUserAvatar = null;
    target.tvUserNickname = null;
    target.tvUserGrade = null;
    target.tvCourseTitle = null;
    target.tvMyFlowerNum = null;
    target.tvMyFlowerNumDiff = null;
    target.tvObtain = null;
    target.ivImageFinish = null;
    target.tvMyRank = null;
    target.tvRank = null;

    // Removing the anonymous listeners stops these views from keeping the target alive through
    // them.
    backView.setOnClickListener(null);
    backView = null;
    leftTitleView.setOnClickListener(null);
    leftTitleView = null;
  }
}
