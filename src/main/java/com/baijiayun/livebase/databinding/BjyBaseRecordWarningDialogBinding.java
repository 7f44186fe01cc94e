/*
 * Binds a warning-dialog layout rooted at a ConstraintLayout and exposes a confirm text, a content
 * text, a divider view, and the root again as container. inflate builds the view tree and hands it
 * to bind. bind looks up the three child views in a fixed order and builds the binding only when
 * all of them are found.
 */
package com.baijiayun.livebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.livebase.R;

/**
 * Provides access to the views with an identifier in this layout as typesafe
 * fields and creates binding objects which assign the fields with the views.
 */
public final class BjyBaseRecordWarningDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView confirmTv;

  public final ConstraintLayout container;

  public final TextView contentTv;

  public final View viewDiv;

  private BjyBaseRecordWarningDialogBinding(ConstraintLayout rootView, TextView confirmTv,
      ConstraintLayout container, TextView contentTv, View viewDiv) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.container = container;
    this.contentTv = contentTv;
    this.viewDiv = viewDiv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BjyBaseRecordWarningDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.confirm_tv;
      TextView confirmTv = (TextView) rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      // container needs no lookup because it is the root view itself, so container and getRoot()
      // return the same object. A root that is not a ConstraintLayout throws ClassCastException
      // here, before content_tv or view_div is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.ViewIds.content_tv;
      TextView contentTv = (TextView) rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.ViewIds.view_div;
      View viewDiv = rootView.findViewById(id);
      if (viewDiv == null) {
        break missingId;
      }

      return new BjyBaseRecordWarningDialogBinding((ConstraintLayout) rootView, confirmTv,
          container, contentTv, viewDiv);
    }
    // id still holds the last ID assigned before the break, so the message names whichever of
    // confirm_tv, content_tv or view_div failed first, in its full resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static BjyBaseRecordWarningDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Because the root is added before bind
   * runs, a missing child throws while the root stays attached.
   */
  public static BjyBaseRecordWarningDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bjy_base_record_warning_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
