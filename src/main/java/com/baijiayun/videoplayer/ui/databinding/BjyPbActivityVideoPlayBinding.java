/*
 * Binds the video-play layout: the BJYVideoView, the included wifi layout through its own binding,
 * and a ControllerWebView, with the root RelativeLayout exposed both as the root and as
 * videoRootContainer. The inflate methods create the tree and pass its root to bind. bind checks
 * bjyvideoview, then layout_wifi, then web_view, and throws on the first one absent.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.livebase.widgets.view.webview.ControllerWebView;
import com.baijiayun.videoplayer.ui.R;
import com.baijiayun.videoplayer.ui.widget.BJYVideoView;

import util.LogUtil2;
import androidx.viewbinding.ViewBinding;

public final class BjyPbActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BJYVideoView bjyvideoview;

  /**
   * Binding object built from the view found under layout_wifi, not the raw view.
   */
  @NonNull
  public final BjyPbLayoutWifiBinding layoutWifi;

  /**
   * Same object as rootView, because bind assigns the root here instead of looking it up.
   */
  @NonNull
  public final RelativeLayout videoRootContainer;

  @NonNull
  public final ControllerWebView webView;

  private BjyPbActivityVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull BJYVideoView bjyvideoview, @NonNull BjyPbLayoutWifiBinding layoutWifi,
      @NonNull RelativeLayout videoRootContainer, @NonNull ControllerWebView webView) {
    this.rootView = rootView;
    this.bjyvideoview = bjyvideoview;
    this.layoutWifi = layoutWifi;
    this.videoRootContainer = videoRootContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyPbActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, so bind always receives
    // the layout root.
    View root = inflater.inflate(R.layout.bjy_pb_activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.bjyvideoview;
      BJYVideoView bjyvideoview = (BJYVideoView) LogUtil2.findChildViewById(id, rootView);
      if (bjyvideoview == null) {
        break missingId;
      }

      id = R.id.layout_wifi;
      View layoutWifi = LogUtil2.findChildViewById(id, rootView);
      if (layoutWifi == null) {
        break missingId;
      }
      // Built as soon as layout_wifi is found, before web_view is checked; if web_view is then
      // missing, this nested binding is dropped and the exception is thrown.
      BjyPbLayoutWifiBinding binding_layoutWifi = BjyPbLayoutWifiBinding.bind(layoutWifi);

      // Cast of the root itself, so the layout's root must be a RelativeLayout.
      RelativeLayout videoRootContainer = (RelativeLayout) rootView;

      id = R.id.web_view;
      ControllerWebView webView = (ControllerWebView) LogUtil2.findChildViewById(id, rootView);
      if (webView == null) {
        break missingId;
      }

      return new BjyPbActivityVideoPlayBinding((RelativeLayout) rootView, bjyvideoview,
          binding_layoutWifi, videoRootContainer, webView);
    }
    // id is still the value that failed, for example R.id.web_view when only the web view is
    // absent, and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
