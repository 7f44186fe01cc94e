/*
 * Binds RegistrationCardActivity's nine view fields to views found in source and gives the close
 * view a CloseClickListener built around the activity. Each lookup is followed by a cast to the
 * field's declared type. The close view is also kept in ivCloseView, because unbind clears the
 * activity's fields but still needs it to remove the listener. unbind may run only once: it nulls
 * target first, so a second call throws IllegalStateException, and then it nulls every field and
 * detaches the listener.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bindings.Utils;

import butterknife.Unbinder;

import com.ralnotro.student.R;

public class RegistrationCardActivity_ViewBinding implements Unbinder {
  public RegistrationCardActivity target;

  public View ivCloseView;

  public RegistrationCardActivity_ViewBinding(final RegistrationCardActivity target, View source) {
    this.target = target;

    View view;
    // The close view is looked up once and reused for the field, the kept reference and the
    // listener.
    view = Utils.findRequiredView(R.id.iv_close, source, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new CloseClickListener(target));
    // The remaining eight views are bound to fields with no listeners.
    target.tvTingke = Utils.castView(Utils.findRequiredView(R.id.tv_tingke, source, "field 'tvTingke'"), R.id.tv_tingke, "field 'tvTingke'", TextView.class);
    target.tvEn = Utils.castView(Utils.findRequiredView(R.id.tv_en, source, "field 'tvEn'"), R.id.tv_en, "field 'tvEn'", TextView.class);
    target.tvClassnum = Utils.castView(Utils.findRequiredView(R.id.tv_classnum, source, "field 'tvClassnum'"), R.id.tv_classnum, "field 'tvClassnum'", TextView.class);
    target.ivTouxiang = Utils.castView(Utils.findRequiredView(R.id.iv_touxiang, source, "field 'ivTouxiang'"), R.id.iv_touxiang, "field 'ivTouxiang'", ImageView.class);
    target.tvName = Utils.castView(Utils.findRequiredView(R.id.tv_name, source, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.castView(Utils.findRequiredView(R.id.tv_phone, source, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvNum = Utils.castView(Utils.findRequiredView(R.id.tv_num, source, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvSeat = Utils.castView(Utils.findRequiredView(R.id.tv_seat, source, "field 'tvSeat'"), R.id.tv_seat, "field 'tvSeat'", TextView.class);
  }

  @Override
  public final void unbind() {
    RegistrationCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTingke = null;
    target.tvEn = null;
    target.tvClassnum = null;
    target.ivTouxiang = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvNum = null;
    target.tvSeat = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
