/*
 * Binds a note dialog rooted at a RelativeLayout, with a CheckBox, a ConstraintLayout container, a
 * main text, and negative and positive StateTextView buttons. bind checks the five children in a
 * fixed order and stops at the first one missing. The root itself fills
 * bjyscCommonDialogRootContainer without any lookup. The inflate overloads build the view tree and
 * always finish through bind.
 */
package com.baijiayun.livebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.livebase.R;
import com.baijiayun.livebase.widgets.view.StateTextView;

/**
 * Provides access to the views with an identifier in this layout as typesafe
 * fields and creates binding objects which assign the fields with the views.
 */
public final class BjyscDialogNoteBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root to both fields.
   */
  public final RelativeLayout bjyscCommonDialogRootContainer;

  public final CheckBox checkbox;

  public final ConstraintLayout rlContainer;

  public final TextView tvMainText;

  public final StateTextView tvNegative;

  public final StateTextView tvPositive;

  private BjyscDialogNoteBinding(RelativeLayout rootView,
      RelativeLayout bjyscCommonDialogRootContainer, CheckBox checkbox,
      ConstraintLayout rlContainer, TextView tvMainText, StateTextView tvNegative,
      StateTextView tvPositive) {
    this.rootView = rootView;
    this.bjyscCommonDialogRootContainer = bjyscCommonDialogRootContainer;
    this.checkbox = checkbox;
    this.rlContainer = rlContainer;
    this.tvMainText = tvMainText;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static BjyscDialogNoteBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when every child exists.
      RelativeLayout bjyscCommonDialogRootContainer = (RelativeLayout) rootView;

      id = R.ViewIds.checkbox;
      CheckBox checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.ViewIds.rlContainer;
      ConstraintLayout rlContainer = (ConstraintLayout) rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.ViewIds.tvMainText;
      TextView tvMainText = (TextView) rootView.findViewById(id);
      if (tvMainText == null) {
        break missingId;
      }

      id = R.ViewIds.tvNegative;
      StateTextView tvNegative = (StateTextView) rootView.findViewById(id);
      if (tvNegative == null) {
        break missingId;
      }

      // If checkbox through tvNegative are found but tvPositive is not, id now holds tvPositive
      // and the break leads to an exception naming it.
      id = R.ViewIds.tvPositive;
      StateTextView tvPositive = (StateTextView) rootView.findViewById(id);
      if (tvPositive == null) {
        break missingId;
      }

      return new BjyscDialogNoteBinding((RelativeLayout) rootView,
          bjyscCommonDialogRootContainer, checkbox, rlContainer, tvMainText, tvNegative,
          tvPositive);
    }
    // Only the first missing child is reported; later ones are not checked once the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static BjyscDialogNoteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent before bind, so attachToParent true needs a non-null parent and
   * leaves the root attached even if bind throws.
   */
  public static BjyscDialogNoteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bjysc_dialog_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
