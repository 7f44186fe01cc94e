/*
 * Connects SelectPicDanimicActivity's three layout buttons. The constructor looks up each required
 * view, stores it in the activity's button field, and sets a listener that forwards clicks to
 * onViewClicked. unbind undoes this once. Each view is also kept here so unbind can detach its
 * listener after the activity's fields are cleared.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.Button;


import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.ralnotro.student.R;

public class SelectPicDanimicActivity_ViewBinding implements Unbinder {
  public SelectPicDanimicActivity target;

  public View takePhotoView;

  public View pickPhotoView;

  public View cancelView;

  public SelectPicDanimicActivity_ViewBinding(final SelectPicDanimicActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the affected field and method in that error.
    view = Utils.findRequiredView(source, R.id.bt_take_photo, "field 'btTakePhoto' and method 'onViewClicked'");
    target.btTakePhoto = Utils.castView(view, R.id.bt_take_photo, "field 'btTakePhoto'", Button.class);
    takePhotoView = view;
    view.setOnClickListener(new TakePhotoClickListener(target));
    view = Utils.findRequiredView(source, R.id.bt_pick_photo, "field 'btPickPhoto' and method 'onViewClicked'");
    target.btPickPhoto = Utils.castView(view, R.id.bt_pick_photo, "field 'btPickPhoto'", Button.class);
    pickPhotoView = view;
    view.setOnClickListener(new PickPhotoClickListener(target));
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new CancelClickListener(target));
  }

  @Override
  public final void unbind() {
    SelectPicDanimicActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind fails here instead of
    // dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btTakePhoto = null;
    target.btPickPhoto = null;
    target.btCancel = null;

    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    pickPhotoView.setOnClickListener(null);
    pickPhotoView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
