/*
 * Binds the error layout's three TextViews, under R.id.error_code_tv, R.id.error_msg_tv and
 * R.id.retry_btn, to final fields beneath a LinearLayout root. Both inflate methods inflate that
 * layout and hand the root to bind. bind looks up each id in turn and either builds the binding or
 * throws a NullPointerException naming the first missing id.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.videoplayer.ui.R;

public final class BjyPbLayoutErrorComponentBinding implements ViewBinding {
 @NonNull
 private final LinearLayout rootView;

 @NonNull
 public final TextView errorCodeTv;

 @NonNull
 public final TextView errorMsgTv;

 /**
  * Held as a TextView even though the id says button. The cast in bind accepts any TextView
  * subclass, Button included.
  */
 @NonNull
 public final TextView retryBtn;

 private BjyPbLayoutErrorComponentBinding(@NonNull LinearLayout rootView,
     @NonNull TextView errorCodeTv, @NonNull TextView errorMsgTv, @NonNull TextView retryBtn) {
   this.rootView = rootView;
   this.errorCodeTv = errorCodeTv;
   this.errorMsgTv = errorMsgTv;
   this.retryBtn = retryBtn;
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static BjyPbLayoutErrorComponentBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static BjyPbLayoutErrorComponentBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // Inflates without attaching so that the inflated root, not parent, is returned. Attaching is
   // done by addView below, which needs a non-null parent when attachToParent is true.
   View root = inflater.inflate(R.layout.bjy_pb_layout_error_component, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static BjyPbLayoutErrorComponentBinding bind(@NonNull View rootView) {
   // Any missing view breaks out of the block with its id for the error message.
   int id;
   missingId: {
     id = R.id.error_code_tv;
     TextView errorCodeTv = (TextView) rootView.findViewById(id);
     if (errorCodeTv == null) {
       break missingId;
     }

     id = R.id.error_msg_tv;
     TextView errorMsgTv = (TextView) rootView.findViewById(id);
     if (errorMsgTv == null) {
       break missingId;
     }

     id = R.id.retry_btn;
     TextView retryBtn = (TextView) rootView.findViewById(id);
     if (retryBtn == null) {
       break missingId;
     }

     // The root is cast to LinearLayout only after all three lookups have succeeded.
     return new BjyPbLayoutErrorComponentBinding((LinearLayout) rootView, errorCodeTv, errorMsgTv,
         retryBtn);
   }
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
