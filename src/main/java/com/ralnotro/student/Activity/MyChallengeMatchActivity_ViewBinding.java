/*
 * Connects a MyChallengeMatchActivity to the views of a layout. The constructor looks up each view
 * in the source tree by resource id, casts it to the field's declared type and stores it on the
 * activity. unbind later clears those same fields. The binding holds the activity in target
 * between the two calls, so unbind is meant to run once, after construction. A second call finds
 * target null and throws IllegalStateException.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import binding.ViewFinder;

import com.ralnotro.student.R;

public class MyChallengeMatchActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which marks the binding as used up.
   */
  public MyChallengeMatchActivity target;

  /**
   * source is the view tree searched for every field, and each of the sixteen ids is looked up as
   * a required view.
   */
  public MyChallengeMatchActivity_ViewBinding(MyChallengeMatchActivity target, View source) {
    this.target = target;

    target.ivBack = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.rlList = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_list, source, "field 'rlList'"), R.id.rl_list, "field 'rlList'", RecyclerView.class);
    target.rlList1 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_list1, source, "field 'rlList1'"), R.id.rl_list1, "field 'rlList1'", RecyclerView.class);
    target.tvPopularity = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_popularity, source, "field 'tvPopularity'"), R.id.tv_popularity, "field 'tvPopularity'", TextView.class);
    // vPopularity, vFamous and line are stored as plain View, so no cast step is applied to them.
    target.vPopularity = ViewFinder.findRequiredView(R.id.v_popularity, source, "field 'vPopularity'");
    target.llPopularity = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_popularity, source, "field 'llPopularity'"), R.id.ll_popularity, "field 'llPopularity'", LinearLayout.class);
    target.tvFamous = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_famous, source, "field 'tvFamous'"), R.id.tv_famous, "field 'tvFamous'", TextView.class);
    target.vFamous = ViewFinder.findRequiredView(R.id.v_famous, source, "field 'vFamous'");
    target.llFamous = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_famous, source, "field 'llFamous'"), R.id.ll_famous, "field 'llFamous'", LinearLayout.class);
    target.tag = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tag, source, "field 'tag'"), R.id.tag, "field 'tag'", LinearLayout.class);
    target.line = ViewFinder.findRequiredView(R.id.line, source, "field 'line'");
    target.ivEmpty = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_empty, source, "field 'ivEmpty'"), R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvChallenge = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_challenge, source, "field 'tvChallenge'"), R.id.tv_challenge, "field 'tvChallenge'", TextView.class);
    target.llEmpty = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_empty, source, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // The swipe-refresh field is bound from the id normal_view, not from an id matching its own
    // name, so renaming that id in the layout must be mirrored here.
    target.mSwipeRefreshLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.normal_view, source, "field 'mSwipeRefreshLayout'"), R.id.normal_view, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    // target is read into a local before it is cleared, so the fields can still be nulled after
    // the binding forgets the activity. The null check makes a repeated unbind fail at once
    // instead of silently doing nothing.
    MyChallengeMatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the bound views.
    target.ivBack = null;
    target.tvTitile = null;
    target.rlList = null;
    target.rlList1 = null;
    target.tvPopularity = null;
    target.vPopularity = null;
    target.llPopularity = null;
    target.tvFamous = null;
    target.vFamous = null;
    target.llFamous = null;
    target.tag = null;
    target.line = null;
    target.ivEmpty = null;
    target.tvChallenge = null;
    target.llEmpty = null;
    target.mSwipeRefreshLayout = null;
  }
}
