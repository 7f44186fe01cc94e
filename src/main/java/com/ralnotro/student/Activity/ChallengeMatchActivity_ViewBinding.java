/*
 * Fills the five @BindView fields of ChallengeMatchActivity from the inflated layout and clears
 * them on unbind; ButterKnife.bind(this) in the activity creates this binding. Each lookup throws
 * if the id is missing or the view has the wrong type, and unbind throws on a second call.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnotro.student.R;

public class ChallengeMatchActivity_ViewBinding implements Unbinder {
  public ChallengeMatchActivity target;

  public ChallengeMatchActivity_ViewBinding(ChallengeMatchActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.castView(Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitile = Utils.castView(Utils.findRequiredView(source, R.id.tv_titile, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.rlList = Utils.castView(Utils.findRequiredView(source, R.id.rl_list, "field 'rlList'"), R.id.rl_list, "field 'rlList'", RecyclerView.class);
    target.tvLeftTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_left_title, "field 'tvLeftTitle'"), R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    // The SwipeRefreshLayout is found under the id normal_view, not under an id matching its field
    // name.
    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.normal_view, "field 'mSwipeRefreshLayout'"), R.id.normal_view, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    ChallengeMatchActivity target = this.target;
    // target is set to null by the first unbind, so a repeated call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitile = null;
    target.rlList = null;
    target.tvLeftTitle = null;
    target.mSwipeRefreshLayout = null;
  }
}
