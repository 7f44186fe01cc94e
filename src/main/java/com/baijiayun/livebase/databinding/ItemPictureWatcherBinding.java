/*
 * Binds a picture watcher item whose ConstraintLayout root holds one FullWidthImageView. Callers
 * get an instance from inflate or from bind on an existing view, and both paths go through the
 * same single lookup.
 */
package com.baijiayun.livebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.livebase.R;
import com.baijiayun.livebase.widgets.view.FullWidthImageView;

/**
 * Provides access to the views with an identifier in this layout as typesafe
 * fields and creates binding objects which assign the fields with the views.
 */
public final class ItemPictureWatcherBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FullWidthImageView itemPhotoView;

  private ItemPictureWatcherBinding(ConstraintLayout rootView, FullWidthImageView itemPhotoView) {
    this.rootView = rootView;
    this.itemPhotoView = itemPhotoView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only required child is item_photo_view. If it is missing, the throw names it; otherwise a
   * root that is not a ConstraintLayout fails with ClassCastException at the constructor call.
   */
  public static ItemPictureWatcherBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.item_photo_view;
      FullWidthImageView itemPhotoView = (FullWidthImageView) rootView.findViewById(id);
      if (itemPhotoView == null) {
        break missingId;
      }

      return new ItemPictureWatcherBinding((ConstraintLayout) rootView, itemPhotoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemPictureWatcherBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, and the root is attached before bind
   * checks its child.
   */
  public static ItemPictureWatcherBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_picture_watcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
