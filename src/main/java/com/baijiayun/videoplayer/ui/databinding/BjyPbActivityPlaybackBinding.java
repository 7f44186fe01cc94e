/*
 * Binds the views of the playback activity layout to typed fields, so callers reach them without
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root to bind directly. bind looks up each
 * required child by id in a fixed order and wraps the two included layouts in their own binding
 * objects. It calls the private constructor only when every lookup succeeds; otherwise it throws,
 * naming the first id it could not find. The finished object holds final references and does no
 * further lookups.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.baijiayun.videoplayer.ui.R;
import com.baijiayun.videoplayer.ui.widget.BJYPlaybackContainer;
import com.baijiayun.videoplayer.ui.widget.BJYVideoView;
import com.baijiayun.videoplayer.ui.widget.CustomerGiftView;
import com.baijiayun.videoplayer.ui.widget.DragFrameLayout;

import util.LogUtil2;
import androidx.viewbinding.ViewBinding;

/**
 * Instances are created only by bind, so every field is non-null once an instance exists, and each
 * field points at a view inside the one tree that bind received.
 */
public final class BjyPbActivityPlaybackBinding implements ViewBinding {
  /**
   * The root that bind received, cast to ConstraintLayout; in this layout it is the same object as
   * pbRoomRootContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DragFrameLayout activityCloudVideoContainer;

  @NonNull
  public final DragFrameLayout activityDialogQuestionTool;

  @NonNull
  public final DragFrameLayout activityDialogTimer;

  /**
   * Binding object for the view found under album_empty_view, built by that binding's own bind
   * method rather than stored as a raw view.
   */
  @NonNull
  public final BjyPbLayoutAlbumEmptyBinding albumEmptyView;

  @NonNull
  public final FrameLayout flPbChatContentContainer;

  @NonNull
  public final BJYPlaybackContainer flPbContainerBig;

  @NonNull
  public final ImageView fragmentLeftMenuAnnouncement;

  @NonNull
  public final ImageView fragmentLeftMenuQuestionAnswer;

  @NonNull
  public final ImageView fragmentLeftMenuScreenMirror;

  @NonNull
  public final ImageView ivPbChatSwitch;

  /**
   * Binding object for the view found under layout_wifi, built the same way as albumEmptyView.
   */
  @NonNull
  public final BjyPbLayoutWifiBinding layoutWifi;

  /**
   * One of two BJYVideoView fields: this one comes from pb_bjy_cloud_video_view and pbBjyVideoview
   * from pb_bjy_videoview, so the two are not interchangeable.
   */
  @NonNull
  public final BJYVideoView pbBjyCloudVideoView;

  @NonNull
  public final LinearLayout pbBjyGiftContainer;

  @NonNull
  public final CustomerGiftView pbBjyGiftView;

  @NonNull
  public final BJYVideoView pbBjyVideoview;

  /**
   * Not looked up by id, because bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout pbRoomRootContainer;

  @NonNull
  public final ImageView switchIv;

  @NonNull
  public final DragFrameLayout videoDragLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it only stores its
   * arguments.
   */
  private BjyPbActivityPlaybackBinding(@NonNull ConstraintLayout rootView,
      @NonNull DragFrameLayout activityCloudVideoContainer,
      @NonNull DragFrameLayout activityDialogQuestionTool,
      @NonNull DragFrameLayout activityDialogTimer,
      @NonNull BjyPbLayoutAlbumEmptyBinding albumEmptyView,
      @NonNull FrameLayout flPbChatContentContainer,
      @NonNull BJYPlaybackContainer flPbContainerBig,
      @NonNull ImageView fragmentLeftMenuAnnouncement,
      @NonNull ImageView fragmentLeftMenuQuestionAnswer,
      @NonNull ImageView fragmentLeftMenuScreenMirror, @NonNull ImageView ivPbChatSwitch,
      @NonNull BjyPbLayoutWifiBinding layoutWifi, @NonNull BJYVideoView pbBjyCloudVideoView,
      @NonNull LinearLayout pbBjyGiftContainer, @NonNull CustomerGiftView pbBjyGiftView,
      @NonNull BJYVideoView pbBjyVideoview, @NonNull ConstraintLayout pbRoomRootContainer,
      @NonNull ImageView switchIv, @NonNull DragFrameLayout videoDragLayout) {
    this.rootView = rootView;
    this.activityCloudVideoContainer = activityCloudVideoContainer;
    this.activityDialogQuestionTool = activityDialogQuestionTool;
    this.activityDialogTimer = activityDialogTimer;
    this.albumEmptyView = albumEmptyView;
    this.flPbChatContentContainer = flPbChatContentContainer;
    this.flPbContainerBig = flPbContainerBig;
    this.fragmentLeftMenuAnnouncement = fragmentLeftMenuAnnouncement;
    this.fragmentLeftMenuQuestionAnswer = fragmentLeftMenuQuestionAnswer;
    this.fragmentLeftMenuScreenMirror = fragmentLeftMenuScreenMirror;
    this.ivPbChatSwitch = ivPbChatSwitch;
    this.layoutWifi = layoutWifi;
    this.pbBjyCloudVideoView = pbBjyCloudVideoView;
    this.pbBjyGiftContainer = pbBjyGiftContainer;
    this.pbBjyGiftView = pbBjyGiftView;
    this.pbBjyVideoview = pbBjyVideoview;
    this.pbRoomRootContainer = pbRoomRootContainer;
    this.switchIv = switchIv;
    this.videoDragLayout = videoDragLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyPbActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout params apply to the root, but attach is always false
    // here. That way the inflater returns the layout's own root, which bind needs, rather than the
    // parent; the optional attach is done by hand below.
    View root = inflater.inflate(R.layout.bjy_pb_activity_playback, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbActivityPlaybackBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    // Each failed lookup breaks out of this labelled block, and full success returns from inside
    // it, so the code after the block runs only on failure. Order decides what is reported: if
    // both activity_dialog_timer and switch_iv are missing, id holds R.id.activity_dialog_timer at
    // the break, switch_iv is never checked, and only the timer is named.
    missingId: {
      id = R.id.activity_cloud_video_container;
      // A null result from LogUtil2.findChildViewById counts as missing. The cast assumes that the
      // view under this id is a DragFrameLayout and throws ClassCastException if it is not.
      DragFrameLayout activityCloudVideoContainer = (DragFrameLayout) LogUtil2.findChildViewById(id, rootView);
      if (activityCloudVideoContainer == null) {
        break missingId;
      }

      id = R.id.activity_dialog_question_tool;
      DragFrameLayout activityDialogQuestionTool = (DragFrameLayout) LogUtil2.findChildViewById(id, rootView);
      if (activityDialogQuestionTool == null) {
        break missingId;
      }

      id = R.id.activity_dialog_timer;
      DragFrameLayout activityDialogTimer = (DragFrameLayout) LogUtil2.findChildViewById(id, rootView);
      if (activityDialogTimer == null) {
        break missingId;
      }

      id = R.id.album_empty_view;
      View albumEmptyView = LogUtil2.findChildViewById(id, rootView);
      if (albumEmptyView == null) {
        break missingId;
      }
      // Reached only after the included root is found; the nested bind then handles that layout's
      // own children.
      BjyPbLayoutAlbumEmptyBinding binding_albumEmptyView = BjyPbLayoutAlbumEmptyBinding.bind(albumEmptyView);

      id = R.id.fl_pb_chat_content_container;
      FrameLayout flPbChatContentContainer = (FrameLayout) LogUtil2.findChildViewById(id, rootView);
      if (flPbChatContentContainer == null) {
        break missingId;
      }

      id = R.id.fl_pb_container_big;
      BJYPlaybackContainer flPbContainerBig = (BJYPlaybackContainer) LogUtil2.findChildViewById(id, rootView);
      if (flPbContainerBig == null) {
        break missingId;
      }

      id = R.id.fragment_left_menu_announcement;
      ImageView fragmentLeftMenuAnnouncement = (ImageView) LogUtil2.findChildViewById(id, rootView);
      if (fragmentLeftMenuAnnouncement == null) {
        break missingId;
      }

      id = R.id.fragment_left_menu_question_answer;
      ImageView fragmentLeftMenuQuestionAnswer = (ImageView) LogUtil2.findChildViewById(id, rootView);
      if (fragmentLeftMenuQuestionAnswer == null) {
        break missingId;
      }

      id = R.id.fragment_left_menu_screen_mirror;
      ImageView fragmentLeftMenuScreenMirror = (ImageView) LogUtil2.findChildViewById(id, rootView);
      if (fragmentLeftMenuScreenMirror == null) {
        break missingId;
      }

      id = R.id.iv_pb_chat_switch;
      ImageView ivPbChatSwitch = (ImageView) LogUtil2.findChildViewById(id, rootView);
      if (ivPbChatSwitch == null) {
        break missingId;
      }

      id = R.id.layout_wifi;
      View layoutWifi = LogUtil2.findChildViewById(id, rootView);
      if (layoutWifi == null) {
        break missingId;
      }
      // As with the album view, the raw included view is wrapped in its own binding before the
      // next lookup.
      BjyPbLayoutWifiBinding binding_layoutWifi = BjyPbLayoutWifiBinding.bind(layoutWifi);

      id = R.id.pb_bjy_cloud_video_view;
      BJYVideoView pbBjyCloudVideoView = (BJYVideoView) LogUtil2.findChildViewById(id, rootView);
      if (pbBjyCloudVideoView == null) {
        break missingId;
      }

      id = R.id.pb_bjy_gift_container;
      LinearLayout pbBjyGiftContainer = (LinearLayout) LogUtil2.findChildViewById(id, rootView);
      if (pbBjyGiftContainer == null) {
        break missingId;
      }

      id = R.id.pb_bjy_gift_view;
      CustomerGiftView pbBjyGiftView = (CustomerGiftView) LogUtil2.findChildViewById(id, rootView);
      if (pbBjyGiftView == null) {
        break missingId;
      }

      id = R.id.pb_bjy_videoview;
      BJYVideoView pbBjyVideoview = (BJYVideoView) LogUtil2.findChildViewById(id, rootView);
      if (pbBjyVideoview == null) {
        break missingId;
      }

      // Taken from rootView without a lookup, so the root itself must be a ConstraintLayout; the
      // constructor call below repeats the same cast.
      ConstraintLayout pbRoomRootContainer = (ConstraintLayout) rootView;

      id = R.id.switch_iv;
      ImageView switchIv = (ImageView) LogUtil2.findChildViewById(id, rootView);
      if (switchIv == null) {
        break missingId;
      }

      id = R.id.video_drag_layout;
      DragFrameLayout videoDragLayout = (DragFrameLayout) LogUtil2.findChildViewById(id, rootView);
      if (videoDragLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The two included layouts go in as binding
      // objects, not as raw views.
      return new BjyPbActivityPlaybackBinding((ConstraintLayout) rootView,
          activityCloudVideoContainer, activityDialogQuestionTool, activityDialogTimer,
          binding_albumEmptyView, flPbChatContentContainer, flPbContainerBig,
          fragmentLeftMenuAnnouncement, fragmentLeftMenuQuestionAnswer, fragmentLeftMenuScreenMirror,
          ivPbChatSwitch, binding_layoutWifi, pbBjyCloudVideoView, pbBjyGiftContainer,
          pbBjyGiftView, pbBjyVideoview, pbRoomRootContainer, switchIv, videoDragLayout);
    }
    // id still holds the value set just before the failing break, so getResourceName turns it into
    // the name of the first missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whenever the inflated tree lacks any required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
