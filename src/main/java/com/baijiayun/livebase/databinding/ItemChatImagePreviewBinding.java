/*
 * Binds a chat image preview item whose root is a RelativeLayout holding a PhotoView, a loading
 * label and pictureToCoursewareBtn. inflate produces the view tree and bind resolves the three
 * children in order. bind returns a binding only when all three are found and the root casts to
 * RelativeLayout.
 */
package com.baijiayun.livebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.baijiayun.livebase.R;
import com.baijiayun.livebase.widgets.view.photoview.PhotoView;

/**
 * Provides access to the views with an identifier in this layout as typesafe
 * fields and creates binding objects which assign the fields with the views.
 */
public final class ItemChatImagePreviewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final PhotoView lpDialogBigPictureImg;

  public final TextView lpDialogBigPictureLoadingLabel;

  public final ImageView pictureToCoursewareBtn;

  private ItemChatImagePreviewBinding(RelativeLayout rootView, PhotoView lpDialogBigPictureImg,
      TextView lpDialogBigPictureLoadingLabel, ImageView pictureToCoursewareBtn) {
    this.rootView = rootView;
    this.lpDialogBigPictureImg = lpDialogBigPictureImg;
    this.lpDialogBigPictureLoadingLabel = lpDialogBigPictureLoadingLabel;
    this.pictureToCoursewareBtn = pictureToCoursewareBtn;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * For example, if lp_dialog_big_picture_img and lp_dialog_big_picture_loading_label are found
   * but picture_to_courseware_btn is not, id holds the button's ID at the break and the thrown
   * message names it. The root cast happens only after all three lookups succeed.
   */
  public static ItemChatImagePreviewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.lp_dialog_big_picture_img;
      PhotoView lpDialogBigPictureImg = (PhotoView) rootView.findViewById(id);
      if (lpDialogBigPictureImg == null) {
        break missingId;
      }

      id = R.ViewIds.lp_dialog_big_picture_loading_label;
      TextView lpDialogBigPictureLoadingLabel = (TextView) rootView.findViewById(id);
      if (lpDialogBigPictureLoadingLabel == null) {
        break missingId;
      }

      id = R.ViewIds.picture_to_courseware_btn;
      ImageView pictureToCoursewareBtn = (ImageView) rootView.findViewById(id);
      if (pictureToCoursewareBtn == null) {
        break missingId;
      }

      return new ItemChatImagePreviewBinding((RelativeLayout) rootView, lpDialogBigPictureImg,
          lpDialogBigPictureLoadingLabel, pictureToCoursewareBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemChatImagePreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added to parent only when attachToParent is true, which then
   * needs a non-null parent. The add happens before bind, so a failure in bind leaves the root
   * attached.
   */
  public static ItemChatImagePreviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
