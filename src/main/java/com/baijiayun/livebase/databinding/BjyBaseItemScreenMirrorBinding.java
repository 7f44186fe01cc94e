package com.baijiayun.livebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.livebase.R;

/**
 * Provides access to the views with an identifier in this layout as typesafe
 * fields and creates binding objects which assign the fields with the views.
 */
public final class BjyBaseItemScreenMirrorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View div;

  public final ImageView iv;

  public final TextView tv;

  private BjyBaseItemScreenMirrorBinding(ConstraintLayout rootView, View div, ImageView iv,
      TextView tv) {
    this.rootView = rootView;
    this.div = div;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Fails on the first required child for which findViewById gives null, checking div, then iv, then tv.
   * The root must be a ConstraintLayout, or the cast at the constructor call throws
   * ClassCastException.
   */
  public static BjyBaseItemScreenMirrorBinding bind(View rootView) {
    // Holds the ID of the lookup in progress, so the throw below can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.ViewIds.div;
      View div = rootView.findViewById(id);
      if (div == null) {
        break missingId;
      }

      id = R.ViewIds.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.ViewIds.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new BjyBaseItemScreenMirrorBinding((ConstraintLayout) rootView, div, iv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static BjyBaseItemScreenMirrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BjyBaseItemScreenMirrorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so bind always gets the layout root
    // and not parent.
    View root = inflater.inflate(R.layout.bjy_base_item_screen_mirror, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }
}
