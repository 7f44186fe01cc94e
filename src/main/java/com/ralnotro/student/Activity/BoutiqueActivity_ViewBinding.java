/*
 * Copies the five views of the boutique screen into the matching fields of a BoutiqueActivity, and
 * unbind sets them back to null. The constructor looks up each id under source with
 * findRequiredView and checks its class with castView, so a missing id or a view of the wrong type
 * throws there. Fields assigned before the failing line stay set. unbind may run once per binding,
 * after which target is null.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnotro.student.R;

public class BoutiqueActivity_ViewBinding implements Unbinder {
  public BoutiqueActivity target;

  public BoutiqueActivity_ViewBinding(BoutiqueActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.castView(Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitile = Utils.castView(Utils.findRequiredView(source, R.id.tv_titile, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.tvEmpty = Utils.castView(Utils.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'"), R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.rvBoutiqueTagList = Utils.castView(Utils.findRequiredView(source, R.id.rv_boutique_tag_list, "field 'rvBoutiqueTagList'"), R.id.rv_boutique_tag_list, "field 'rvBoutiqueTagList'", RecyclerView.class);
    target.rvBoutiqueList = Utils.castView(Utils.findRequiredView(source, R.id.rv_boutique_list, "field 'rvBoutiqueList'"), R.id.rv_boutique_list, "field 'rvBoutiqueList'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    BoutiqueActivity target = this.target;
    // A second unbind ends here, because the first call set target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitile = null;
    target.tvEmpty = null;
    target.rvBoutiqueTagList = null;
    target.rvBoutiqueList = null;
  }
}
