/*
 * Binds the video-list layout's RecyclerView and SmartRefreshLayout to fields after checking that
 * both exist. The inflate methods create the tree and pass its root to bind; bind looks up
 * recycler_view and then refresh_layout, and builds the object only if both are found.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.videoplayer.ui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import util.LogUtil2;
import androidx.viewbinding.ViewBinding;

/**
 * Only bind creates instances, so both view fields are non-null on any instance.
 */
public final class BjyPbActivityVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private BjyPbActivityVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyPbActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the layout root that bind needs; the optional
    // attach happens next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.bjy_pb_activity_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbActivityVideoListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    // If recycler_view is missing, id keeps that value and refresh_layout is never checked, so the
    // error names recycler_view even when both views are absent.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) LogUtil2.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) LogUtil2.findChildViewById(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new BjyPbActivityVideoListBinding((ConstraintLayout) rootView, recyclerView,
          refreshLayout);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
