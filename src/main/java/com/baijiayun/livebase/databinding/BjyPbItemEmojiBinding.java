/*
 * Binds a single emoji item: a LinearLayout root with one required ImageView, found by bind after
 * inflate or taken from a view the caller already has.
 */
package com.baijiayun.livebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.baijiayun.livebase.R;

/**
 * Provides access to the views with an identifier in this layout as typesafe
 * fields and creates binding objects which assign the fields with the views.
 */
public final class BjyPbItemEmojiBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView itemEmojiIv;

  private BjyPbItemEmojiBinding(LinearLayout rootView, ImageView itemEmojiIv) {
    this.rootView = rootView;
    this.itemEmojiIv = itemEmojiIv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With only one required child there are two ways to fail: a missing item_emoji_iv throws
   * NullPointerException naming it, and a root that is not a LinearLayout throws
   * ClassCastException at the constructor call.
   */
  public static BjyPbItemEmojiBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.item_emoji_iv;
      ImageView itemEmojiIv = (ImageView) rootView.findViewById(id);
      if (itemEmojiIv == null) {
        break missingId;
      }

      return new BjyPbItemEmojiBinding((LinearLayout) rootView, itemEmojiIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static BjyPbItemEmojiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root by hand afterward, so attachToParent true
   * requires a non-null parent.
   */
  public static BjyPbItemEmojiBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bjy_pb_item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
