/*
 * Inflates bjy_pb_dialog_video_quiz, or wraps a view already built from it, and exposes its
 * ConstraintLayout root and fifteen other views as final fields. The inflate overloads delegate to
 * bind, which looks the views up one by one and fails on the first absent id, so construction
 * happens only with every reference present. One field, videoQuizWindowContainer, is not searched
 * at all: bind assigns it the root, so it and getRoot() return the same object. Nested containers
 * (content, result, outer) are bound alongside their children, so a caller can hide or show a
 * whole group through one field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.videoplayer.ui.R;

import viewbinding.ViewBinding;

public final class BjyPbDialogVideoQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView videoQuizBackoffTip;

  @NonNull
  public final TextView videoQuizConfirmTv;

  @NonNull
  public final ConstraintLayout videoQuizContainer;

  @NonNull
  public final ConstraintLayout videoQuizContentContainer;

  @NonNull
  public final ImageView videoQuizIllustrationIv;

  /**
   * Only the RecyclerView itself is bound; item views come from a separate binding such as the
   * options layout.
   */
  @NonNull
  public final RecyclerView videoQuizOptionsRecycler;

  @NonNull
  public final TextView videoQuizResultAnalysisTv;

  @NonNull
  public final ConstraintLayout videoQuizResultContainer;

  @NonNull
  public final ImageView videoQuizResultIv;

  @NonNull
  public final TextView videoQuizSkipTv;

  /**
   * Declared as plain View, so only View-level calls work on it without a cast; bind accepts any
   * view type for this id.
   */
  @NonNull
  public final View videoQuizSplit;

  @NonNull
  public final TextView videoQuizTitleTv;

  @NonNull
  public final TextView videoQuizTypeTv;

  /**
   * Same object as rootView, because bind assigns the root here rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout videoQuizWindowContainer;

  @NonNull
  public final TextView videoQuizWindowTitle;

  private BjyPbDialogVideoQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView videoQuizBackoffTip, @NonNull TextView videoQuizConfirmTv,
      @NonNull ConstraintLayout videoQuizContainer,
      @NonNull ConstraintLayout videoQuizContentContainer,
      @NonNull ImageView videoQuizIllustrationIv, @NonNull RecyclerView videoQuizOptionsRecycler,
      @NonNull TextView videoQuizResultAnalysisTv, @NonNull ConstraintLayout videoQuizResultContainer,
      @NonNull ImageView videoQuizResultIv, @NonNull TextView videoQuizSkipTv,
      @NonNull View videoQuizSplit, @NonNull TextView videoQuizTitleTv,
      @NonNull TextView videoQuizTypeTv, @NonNull ConstraintLayout videoQuizWindowContainer,
      @NonNull TextView videoQuizWindowTitle) {
    this.rootView = rootView;
    this.videoQuizBackoffTip = videoQuizBackoffTip;
    this.videoQuizConfirmTv = videoQuizConfirmTv;
    this.videoQuizContainer = videoQuizContainer;
    this.videoQuizContentContainer = videoQuizContentContainer;
    this.videoQuizIllustrationIv = videoQuizIllustrationIv;
    this.videoQuizOptionsRecycler = videoQuizOptionsRecycler;
    this.videoQuizResultAnalysisTv = videoQuizResultAnalysisTv;
    this.videoQuizResultContainer = videoQuizResultContainer;
    this.videoQuizResultIv = videoQuizResultIv;
    this.videoQuizSkipTv = videoQuizSkipTv;
    this.videoQuizSplit = videoQuizSplit;
    this.videoQuizTitleTv = videoQuizTitleTv;
    this.videoQuizTypeTv = videoQuizTypeTv;
    this.videoQuizWindowContainer = videoQuizWindowContainer;
    this.videoQuizWindowTitle = videoQuizWindowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbDialogVideoQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyPbDialogVideoQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, keeping the returned view the layout's own ConstraintLayout root;
    // addView then attaches it on request, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.bjy_pb_dialog_video_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbDialogVideoQuizBinding bind(@NonNull View rootView) {
    int id;
    // id records each lookup target before the search, so a break reports exactly which view was
    // missing. Example: if video_quiz_result_iv is absent, eight earlier views are already found,
    // id holds R.id.video_quiz_result_iv, and the skip, split, title, type and window title
    // lookups never run.
    missingId: {
      id = R.id.video_quiz_backoff_tip;
      TextView videoQuizBackoffTip = rootView.findViewById(id);
      if (videoQuizBackoffTip == null) {
        break missingId;
      }

      id = R.id.video_quiz_confirm_tv;
      TextView videoQuizConfirmTv = rootView.findViewById(id);
      if (videoQuizConfirmTv == null) {
        break missingId;
      }

      id = R.id.video_quiz_container;
      ConstraintLayout videoQuizContainer = rootView.findViewById(id);
      if (videoQuizContainer == null) {
        break missingId;
      }

      id = R.id.video_quiz_content_container;
      ConstraintLayout videoQuizContentContainer = rootView.findViewById(id);
      if (videoQuizContentContainer == null) {
        break missingId;
      }

      id = R.id.video_quiz_illustration_iv;
      ImageView videoQuizIllustrationIv = rootView.findViewById(id);
      if (videoQuizIllustrationIv == null) {
        break missingId;
      }

      id = R.id.video_quiz_options_recycler;
      RecyclerView videoQuizOptionsRecycler = rootView.findViewById(id);
      if (videoQuizOptionsRecycler == null) {
        break missingId;
      }

      id = R.id.video_quiz_result_analysis_tv;
      TextView videoQuizResultAnalysisTv = rootView.findViewById(id);
      if (videoQuizResultAnalysisTv == null) {
        break missingId;
      }

      id = R.id.video_quiz_result_container;
      ConstraintLayout videoQuizResultContainer = rootView.findViewById(id);
      if (videoQuizResultContainer == null) {
        break missingId;
      }

      id = R.id.video_quiz_result_iv;
      ImageView videoQuizResultIv = rootView.findViewById(id);
      if (videoQuizResultIv == null) {
        break missingId;
      }

      id = R.id.video_quiz_skip_tv;
      TextView videoQuizSkipTv = rootView.findViewById(id);
      if (videoQuizSkipTv == null) {
        break missingId;
      }

      id = R.id.video_quiz_split;
      View videoQuizSplit = rootView.findViewById(id);
      if (videoQuizSplit == null) {
        break missingId;
      }

      id = R.id.video_quiz_title_tv;
      TextView videoQuizTitleTv = rootView.findViewById(id);
      if (videoQuizTitleTv == null) {
        break missingId;
      }

      id = R.id.video_quiz_type_tv;
      TextView videoQuizTypeTv = rootView.findViewById(id);
      if (videoQuizTypeTv == null) {
        break missingId;
      }

      // The window container is the root view itself.
      ConstraintLayout videoQuizWindowContainer = (ConstraintLayout) rootView;

      // The window container step leaves id unchanged, so this assignment is what makes a missing
      // window title report its own id rather than video_quiz_type_tv; a root that is not a
      // ConstraintLayout has already thrown ClassCastException at that step.
      id = R.id.video_quiz_window_title;
      TextView videoQuizWindowTitle = rootView.findViewById(id);
      if (videoQuizWindowTitle == null) {
        break missingId;
      }

      // By this point the root has been cast once already, so this second cast cannot fail.
      return new BjyPbDialogVideoQuizBinding((ConstraintLayout) rootView, videoQuizBackoffTip,
          videoQuizConfirmTv, videoQuizContainer, videoQuizContentContainer,
          videoQuizIllustrationIv, videoQuizOptionsRecycler, videoQuizResultAnalysisTv,
          videoQuizResultContainer, videoQuizResultIv, videoQuizSkipTv, videoQuizSplit,
          videoQuizTitleTv, videoQuizTypeTv, videoQuizWindowContainer, videoQuizWindowTitle);
    }
    // id is the last value assigned before the break, and getResourceName turns it into a readable
    // package:type/entry string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
