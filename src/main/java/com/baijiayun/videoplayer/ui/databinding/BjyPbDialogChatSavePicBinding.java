/*
 * Binds the chat save-picture dialog layout: a LinearLayout root holding an ImageView and a
 * TextView. The inflate methods pass the new root to bind. bind checks iv_save_picture and then
 * tv_save_picture, and builds the object only if both are present.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.videoplayer.ui.R;

import util.LogUtil2;
import androidx.viewbinding.ViewBinding;

/**
 * Only bind creates instances, so both view fields are non-null on any instance.
 */
public final class BjyPbDialogChatSavePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSavePicture;

  @NonNull
  public final TextView tvSavePicture;

  /**
   * Private, so an instance exists only after both lookups in bind have succeeded.
   */
  private BjyPbDialogChatSavePicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSavePicture, @NonNull TextView tvSavePicture) {
    this.rootView = rootView;
    this.ivSavePicture = ivSavePicture;
    this.tvSavePicture = tvSavePicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbDialogChatSavePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyPbDialogChatSavePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the manual attach below keeps the layout root as
    // the value passed to bind.
    View root = inflater.inflate(R.layout.bjy_pb_dialog_chat_save_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbDialogChatSavePicBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    // If both views are missing, id stays at R.id.iv_save_picture when the first break runs, so
    // only that id is reported.
    missingId: {
      id = R.id.iv_save_picture;
      ImageView ivSavePicture = (ImageView) LogUtil2.findChildViewById(id, rootView);
      if (ivSavePicture == null) {
        break missingId;
      }

      id = R.id.tv_save_picture;
      TextView tvSavePicture = (TextView) LogUtil2.findChildViewById(id, rootView);
      if (tvSavePicture == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new BjyPbDialogChatSavePicBinding((LinearLayout) rootView, ivSavePicture,
          tvSavePicture);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
