/*
 * Binds the big-picture dialog layout: a FrameLayout root with one required ImageView under
 * iv_big_picture, reached through inflate or directly through bind.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.videoplayer.ui.R;

import util.LogUtil2;
import androidx.viewbinding.ViewBinding;

/**
 * Only bind creates instances, so ivBigPicture is non-null on any instance.
 */
public final class BjyPbDialogBigPictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBigPicture;

  private BjyPbDialogBigPictureBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBigPicture) {
    this.rootView = rootView;
    this.ivBigPicture = ivBigPicture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbDialogBigPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyPbDialogBigPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bjy_pb_dialog_big_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbDialogBigPictureBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, breaks out with its id.
    int id;
    // With a single lookup, the only name the error can give is iv_big_picture.
    missingId: {
      id = R.id.iv_big_picture;
      ImageView ivBigPicture = (ImageView) LogUtil2.findChildViewById(id, rootView);
      if (ivBigPicture == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new BjyPbDialogBigPictureBinding((FrameLayout) rootView, ivBigPicture);
    }
    // getResourceName turns the id that failed into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
