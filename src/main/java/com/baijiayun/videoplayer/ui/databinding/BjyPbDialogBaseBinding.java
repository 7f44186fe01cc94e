/*
 * Binds a base dialog layout: a FrameLayout for content, an edit TextView, a title TextView and a
 * RelativeLayout title container, under a LinearLayout root. The inflate methods hand the new root
 * to bind. bind looks up dialog_base_content, dialog_base_edit, dialog_base_title and
 * dialog_base_title_container in that order. It throws a NullPointerException naming the first id
 * it does not find.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.videoplayer.ui.R;

import util.LogUtil2;
import androidx.viewbinding.ViewBinding;

/**
 * Only bind creates instances, so the four view fields are non-null on any instance.
 */
public final class BjyPbDialogBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dialogBaseContent;

  @NonNull
  public final TextView dialogBaseEdit;

  @NonNull
  public final TextView dialogBaseTitle;

  @NonNull
  public final RelativeLayout dialogBaseTitleContainer;

  /**
   * Private, so an instance exists only after all four lookups in bind have succeeded.
   */
  private BjyPbDialogBaseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dialogBaseContent, @NonNull TextView dialogBaseEdit,
      @NonNull TextView dialogBaseTitle, @NonNull RelativeLayout dialogBaseTitleContainer) {
    this.rootView = rootView;
    this.dialogBaseContent = dialogBaseContent;
    this.dialogBaseEdit = dialogBaseEdit;
    this.dialogBaseTitle = dialogBaseTitle;
    this.dialogBaseTitleContainer = dialogBaseTitleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbDialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyPbDialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below by hand so that bind sees
    // the dialog's own root.
    View root = inflater.inflate(R.layout.bjy_pb_dialog_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbDialogBaseBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    // If only dialog_base_title_container is missing, the first three lookups succeed, id ends at
    // R.id.dialog_base_title_container, and the message names that id.
    missingId: {
      id = R.id.dialog_base_content;
      FrameLayout dialogBaseContent = (FrameLayout) LogUtil2.findChildViewById(id, rootView);
      if (dialogBaseContent == null) {
        break missingId;
      }

      id = R.id.dialog_base_edit;
      TextView dialogBaseEdit = (TextView) LogUtil2.findChildViewById(id, rootView);
      if (dialogBaseEdit == null) {
        break missingId;
      }

      id = R.id.dialog_base_title;
      TextView dialogBaseTitle = (TextView) LogUtil2.findChildViewById(id, rootView);
      if (dialogBaseTitle == null) {
        break missingId;
      }

      id = R.id.dialog_base_title_container;
      RelativeLayout dialogBaseTitleContainer = (RelativeLayout) LogUtil2.findChildViewById(id, rootView);
      if (dialogBaseTitleContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new BjyPbDialogBaseBinding((LinearLayout) rootView, dialogBaseContent, dialogBaseEdit,
          dialogBaseTitle, dialogBaseTitleContainer);
    }
    // The resource name of the failing id becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
