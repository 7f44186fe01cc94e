/*
 * Binds PrepareMaterialActivity's views: the constructor looks up each required view in source,
 * casts it and stores it in the target's fields. Four clickable views get listeners that call
 * target.onViewClicked, and those views are kept here. unbind nulls the target's fields and
 * detaches the listeners, so it must come after the constructor and may run only once.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import binding.DebouncingClickListener;
import binding.ViewFinder;

import com.ralnotro.student.R;

/**
 * Fills PrepareMaterialActivity's view fields and routes iv_back and the three tab rows
 * (rl_consult, rl_material, rl_cargo) to onViewClicked. unbind reverses this.
 */
public class PrepareMaterialActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are gone.
   */
  public PrepareMaterialActivity target;

  public View ivBackView;

  public View rlConsultView;

  public View rlMaterialView;

  public View rlCargoView;

  /**
   * source is the root view searched for each id; every lookup is required, so the layout must
   * contain all of them.
   */
  public PrepareMaterialActivity_ViewBinding(final PrepareMaterialActivity target, View source) {
    this.target = target;

    View view;
    // Found and cast in two steps; the quoted text names the field the lookup was for.
    target.vp = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.vp, source, "field 'vp'"), R.id.vp, "field 'vp'", ViewPager.class);
    // iv_back is both a field and a click target, so its label names the field and the method.
    view = ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = ViewFinder.findRequiredViewAsType(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Views that carry click listeners are kept so unbind can detach them.
    ivBackView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.tv_title, source, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvConsult = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.tv_consult, source, "field 'tvConsult'"), R.id.tv_consult, "field 'tvConsult'", TextView.class);
    target.tvConsultIndicatior = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.tv_consult_indicatior, source, "field 'tvConsultIndicatior'"), R.id.tv_consult_indicatior, "field 'tvConsultIndicatior'", TextView.class);
    target.tvMaterial = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.tv_material, source, "field 'tvMaterial'"), R.id.tv_material, "field 'tvMaterial'", TextView.class);
    target.tvMaterialIndicatior = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.tv_material_indicatior, source, "field 'tvMaterialIndicatior'"), R.id.tv_material_indicatior, "field 'tvMaterialIndicatior'", TextView.class);
    target.tvCargo = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.tv_cargo, source, "field 'tvCargo'"), R.id.tv_cargo, "field 'tvCargo'", TextView.class);
    target.tvCargoIndicatior = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.tv_cargo_indicatior, source, "field 'tvCargoIndicatior'"), R.id.tv_cargo_indicatior, "field 'tvCargoIndicatior'", TextView.class);
    target.ivCargo = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.iv_cargo, source, "field 'ivCargo'"), R.id.iv_cargo, "field 'ivCargo'", ImageView.class);
    // line is kept as a plain View, with no cast.
    target.line = ViewFinder.findRequiredView(R.id.line, source, "field 'line'");
    target.topLinearLayout = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.topLinearLayout, source, "field 'topLinearLayout'"), R.id.topLinearLayout, "field 'topLinearLayout'", RelativeLayout.class);
    // The tab rows are not fields: only their listeners are bound. All four clicks go through the
    // debouncing listener into the same onViewClicked, which switches on the view id.
    view = ViewFinder.findRequiredView(R.id.rl_consult, source, "method 'onViewClicked'");
    rlConsultView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern as rl_consult; only the id and the stored view differ.
    view = ViewFinder.findRequiredView(R.id.rl_material, source, "method 'onViewClicked'");
    rlMaterialView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(R.id.rl_cargo, source, "method 'onViewClicked'");
    rlCargoView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Final, so a subclass cannot change the teardown order.
   */
  @Override
  public final void unbind() {
    PrepareMaterialActivity target = this.target;
    // target is cleared before the fields, so a second unbind is detected and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled again, one for one; a new bound field needs a
    // matching line here.
    target.vp = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvConsult = null;
    target.tvConsultIndicatior = null;
    target.tvMaterial = null;
    target.tvMaterialIndicatior = null;
    target.tvCargo = null;
    target.tvCargoIndicatior = null;
    target.ivCargo = null;
    target.line = null;
    target.topLinearLayout = null;

    // The anonymous listeners capture target, so detaching them stops the views from holding the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlConsultView.setOnClickListener(null);
    rlConsultView = null;
    rlMaterialView.setOnClickListener(null);
    rlMaterialView = null;
    rlCargoView.setOnClickListener(null);
    rlCargoView = null;
  }
}
