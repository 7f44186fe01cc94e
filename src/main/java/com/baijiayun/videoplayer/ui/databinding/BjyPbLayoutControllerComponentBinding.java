/*
 * Binds the controller layout's views to typed fields so callers can reach each control without
 * repeating lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated root straight to bind. bind looks up 38
 * views by id under the root and casts each one to its declared type. It then passes them, with
 * the root, to the private constructor, which stores them in final fields. If any lookup returns
 * null, bind stops at that id and throws a NullPointerException naming it, so an instance is never
 * built with a missing view.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.videoplayer.ui.R;
import com.baijiayun.videoplayer.ui.subtitle.SubtitleView;

/**
 * Holds one final reference per looked-up view plus the RelativeLayout root. Instances exist only
 * through bind, so every field is set once and stays non-null for the object's lifetime.
 */
public final class BjyPbLayoutControllerComponentBinding implements ViewBinding {
 /**
  * Root of the inflated layout, kept private and exposed through getRoot. bind casts the root view
  * to RelativeLayout, so a layout with a different root type fails there.
  */
 @NonNull
 private final RelativeLayout rootView;

 /**
  * View found under R.id.controller_lock_iv. Like every public field below, it is filled from the
  * bind lookup of the id whose snake_case name matches the field name.
  */
 @NonNull
 public final ImageView controllerLockIv;

 @NonNull
 public final TextView coverPlayerControllerAlbum;

 @NonNull
 public final ImageView coverPlayerControllerAnnouncement;

 @NonNull
 public final ImageView coverPlayerControllerAnswer;

 /**
  * ConstraintLayout found under R.id.cover_player_controller_bottom_container. The cast in bind
  * requires the layout to declare this id on a ConstraintLayout or a subclass, not just on any
  * ViewGroup.
  */
 @NonNull
 public final ConstraintLayout coverPlayerControllerBottomContainer;

 @NonNull
 public final TextView coverPlayerControllerCdn;

 @NonNull
 public final ImageView coverPlayerControllerChat;

 @NonNull
 public final ImageView coverPlayerControllerClose;

 @NonNull
 public final TextView coverPlayerControllerFrame;

 @NonNull
 public final ImageView coverPlayerControllerGestureSwitch;

 @NonNull
 public final ImageView coverPlayerControllerImageViewBackIcon;

 @NonNull
 public final ImageView coverPlayerControllerImageViewPlayNext;

 @NonNull
 public final ImageView coverPlayerControllerImageViewPlayPrevious;

 @NonNull
 public final ImageView coverPlayerControllerImageViewPlayState;

 @NonNull
 public final ImageView coverPlayerControllerImageViewScreenshot;

 @NonNull
 public final ImageView coverPlayerControllerImageViewScreenshotV;

 @NonNull
 public final ImageView coverPlayerControllerImageViewSetting;

 @NonNull
 public final ImageView coverPlayerControllerImageViewSwitchScreen;

 @NonNull
 public final ImageView coverPlayerControllerIvForward;

 @NonNull
 public final ImageView coverPlayerControllerIvRewind;

 /**
  * cover_player_controller_pip and cover_player_controller_pip_new are two distinct ids, each
  * bound and null-checked separately, so the layout must contain both.
  */
 @NonNull
 public final ImageView coverPlayerControllerPip;

 @NonNull
 public final ImageView coverPlayerControllerPipNew;

 @NonNull
 public final TextView coverPlayerControllerRate;

 @NonNull
 public final TextView coverPlayerControllerRoomOutline;

 /**
  * SeekBar under R.id.cover_player_controller_seek_bar, typed as SeekBar so callers can use its
  * progress methods without casting.
  */
 @NonNull
 public final SeekBar coverPlayerControllerSeekBar;

 /**
  * LinearLayout under R.id.cover_player_controller_seek_container, a different view from the
  * SeekBar itself. Each has its own lookup in bind.
  */
 @NonNull
 public final LinearLayout coverPlayerControllerSeekContainer;

 /**
  * Typed as AppCompatImageView rather than ImageView, so the view under
  * R.id.cover_player_controller_share_iv must be that class or a subclass. Otherwise the cast in
  * bind throws ClassCastException.
  */
 @NonNull
 public final AppCompatImageView coverPlayerControllerShareIv;

 @NonNull
 public final TextView coverPlayerControllerSubtitle;

 /**
  * SubtitleView from the subtitle package. The view under
  * R.id.cover_player_controller_subtitle_view must be an instance of it for the cast in bind to
  * succeed.
  */
 @NonNull
 public final SubtitleView coverPlayerControllerSubtitleView;

 @NonNull
 public final TextView coverPlayerControllerTextViewCurrTime;

 @NonNull
 public final TextView coverPlayerControllerTextViewTitle;

 @NonNull
 public final TextView coverPlayerControllerTextViewTotalTime;

 @NonNull
 public final TextView coverPlayerControllerTextViewVideoTitle;

 @NonNull
 public final TextView coverPlayerControllerTimeDivider;

 /**
  * Second ConstraintLayout field, under R.id.cover_player_controller_top_container. It has the
  * same cast requirement as the bottom container.
  */
 @NonNull
 public final ConstraintLayout coverPlayerControllerTopContainer;

 @NonNull
 public final TextView coverPlayerControllerTvSeekTime;

 @NonNull
 public final ImageView videoDownload;

 /**
  * FrameLayout under R.id.video_download_container. It is the last of the 38 lookups in bind, so
  * it is reached only after every other view was found.
  */
 @NonNull
 public final FrameLayout videoDownloadContainer;

 /**
  * Private, so the only caller is bind, which calls it only after all 38 lookups have returned
  * non-null views. Argument order must match the call at the end of bind exactly: many parameters
  * share a type, so a swap would still compile but bind the wrong view.
  */
 private BjyPbLayoutControllerComponentBinding(@NonNull RelativeLayout rootView,
     @NonNull ImageView controllerLockIv, @NonNull TextView coverPlayerControllerAlbum,
     @NonNull ImageView coverPlayerControllerAnnouncement,
     @NonNull ImageView coverPlayerControllerAnswer,
     @NonNull ConstraintLayout coverPlayerControllerBottomContainer,
     @NonNull TextView coverPlayerControllerCdn, @NonNull ImageView coverPlayerControllerChat,
     @NonNull ImageView coverPlayerControllerClose,
     @NonNull TextView coverPlayerControllerFrame,
     @NonNull ImageView coverPlayerControllerGestureSwitch,
     @NonNull ImageView coverPlayerControllerImageViewBackIcon,
     @NonNull ImageView coverPlayerControllerImageViewPlayNext,
     @NonNull ImageView coverPlayerControllerImageViewPlayPrevious,
     @NonNull ImageView coverPlayerControllerImageViewPlayState,
     @NonNull ImageView coverPlayerControllerImageViewScreenshot,
     @NonNull ImageView coverPlayerControllerImageViewScreenshotV,
     @NonNull ImageView coverPlayerControllerImageViewSetting,
     @NonNull ImageView coverPlayerControllerImageViewSwitchScreen,
     @NonNull ImageView coverPlayerControllerIvForward,
     @NonNull ImageView coverPlayerControllerIvRewind,
     @NonNull ImageView coverPlayerControllerPip, @NonNull ImageView coverPlayerControllerPipNew,
     @NonNull TextView coverPlayerControllerRate,
     @NonNull TextView coverPlayerControllerRoomOutline,
     @NonNull SeekBar coverPlayerControllerSeekBar,
     @NonNull LinearLayout coverPlayerControllerSeekContainer,
     @NonNull AppCompatImageView coverPlayerControllerShareIv,
     @NonNull TextView coverPlayerControllerSubtitle,
     @NonNull SubtitleView coverPlayerControllerSubtitleView,
     @NonNull TextView coverPlayerControllerTextViewCurrTime,
     @NonNull TextView coverPlayerControllerTextViewTitle,
     @NonNull TextView coverPlayerControllerTextViewTotalTime,
     @NonNull TextView coverPlayerControllerTextViewVideoTitle,
     @NonNull TextView coverPlayerControllerTimeDivider,
     @NonNull ConstraintLayout coverPlayerControllerTopContainer,
     @NonNull TextView coverPlayerControllerTvSeekTime, @NonNull ImageView videoDownload,
     @NonNull FrameLayout videoDownloadContainer) {
   // Plain field stores with no checks. The non-null guarantee comes entirely from bind.
   this.rootView = rootView;
   this.controllerLockIv = controllerLockIv;
   this.coverPlayerControllerAlbum = coverPlayerControllerAlbum;
   this.coverPlayerControllerAnnouncement = coverPlayerControllerAnnouncement;
   this.coverPlayerControllerAnswer = coverPlayerControllerAnswer;
   this.coverPlayerControllerBottomContainer = coverPlayerControllerBottomContainer;
   this.coverPlayerControllerCdn = coverPlayerControllerCdn;
   this.coverPlayerControllerChat = coverPlayerControllerChat;
   this.coverPlayerControllerClose = coverPlayerControllerClose;
   this.coverPlayerControllerFrame = coverPlayerControllerFrame;
   this.coverPlayerControllerGestureSwitch = coverPlayerControllerGestureSwitch;
   this.coverPlayerControllerImageViewBackIcon = coverPlayerControllerImageViewBackIcon;
   this.coverPlayerControllerImageViewPlayNext = coverPlayerControllerImageViewPlayNext;
   this.coverPlayerControllerImageViewPlayPrevious = coverPlayerControllerImageViewPlayPrevious;
   this.coverPlayerControllerImageViewPlayState = coverPlayerControllerImageViewPlayState;
   this.coverPlayerControllerImageViewScreenshot = coverPlayerControllerImageViewScreenshot;
   this.coverPlayerControllerImageViewScreenshotV = coverPlayerControllerImageViewScreenshotV;
   this.coverPlayerControllerImageViewSetting = coverPlayerControllerImageViewSetting;
   this.coverPlayerControllerImageViewSwitchScreen = coverPlayerControllerImageViewSwitchScreen;
   this.coverPlayerControllerIvForward = coverPlayerControllerIvForward;
   this.coverPlayerControllerIvRewind = coverPlayerControllerIvRewind;
   this.coverPlayerControllerPip = coverPlayerControllerPip;
   this.coverPlayerControllerPipNew = coverPlayerControllerPipNew;
   this.coverPlayerControllerRate = coverPlayerControllerRate;
   this.coverPlayerControllerRoomOutline = coverPlayerControllerRoomOutline;
   this.coverPlayerControllerSeekBar = coverPlayerControllerSeekBar;
   this.coverPlayerControllerSeekContainer = coverPlayerControllerSeekContainer;
   this.coverPlayerControllerShareIv = coverPlayerControllerShareIv;
   this.coverPlayerControllerSubtitle = coverPlayerControllerSubtitle;
   this.coverPlayerControllerSubtitleView = coverPlayerControllerSubtitleView;
   this.coverPlayerControllerTextViewCurrTime = coverPlayerControllerTextViewCurrTime;
   this.coverPlayerControllerTextViewTitle = coverPlayerControllerTextViewTitle;
   this.coverPlayerControllerTextViewTotalTime = coverPlayerControllerTextViewTotalTime;
   this.coverPlayerControllerTextViewVideoTitle = coverPlayerControllerTextViewVideoTitle;
   this.coverPlayerControllerTimeDivider = coverPlayerControllerTimeDivider;
   this.coverPlayerControllerTopContainer = coverPlayerControllerTopContainer;
   this.coverPlayerControllerTvSeekTime = coverPlayerControllerTvSeekTime;
   this.videoDownload = videoDownload;
   this.videoDownloadContainer = videoDownloadContainer;
 }

 @Override
 @NonNull
 public RelativeLayout getRoot() {
   // Returns the same object bind received as rootView, so it is the view produced by inflate
   // whether or not that view was attached to a parent.
   return rootView;
 }

 @NonNull
 public static BjyPbLayoutControllerComponentBinding inflate(@NonNull LayoutInflater inflater) {
   // With a null parent and no attaching, the inflated root gets no layout params built for any
   // parent. The caller adds it to a container later.
   return inflate(inflater, null, false);
 }

 @NonNull
 public static BjyPbLayoutControllerComponentBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // Always passes false to the inflater, even when attachToParent is true. parent is still used
   // to build layout params of the right type for the root. Attaching is done by hand below so
   // that bind receives the inflated root; an attaching inflate would return the parent instead.
   View root = inflater.inflate(R.layout.bjy_pb_layout_controller_component, parent, false);
   if (attachToParent) {
     // When attachToParent is true, parent must be non-null, since addView is called on it
     // directly.
     parent.addView(root);
   }
   // bind runs after attaching but searches only from root downward, so the result is the same
   // whether or not the root was attached.
   return bind(root);
 }

 @NonNull
 public static BjyPbLayoutControllerComponentBinding bind(@NonNull View rootView) {
   // Any missing view breaks out of the block with its id for the error message.
   int id;
   // The return at the end of this block is the only normal exit. Every break skips it, so the
   // code after the block runs only on failure, with id still holding the id that was being looked
   // up.
   missingId: {
     // Lookups run in a fixed order and stop at the first miss, so when several views are absent
     // only the earliest in this sequence is reported. For example, if both
     // cover_player_controller_cdn and video_download are absent, the five lookups before cdn
     // succeed and the message names cdn.
     id = R.id.controller_lock_iv;
     // findViewById checks the root and its descendants. If the id exists on a view of another
     // type, the cast throws ClassCastException rather than the NullPointerException below.
     ImageView controllerLockIv = (ImageView) rootView.findViewById(id);
     if (controllerLockIv == null) {
       break missingId;
     }

     id = R.id.cover_player_controller_album;
     TextView coverPlayerControllerAlbum = (TextView) rootView.findViewById(id);
     if (coverPlayerControllerAlbum == null) {
       break missingId;
     }

     id = R.id.cover_player_controller_announcement;
     ImageView coverPlayerControllerAnnouncement = (ImageView) rootView.findViewById(id);
     if (coverPlayerControllerAnnouncement == null) {
       break missingId;
     }

     id = R.id.cover_player_controller_answer;
     ImageView coverPlayerControllerAnswer = (ImageView) rootView.findViewById(id);
     if (coverPlayerControllerAnswer == null) {
       break missingId;
     }

     id = R.id.cover_player_controller_bottom_container;
     ConstraintLayout coverPlayerControllerBottomContainer = (ConstraintLayout) rootView.findViewById(id);
     if (coverPlayerControllerBottomContainer == null) {
       break missingId;
     }

     id = R.id.cover_player_controller_cdn;
     TextView coverPlayerControllerCdn = (TextView) rootView.findViewById(id);
     if (coverPlayerControllerCdn == null) {
       break missingId;
     }

     id = R.id.cover_player_controller_chat;
     ImageView coverPlayerControllerChat = (ImageView) rootView.findViewById(id);
     if (coverPlayerControllerChat == null) {
       break missingId;
     }

     id = R.id.cover_player_controller_close;
     ImageView coverPlayerControllerClose = (ImageView) rootView.findViewById(id);
     if (coverPlayerControllerClose == null) {
       break missingId;
     }

     id = R.id.cover_player_controller_frame;
     TextView coverPlayerControllerFrame = (TextView) rootView.findViewById(id);
     if (coverPlayerControllerFrame == null) {
       break missingId;
     }

     id = R.id.cover_player_controller_gesture_switch;
     ImageView coverPlayerControllerGestureSwitch = (ImageView) rootView.findViewById(id);
     if (coverPlayerControllerGestureSwitch == null) {
       break missingId;
     }

     id = R.id.cover_player_controller_image_view_back_icon;
     ImageView coverPlayerControllerImageViewBackIcon = (ImageView) rootView.findViewById(id);
     if (coverPlayerControllerImageViewBackIcon == null) {
       break missingId;
     }

     id = R.id.cover_player_controller_image_view_play_next;
     ImageView coverPlayerControllerImageViewPlayNext = (ImageView) rootView.findViewById(id);
     if (coverPlayerControllerImageViewPlayNext == null) {
       break missingId;
     }

     id = R.id.cover_player_controller_image_view_play_previous;
     ImageView coverPlayerControllerImageViewPlayPrevious = (ImageView) rootView.findViewById(id);
     if (coverPlayerControllerImageViewPlayPrevious == null) {
       break missingId;
     }

     id = R.id.cover_player_controller_image_view_play_state;
     ImageView coverPlayerControllerImageViewPlayState = (ImageView) rootView.findViewById(id);
     if (coverPlayerControllerImageViewPlayState == null) {
       break missingId;
     }

     id = R.id.cover_player_controller_image_view_screenshot;
     ImageView coverPlayerControllerImageViewScreenshot = (ImageView) rootView.findViewById(id);
     if (coverPlayerControllerImageViewScreenshot == null) {
       break missingId;
     }

     id = R.id.cover_player_controller_image_view_screenshot_v;
     // The _v id is separate from cover_player_controller_image_view_screenshot. Both must be
     // present, and each is checked on its own.
     ImageView coverPlayerControllerImageViewScreenshotV = (ImageView) rootView.findViewById(id);
     if (coverPlayerControllerImageViewScreenshotV == null) {
       break missingId;
     }

     id = R.id.cover_player_controller_image_view_setting;
     ImageView coverPlayerControllerImageViewSetting = (ImageView) rootView.findViewById(id);
     if (coverPlayerControllerImageViewSetting == null) {
       break missingId;
     }

     id = R.id.cover_player_controller_image_view_switch_screen;
     ImageView coverPlayerControllerImageViewSwitchScreen = (ImageView) rootView.findViewById(id);
     if (coverPlayerControllerImageViewSwitchScreen == null) {
       break missingId;
     }

     id = R.id.cover_player_controller_iv_forward;
     ImageView coverPlayerControllerIvForward = (ImageView) rootView.findViewById(id);
     if (coverPlayerControllerIvForward == null) {
       break missingId;
     }

     id = R.id.cover_player_controller_iv_rewind;
     ImageView coverPlayerControllerIvRewind = (ImageView) rootView.findViewById(id);
     if (coverPlayerControllerIvRewind == null) {
       break missingId;
     }

     id = R.id.cover_player_controller_pip;
     ImageView coverPlayerControllerPip = (ImageView) rootView.findViewById(id);
     if (coverPlayerControllerPip == null) {
       break missingId;
     }

     id = R.id.cover_player_controller_pip_new;
     ImageView coverPlayerControllerPipNew = (ImageView) rootView.findViewById(id);
     if (coverPlayerControllerPipNew == null) {
       break missingId;
     }

     id = R.id.cover_player_controller_rate;
     TextView coverPlayerControllerRate = (TextView) rootView.findViewById(id);
     if (coverPlayerControllerRate == null) {
       break missingId;
     }

     id = R.id.cover_player_controller_room_outline;
     TextView coverPlayerControllerRoomOutline = (TextView) rootView.findViewById(id);
     if (coverPlayerControllerRoomOutline == null) {
       break missingId;
     }

     id = R.id.cover_player_controller_seek_bar;
     SeekBar coverPlayerControllerSeekBar = (SeekBar) rootView.findViewById(id);
     if (coverPlayerControllerSeekBar == null) {
       break missingId;
     }

     id = R.id.cover_player_controller_seek_container;
     LinearLayout coverPlayerControllerSeekContainer = (LinearLayout) rootView.findViewById(id);
     if (coverPlayerControllerSeekContainer == null) {
       break missingId;
     }

     id = R.id.cover_player_controller_share_iv;
     AppCompatImageView coverPlayerControllerShareIv = (AppCompatImageView) rootView.findViewById(id);
     if (coverPlayerControllerShareIv == null) {
       break missingId;
     }

     id = R.id.cover_player_controller_subtitle;
     TextView coverPlayerControllerSubtitle = (TextView) rootView.findViewById(id);
     if (coverPlayerControllerSubtitle == null) {
       break missingId;
     }

     id = R.id.cover_player_controller_subtitle_view;
     SubtitleView coverPlayerControllerSubtitleView = (SubtitleView) rootView.findViewById(id);
     if (coverPlayerControllerSubtitleView == null) {
       break missingId;
     }

     id = R.id.cover_player_controller_text_view_curr_time;
     TextView coverPlayerControllerTextViewCurrTime = (TextView) rootView.findViewById(id);
     if (coverPlayerControllerTextViewCurrTime == null) {
       break missingId;
     }

     id = R.id.cover_player_controller_text_view_title;
     TextView coverPlayerControllerTextViewTitle = (TextView) rootView.findViewById(id);
     if (coverPlayerControllerTextViewTitle == null) {
       break missingId;
     }

     id = R.id.cover_player_controller_text_view_total_time;
     TextView coverPlayerControllerTextViewTotalTime = (TextView) rootView.findViewById(id);
     if (coverPlayerControllerTextViewTotalTime == null) {
       break missingId;
     }

     id = R.id.cover_player_controller_text_view_video_title;
     TextView coverPlayerControllerTextViewVideoTitle = (TextView) rootView.findViewById(id);
     if (coverPlayerControllerTextViewVideoTitle == null) {
       break missingId;
     }

     id = R.id.cover_player_controller_time_divider;
     TextView coverPlayerControllerTimeDivider = (TextView) rootView.findViewById(id);
     if (coverPlayerControllerTimeDivider == null) {
       break missingId;
     }

     id = R.id.cover_player_controller_top_container;
     ConstraintLayout coverPlayerControllerTopContainer = (ConstraintLayout) rootView.findViewById(id);
     if (coverPlayerControllerTopContainer == null) {
       break missingId;
     }

     id = R.id.cover_player_controller_tv_seek_time;
     TextView coverPlayerControllerTvSeekTime = (TextView) rootView.findViewById(id);
     if (coverPlayerControllerTvSeekTime == null) {
       break missingId;
     }

     id = R.id.video_download;
     ImageView videoDownload = (ImageView) rootView.findViewById(id);
     if (videoDownload == null) {
       break missingId;
     }

     id = R.id.video_download_container;
     // Last lookup. Once it passes, every local above is non-null and control reaches the return.
     FrameLayout videoDownloadContainer = (FrameLayout) rootView.findViewById(id);
     if (videoDownloadContainer == null) {
       break missingId;
     }

     // The root is cast to RelativeLayout only here, after all 38 views were found. A root of
     // another type therefore throws ClassCastException only when the lookups themselves have
     // succeeded.
     return new BjyPbLayoutControllerComponentBinding((RelativeLayout) rootView, controllerLockIv,
         coverPlayerControllerAlbum, coverPlayerControllerAnnouncement, coverPlayerControllerAnswer,
         coverPlayerControllerBottomContainer, coverPlayerControllerCdn, coverPlayerControllerChat,
         coverPlayerControllerClose, coverPlayerControllerFrame, coverPlayerControllerGestureSwitch,
         coverPlayerControllerImageViewBackIcon, coverPlayerControllerImageViewPlayNext,
         coverPlayerControllerImageViewPlayPrevious, coverPlayerControllerImageViewPlayState,
         coverPlayerControllerImageViewScreenshot, coverPlayerControllerImageViewScreenshotV,
         coverPlayerControllerImageViewSetting, coverPlayerControllerImageViewSwitchScreen,
         coverPlayerControllerIvForward, coverPlayerControllerIvRewind, coverPlayerControllerPip,
         coverPlayerControllerPipNew, coverPlayerControllerRate, coverPlayerControllerRoomOutline,
         coverPlayerControllerSeekBar, coverPlayerControllerSeekContainer,
         coverPlayerControllerShareIv, coverPlayerControllerSubtitle, coverPlayerControllerSubtitleView, coverPlayerControllerTextViewCurrTime,
         coverPlayerControllerTextViewTitle, coverPlayerControllerTextViewTotalTime,
         coverPlayerControllerTextViewVideoTitle, coverPlayerControllerTimeDivider,
         coverPlayerControllerTopContainer, coverPlayerControllerTvSeekTime, videoDownload,
         videoDownloadContainer);
   }
   // getResourceName turns the numeric id into its full resource name in package:type/entry form.
   // The message then shows, for instance, the controller_lock_iv entry rather than a bare
   // integer.
   String missingId = rootView.getResources().getResourceName(id);
   // Thrown as a NullPointerException carrying that name. No binding is returned, so callers never
   // get a partly filled instance.
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
