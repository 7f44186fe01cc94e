/*
 * Connects ScholarshipRankActivity's ten view fields to the views found under source and clears
 * them again later. Each lookup finds the required view by id and casts it to the field's type. No
 * click listeners are set here, since the activity attaches its own handler to the back arrow.
 * unbind nulls the target first, so a second call throws IllegalStateException, and then it nulls
 * every field it assigned.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;
import butterknife.Unbinder;

import com.ralnotro.student.R;

public class ScholarshipRankActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the bindings as cleared.
   */
  public ScholarshipRankActivity target;

  public ScholarshipRankActivity_ViewBinding(ScholarshipRankActivity target, View source) {
    this.target = target;

    // The back arrow is only assigned here; its click handler is set by the activity in onCreate.
    target.ivBack = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitle'"), R.id.tv_titile, "field 'tvTitle'", TextView.class);
    target.topLinearLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.topLinearLayout, source, "field 'topLinearLayout'"), R.id.topLinearLayout, "field 'topLinearLayout'", RelativeLayout.class);
    // No cast is needed because the line field is a plain View.
    target.line = ViewFinder.findRequiredView(R.id.line, source, "field 'line'");
    // The ranking list view is bound here and filled elsewhere.
    target.ryList = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ry_list, source, "field 'ryList'"), R.id.ry_list, "field 'ryList'", RecyclerView.class);
    target.tvRank = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_rank, source, "field 'tvRank'"), R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.ivIcon = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_icon, source, "field 'ivIcon'"), R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvNickname = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_nickname, source, "field 'tvNickname'"), R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvScore = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_score, source, "field 'tvScore'"), R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvCourseName = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_course_name, source, "field 'tvCourseName'"), R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps the target reachable for clearing its fields after this.target is nulled.
    ScholarshipRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling before clearing makes any repeated call fail at the check above.
    this.target = null;

    // Every field assigned in the constructor is cleared, so the activity no longer holds the
    // views after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.topLinearLayout = null;
    target.line = null;
    target.ryList = null;
    target.tvRank = null;
    target.ivIcon = null;
    target.tvNickname = null;
    target.tvScore = null;
    target.tvCourseName = null;
  }
}
