/*
 * Binds one album list row, made of a ConstraintLayout root with two ImageViews and a TextView,
 * from the bjy_item_video_album_recycler layout. Callers either inflate the row here or pass an
 * inflated root to bind. bind checks the three ids in order and throws on the first one it cannot
 * find.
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

import com.baijiayun.videoplayer.ui.R;

import viewbinding.ViewBinding;

/**
 * After a successful bind, every public field holds a non-null view from the row layout.
 */
public final class BjyItemVideoAlbumRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView albumItemIv;

  @NonNull
  public final TextView albumItemTv;

  @NonNull
  public final ImageView albumSelectedIconIv;

  private BjyItemVideoAlbumRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView albumItemIv, @NonNull TextView albumItemTv,
      @NonNull ImageView albumSelectedIconIv) {
    this.rootView = rootView;
    this.albumItemIv = albumItemIv;
    this.albumItemTv = albumItemTv;
    this.albumSelectedIconIv = albumSelectedIconIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyItemVideoAlbumRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyItemVideoAlbumRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately below, so bind
    // always gets the row root.
    View root = inflater.inflate(R.layout.bjy_item_video_album_recycler, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyItemVideoAlbumRecyclerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id variable is written before each lookup, so a jump out of this block leaves the
    // missing id in it.
    missingId: {
      id = R.id.album_item_iv;
      ImageView albumItemIv = rootView.findViewById(id);
      if (albumItemIv == null) {
        break missingId;
      }

      id = R.id.album_item_tv;
      TextView albumItemTv = rootView.findViewById(id);
      if (albumItemTv == null) {
        break missingId;
      }

      id = R.id.album_selected_icon_iv;
      ImageView albumSelectedIconIv = rootView.findViewById(id);
      if (albumSelectedIconIv == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws if the row layout has a different root type.
      return new BjyItemVideoAlbumRecyclerBinding((ConstraintLayout) rootView, albumItemIv,
          albumItemTv, albumSelectedIconIv);
    }
    // The message names the missing id through its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
