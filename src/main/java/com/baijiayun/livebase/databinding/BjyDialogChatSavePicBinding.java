/*
 * Binds a small dialog layout whose root is a ScrollView holding a save text and a cancel text.
 * Both inflate overloads pass the inflated root to bind. bind requires both texts and otherwise
 * throws a NullPointerException naming the ID that was not found.
 */
package com.baijiayun.livebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.baijiayun.livebase.R;

/**
 * Provides access to the views with an identifier in this layout as typesafe
 * fields and creates binding objects which assign the fields with the views.
 */
public final class BjyDialogChatSavePicBinding implements ViewBinding {
  private final ScrollView rootView;

  public final TextView dialogSavePic;

  public final TextView dialogSavePicCancel;

  private BjyDialogChatSavePicBinding(ScrollView rootView, TextView dialogSavePic,
      TextView dialogSavePicCancel) {
    this.rootView = rootView;
    this.dialogSavePic = dialogSavePic;
    this.dialogSavePicCancel = dialogSavePicCancel;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static BjyDialogChatSavePicBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.dialog_save_pic;
      TextView dialogSavePic = (TextView) rootView.findViewById(id);
      if (dialogSavePic == null) {
        break missingId;
      }

      id = R.ViewIds.dialog_save_pic_cancel;
      TextView dialogSavePicCancel = (TextView) rootView.findViewById(id);
      if (dialogSavePicCancel == null) {
        break missingId;
      }

      // The ScrollView cast runs only after both lookups succeed. A root of another type that
      // still has both children therefore fails here with ClassCastException instead of with the
      // missing-view message.
      return new BjyDialogChatSavePicBinding((ScrollView) rootView, dialogSavePic,
          dialogSavePicCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * With no parent, the root's layout attributes are not turned into layout parameters, and the
   * view comes back detached.
   */
  public static BjyDialogChatSavePicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BjyDialogChatSavePicBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bjy_dialog_chat_save_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
