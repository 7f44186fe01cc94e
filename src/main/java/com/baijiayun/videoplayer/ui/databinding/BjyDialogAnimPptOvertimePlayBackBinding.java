/*
 * Holds direct references to the root RelativeLayout and the four TextViews of the
 * bjy_dialog_anim_ppt_overtime_play_back layout. The inflate methods build the layout and pass its
 * root to bind, which looks up each required child by id. bind fails with an exception naming the
 * first id it cannot find.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.videoplayer.ui.R;

import viewbinding.ViewBinding;

/**
 * Each public field is a view found under the layout root, and each is non-null once bind returns.
 */
public final class BjyDialogAnimPptOvertimePlayBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView animPptErrorDescription;

  @NonNull
  public final TextView animPptErrorNegativeBtn;

  @NonNull
  public final TextView animPptErrorPositiveBtn;

  @NonNull
  public final TextView animPptErrorSuggestion;

  private BjyDialogAnimPptOvertimePlayBackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView animPptErrorDescription, @NonNull TextView animPptErrorNegativeBtn,
      @NonNull TextView animPptErrorPositiveBtn, @NonNull TextView animPptErrorSuggestion) {
    this.rootView = rootView;
    this.animPptErrorDescription = animPptErrorDescription;
    this.animPptErrorNegativeBtn = animPptErrorNegativeBtn;
    this.animPptErrorPositiveBtn = animPptErrorPositiveBtn;
    this.animPptErrorSuggestion = animPptErrorSuggestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyDialogAnimPptOvertimePlayBackBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyDialogAnimPptOvertimePlayBackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means bind always receives the
    // layout's own root, not the parent.
    View root = inflater.inflate(R.layout.bjy_dialog_anim_ppt_overtime_play_back, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyDialogAnimPptOvertimePlayBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before checking, so leaving the block early keeps the id of the
    // view that was not found.
    missingId: {
      id = R.id.anim_ppt_error_description;
      TextView animPptErrorDescription = rootView.findViewById(id);
      if (animPptErrorDescription == null) {
        break missingId;
      }

      id = R.id.anim_ppt_error_negative_btn;
      TextView animPptErrorNegativeBtn = rootView.findViewById(id);
      if (animPptErrorNegativeBtn == null) {
        break missingId;
      }

      id = R.id.anim_ppt_error_positive_btn;
      TextView animPptErrorPositiveBtn = rootView.findViewById(id);
      if (animPptErrorPositiveBtn == null) {
        break missingId;
      }

      id = R.id.anim_ppt_error_suggestion;
      TextView animPptErrorSuggestion = rootView.findViewById(id);
      if (animPptErrorSuggestion == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new BjyDialogAnimPptOvertimePlayBackBinding((RelativeLayout) rootView,
          animPptErrorDescription, animPptErrorNegativeBtn, animPptErrorPositiveBtn,
          animPptErrorSuggestion);
    }
    // The resource name of the failing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
