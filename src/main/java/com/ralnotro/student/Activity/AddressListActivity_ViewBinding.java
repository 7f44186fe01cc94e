/*
 * Binds AddressListActivity's views by id and routes taps on the back arrow and on the new-address
 * row to onViewClicked through debouncing listeners. unbind nulls the bound fields and detaches
 * both listeners, and a second call throws because target is already cleared.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralnotro.student.R;


public class AddressListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which marks the binding as released.
   */
  public AddressListActivity target;

  /**
   * The two clickable views are kept only so that unbind can detach their listeners.
   */
  public View ivBackView;

  public View newAddressView;

  public AddressListActivity_ViewBinding(AddressListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitile = Utils.castView(Utils.findRequiredView(source, R.id.tv_titile, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.mListView = Utils.castView(Utils.findRequiredView(source, R.id.listView, "field 'mListView'"), R.id.listView, "field 'mListView'", ListView.class);
    // The same local is reused for the second clickable view, after the first has been stored in
    // ivBackView.
    view = Utils.findRequiredView(source, R.id.newAddress, "field 'newAddress' and method 'onViewClicked'");
    target.newAddress = Utils.castView(view, R.id.newAddress, "field 'newAddress'", LinearLayout.class);
    newAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEmpty = Utils.castView(Utils.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'"), R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressListActivity target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitile = null;
    target.mListView = null;
    target.newAddress = null;
    target.tvEmpty = null;

    // Detaching the listeners stops these views from keeping a reference to the activity after
    // unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    newAddressView.setOnClickListener(null);
    newAddressView = null;
  }
}
