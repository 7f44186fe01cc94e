/*
 * Connects GuiGeChangeActivity's view fields to the views in a layout, and later disconnects them.
 * The constructor looks up each id in the source view and casts the result to the field's type,
 * passing a label that names the field. unbind clears every field and the stored target.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnotro.student.R;

public class GuiGeChangeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, so a second unbind can be detected.
   */
  public GuiGeChangeActivity target;

  public GuiGeChangeActivity_ViewBinding(GuiGeChangeActivity target, View source) {
    this.target = target;

    target.guige_img = binding.ViewFinder.castView(binding.ViewFinder.findView(R.id.id_bg, source, "field 'guige_img'"), R.id.id_bg, "field 'guige_img'", ImageView.class);
    target.guige_title = binding.ViewFinder.castView(binding.ViewFinder.findView(R.id.tv_shop_name, source, "field 'guige_title'"), R.id.tv_shop_name, "field 'guige_title'", TextView.class);
    target.guige_price = binding.ViewFinder.castView(binding.ViewFinder.findView(R.id.tv_shop_price, source, "field 'guige_price'"), R.id.tv_shop_price, "field 'guige_price'", TextView.class);
    target.guige_model = binding.ViewFinder.castView(binding.ViewFinder.findView(R.id.tv_shop_attr, source, "field 'guige_model'"), R.id.tv_shop_attr, "field 'guige_model'", TextView.class);
    target.guige_list = binding.ViewFinder.castView(binding.ViewFinder.findView(R.id.rv_list, source, "field 'guige_list'"), R.id.rv_list, "field 'guige_list'", RecyclerView.class);
    target.img_back = binding.ViewFinder.castView(binding.ViewFinder.findView(R.id.iv_close, source, "field 'img_back'"), R.id.iv_close, "field 'img_back'", ImageView.class);
    target.guigeSave = binding.ViewFinder.castView(binding.ViewFinder.findView(R.id.btn_guige, source, "field 'guigeSave'"), R.id.btn_guige, "field 'guigeSave'", TextView.class);
    // img_bg is typed as a plain View, so no cast is needed.
    target.img_bg = binding.ViewFinder.findView(R.id.id_img_bg, source, "field 'img_bg'");
    target.tv_selected = binding.ViewFinder.castView(binding.ViewFinder.findView(R.id.id_select_tv, source, "field 'tv_selected'"), R.id.id_select_tv, "field 'tv_selected'", TextView.class);
  }

  @Override
  public final void unbind() {
    GuiGeChangeActivity target = this.target;
    // A second call throws instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view references, so the activity holds none of these views after
    // unbinding.
    target.guige_img = null;
    target.guige_title = null;
    target.guige_price = null;
    target.guige_model = null;
    target.guige_list = null;
    target.img_back = null;
    target.guigeSave = null;
    target.img_bg = null;
    target.tv_selected = null;
  }
}
