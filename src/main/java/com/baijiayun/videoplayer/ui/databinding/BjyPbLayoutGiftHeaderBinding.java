/*
 * Binds the gift header layout to final fields: a ConstraintLayout root, plus a ConstraintLayout,
 * an ImageView and a TextView found under it. inflate creates the layout and passes its root to
 * bind. bind looks up R.id.giftBgContainer, R.id.ivGift and R.id.tvName in that order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.videoplayer.ui.R;

public final class BjyPbLayoutGiftHeaderBinding implements ViewBinding {
 @NonNull
 private final ConstraintLayout rootView;

 /**
  * findViewById also matches the root itself, so this field may hold the root if the layout puts
  * giftBgContainer on it. The code keeps it as a separate field either way.
  */
 @NonNull
 public final ConstraintLayout giftBgContainer;

 @NonNull
 public final ImageView ivGift;

 @NonNull
 public final TextView tvName;

 private BjyPbLayoutGiftHeaderBinding(@NonNull ConstraintLayout rootView,
     @NonNull ConstraintLayout giftBgContainer, @NonNull ImageView ivGift,
     @NonNull TextView tvName) {
   this.rootView = rootView;
   this.giftBgContainer = giftBgContainer;
   this.ivGift = ivGift;
   this.tvName = tvName;
 }

 @Override
 @NonNull
 public ConstraintLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static BjyPbLayoutGiftHeaderBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static BjyPbLayoutGiftHeaderBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   View root = inflater.inflate(R.layout.bjy_pb_layout_gift_header, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static BjyPbLayoutGiftHeaderBinding bind(@NonNull View rootView) {
   // Any missing view breaks out of the block with its id for the error message.
   int id;
   missingId: {
     id = R.id.giftBgContainer;
     ConstraintLayout giftBgContainer = (ConstraintLayout) rootView.findViewById(id);
     if (giftBgContainer == null) {
       break missingId;
     }

     id = R.id.ivGift;
     ImageView ivGift = (ImageView) rootView.findViewById(id);
     if (ivGift == null) {
       break missingId;
     }

     id = R.id.tvName;
     TextView tvName = (TextView) rootView.findViewById(id);
     if (tvName == null) {
       break missingId;
     }

     return new BjyPbLayoutGiftHeaderBinding((ConstraintLayout) rootView, giftBgContainer, ivGift,
         tvName);
   }
   // These ids are camelCase, so the message names entries such as ivGift exactly as they are
   // written in the layout.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
