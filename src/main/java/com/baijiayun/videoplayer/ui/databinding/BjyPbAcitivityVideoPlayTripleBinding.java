/*
 * Binds the three-pane playback screen, whose root holds a left playback container, two right-hand
 * containers, a switch icon, a video root container and an included wifi layout. The inflate
 * methods build the layout and pass its root to bind. bind looks up each id in a fixed order and,
 * for the included layout, builds a nested BjyPbLayoutWifiBinding. The first id it cannot find
 * ends the lookup with an exception naming that resource.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.baijiayun.videoplayer.ui.R;
import com.baijiayun.videoplayer.ui.widget.BJYPlaybackContainer;

import viewbinding.ViewBinding;

/**
 * Once bind returns, every field is non-null, and layoutWifi gives typed access to the views
 * inside the included wifi layout.
 */
public final class BjyPbAcitivityVideoPlayTripleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BjyPbLayoutWifiBinding layoutWifi;

  @NonNull
  public final BJYPlaybackContainer leftContainer;

  @NonNull
  public final ConstraintLayout rightBottomContainer;

  @NonNull
  public final ConstraintLayout rightTopContainer;

  @NonNull
  public final AppCompatImageView switchIv;

  @NonNull
  public final RelativeLayout videoRootContainer;

  private BjyPbAcitivityVideoPlayTripleBinding(@NonNull ConstraintLayout rootView,
      @NonNull BjyPbLayoutWifiBinding layoutWifi, @NonNull BJYPlaybackContainer leftContainer,
      @NonNull ConstraintLayout rightBottomContainer, @NonNull ConstraintLayout rightTopContainer,
      @NonNull AppCompatImageView switchIv, @NonNull RelativeLayout videoRootContainer) {
    this.rootView = rootView;
    this.layoutWifi = layoutWifi;
    this.leftContainer = leftContainer;
    this.rightBottomContainer = rightBottomContainer;
    this.rightTopContainer = rightTopContainer;
    this.switchIv = switchIv;
    this.videoRootContainer = videoRootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbAcitivityVideoPlayTripleBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the screen with no parent, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyPbAcitivityVideoPlayTripleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so bind receives the layout's own root in both cases.
    View root = inflater.inflate(R.layout.bjy_pb_acitivity_video_play_triple, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws when the view is added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbAcitivityVideoPlayTripleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Before each lookup the id is recorded, so an early break carries the missing id out of the
    // block.
    missingId: {
      id = R.id.layout_wifi;
      // The included layout is first found as a plain View, because its own binding class does the
      // typed lookups.
      View layoutWifi = rootView.findViewById(id);
      if (layoutWifi == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own ids and can throw before any of the
      // lookups below run.
      BjyPbLayoutWifiBinding binding_layoutWifi = BjyPbLayoutWifiBinding.bind(layoutWifi);

      id = R.id.left_container;
      // Found by id like the plain views, but typed as BJYPlaybackContainer.
      BJYPlaybackContainer leftContainer = rootView.findViewById(id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.right_bottom_container;
      ConstraintLayout rightBottomContainer = rootView.findViewById(id);
      if (rightBottomContainer == null) {
        break missingId;
      }

      id = R.id.right_top_container;
      ConstraintLayout rightTopContainer = rootView.findViewById(id);
      if (rightTopContainer == null) {
        break missingId;
      }

      id = R.id.switch_iv;
      AppCompatImageView switchIv = rootView.findViewById(id);
      if (switchIv == null) {
        break missingId;
      }

      id = R.id.video_root_container;
      RelativeLayout videoRootContainer = rootView.findViewById(id);
      if (videoRootContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new BjyPbAcitivityVideoPlayTripleBinding((ConstraintLayout) rootView,
          binding_layoutWifi, leftContainer, rightBottomContainer, rightTopContainer, switchIv,
          videoRootContainer);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
