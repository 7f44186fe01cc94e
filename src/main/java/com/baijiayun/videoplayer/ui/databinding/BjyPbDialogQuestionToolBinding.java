/*
 * Inflates bjy_pb_dialog_question_tool, or wraps an existing view of it, and binds its
 * LinearLayout root plus seven descendants, including a Button and a LinearLayout for options,
 * into final fields. Callers go through an inflate overload or bind directly; either way bind
 * performs all lookups before construction, so no field of a returned instance is null. Lookup
 * order matters only for which missing view the error reports, because bind stops at the first
 * absent one.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.videoplayer.ui.R;

import viewbinding.ViewBinding;

public final class BjyPbDialogQuestionToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogBaseTitle;

  @NonNull
  public final RelativeLayout dialogBaseTitleContainer;

  @NonNull
  public final Button dialogBtnSubmit;

  @NonNull
  public final LinearLayout dialogClose;

  @NonNull
  public final TextView dialogQuestionToolCountDown;

  @NonNull
  public final TextView dialogQuestionToolDesc;

  @NonNull
  public final LinearLayout dialogQuestionToolOptions;

  private BjyPbDialogQuestionToolBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogBaseTitle, @NonNull RelativeLayout dialogBaseTitleContainer,
      @NonNull Button dialogBtnSubmit, @NonNull LinearLayout dialogClose,
      @NonNull TextView dialogQuestionToolCountDown, @NonNull TextView dialogQuestionToolDesc,
      @NonNull LinearLayout dialogQuestionToolOptions) {
    this.rootView = rootView;
    this.dialogBaseTitle = dialogBaseTitle;
    this.dialogBaseTitleContainer = dialogBaseTitleContainer;
    this.dialogBtnSubmit = dialogBtnSubmit;
    this.dialogClose = dialogClose;
    this.dialogQuestionToolCountDown = dialogQuestionToolCountDown;
    this.dialogQuestionToolDesc = dialogQuestionToolDesc;
    this.dialogQuestionToolOptions = dialogQuestionToolOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbDialogQuestionToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps only the layout params the inflater creates
    // without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyPbDialogQuestionToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attachment is a separate addView call so the returned
    // root is always the layout's top view, and parent must be supplied when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.bjy_pb_dialog_question_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbDialogQuestionToolBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its findViewById call, which searches the root and all its
    // descendants; on null the break skips every later lookup. Example: with dialog_btn_submit
    // absent, the two title views are found, id holds R.id.dialog_btn_submit, and dialog_close and
    // the three dialog_question_tool views are never searched.
    missingId: {
      id = R.id.dialog_base_title;
      TextView dialogBaseTitle = rootView.findViewById(id);
      if (dialogBaseTitle == null) {
        break missingId;
      }

      id = R.id.dialog_base_title_container;
      RelativeLayout dialogBaseTitleContainer = rootView.findViewById(id);
      if (dialogBaseTitleContainer == null) {
        break missingId;
      }

      id = R.id.dialog_btn_submit;
      Button dialogBtnSubmit = rootView.findViewById(id);
      if (dialogBtnSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      LinearLayout dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_question_tool_countDown;
      TextView dialogQuestionToolCountDown = rootView.findViewById(id);
      if (dialogQuestionToolCountDown == null) {
        break missingId;
      }

      id = R.id.dialog_question_tool_desc;
      TextView dialogQuestionToolDesc = rootView.findViewById(id);
      if (dialogQuestionToolDesc == null) {
        break missingId;
      }

      // dialog_question_tool_options is resolved as a LinearLayout; if the layout declares that id
      // on another view type, the assignment throws ClassCastException instead of reaching the
      // missing-id path.
      id = R.id.dialog_question_tool_options;
      LinearLayout dialogQuestionToolOptions = rootView.findViewById(id);
      if (dialogQuestionToolOptions == null) {
        break missingId;
      }

      // Runs only when all seven lookups returned views; the root must also be a LinearLayout or
      // this cast throws.
      return new BjyPbDialogQuestionToolBinding((LinearLayout) rootView, dialogBaseTitle,
          dialogBaseTitleContainer, dialogBtnSubmit, dialogClose, dialogQuestionToolCountDown,
          dialogQuestionToolDesc, dialogQuestionToolOptions);
    }
    // id still holds the failed lookup's value here, because the labeled block is left only by a
    // break right after a null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
