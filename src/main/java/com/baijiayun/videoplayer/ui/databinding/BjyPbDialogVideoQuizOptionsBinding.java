/*
 * Inflates bjy_pb_dialog_video_quiz_options, or wraps an existing view of it, and binds its
 * ConstraintLayout root and four child views, including an ImageFilterView from the
 * ConstraintLayout utilities. The inflate overloads end in bind, which builds an instance only
 * after all four lookups succeed.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.baijiayun.videoplayer.ui.R;

import viewbinding.ViewBinding;

public final class BjyPbDialogVideoQuizOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alphabeticOptions;

  @NonNull
  public final ImageFilterView alphabeticOptionsBackground;

  @NonNull
  public final ImageView itemSelectedIv;

  @NonNull
  public final TextView optionsContent;

  private BjyPbDialogVideoQuizOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alphabeticOptions,
      @NonNull ImageFilterView alphabeticOptionsBackground, @NonNull ImageView itemSelectedIv,
      @NonNull TextView optionsContent) {
    this.rootView = rootView;
    this.alphabeticOptions = alphabeticOptions;
    this.alphabeticOptionsBackground = alphabeticOptionsBackground;
    this.itemSelectedIv = itemSelectedIv;
    this.optionsContent = optionsContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbDialogVideoQuizOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; inside a RecyclerView a caller would normally pass the
    // parent so the item gets proper layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyPbDialogVideoQuizOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back; addView runs only when asked, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bjy_pb_dialog_video_quiz_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbDialogVideoQuizOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, and the first null result breaks out. Example: with
    // item_selected_iv absent, the two alphabetic views are found, id holds R.id.item_selected_iv,
    // and options_content is never searched.
    missingId: {
      id = R.id.alphabetic_options;
      TextView alphabeticOptions = rootView.findViewById(id);
      if (alphabeticOptions == null) {
        break missingId;
      }

      id = R.id.alphabetic_options_background;
      ImageFilterView alphabeticOptionsBackground = rootView.findViewById(id);
      if (alphabeticOptionsBackground == null) {
        break missingId;
      }

      id = R.id.item_selected_iv;
      ImageView itemSelectedIv = rootView.findViewById(id);
      if (itemSelectedIv == null) {
        break missingId;
      }

      id = R.id.options_content;
      TextView optionsContent = rootView.findViewById(id);
      if (optionsContent == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the root must itself be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new BjyPbDialogVideoQuizOptionsBinding((ConstraintLayout) rootView,
          alphabeticOptions, alphabeticOptionsBackground, itemSelectedIv, optionsContent);
    }
    // The numeric id becomes its full resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
