/*
 * Binds the announcement layout: a ViewStub for an empty state and two TextViews for the notice
 * text and its tips. The inflate methods create the tree and hand its root to bind. bind checks
 * the three ids in that order and constructs the object only when all of them are present.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.baijiayun.videoplayer.ui.R;

import util.LogUtil2;
import androidx.viewbinding.ViewBinding;

/**
 * Only bind creates instances, so all three view fields are non-null on any instance.
 */
public final class BjyPbAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the ViewStub itself. Once a ViewStub is inflated, it removes itself from its parent, so
   * after that this reference no longer points at a child that is shown.
   */
  @NonNull
  public final ViewStub emptyAnnouncementLayout;

  @NonNull
  public final TextView tvAnnouncementNoticeInfo;

  @NonNull
  public final TextView tvAnnouncementNoticeInfoTips;

  private BjyPbAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub emptyAnnouncementLayout, @NonNull TextView tvAnnouncementNoticeInfo,
      @NonNull TextView tvAnnouncementNoticeInfoTips) {
    this.rootView = rootView;
    this.emptyAnnouncementLayout = emptyAnnouncementLayout;
    this.tvAnnouncementNoticeInfo = tvAnnouncementNoticeInfo;
    this.tvAnnouncementNoticeInfoTips = tvAnnouncementNoticeInfoTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyPbAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the layout root; when attachToParent is true, the parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.bjy_pb_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbAnnouncementBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    // If tv_announcement_notice_info is missing, the stub lookup has already passed, id is left at
    // tv_announcement_notice_info, and the tips view is never checked.
    missingId: {
      id = R.id.empty_announcement_layout;
      ViewStub emptyAnnouncementLayout = (ViewStub) LogUtil2.findChildViewById(id, rootView);
      if (emptyAnnouncementLayout == null) {
        break missingId;
      }

      id = R.id.tv_announcement_notice_info;
      TextView tvAnnouncementNoticeInfo = (TextView) LogUtil2.findChildViewById(id, rootView);
      if (tvAnnouncementNoticeInfo == null) {
        break missingId;
      }

      id = R.id.tv_announcement_notice_info_tips;
      TextView tvAnnouncementNoticeInfoTips = (TextView) LogUtil2.findChildViewById(id, rootView);
      if (tvAnnouncementNoticeInfoTips == null) {
        break missingId;
      }

      // The root is cast here, so the layout's root must be a ConstraintLayout.
      return new BjyPbAnnouncementBinding((ConstraintLayout) rootView, emptyAnnouncementLayout,
          tvAnnouncementNoticeInfo, tvAnnouncementNoticeInfoTips);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
