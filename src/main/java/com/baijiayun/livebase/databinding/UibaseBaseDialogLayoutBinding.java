/*
 * Gives typed access to the uibase_base_dialog_layout view tree. inflate builds the tree from the
 * layout resource and hands the root to bind. bind resolves twelve children by id in declaration
 * order and stops with an exception at the first absent one. One more field, the common root
 * container, is not looked up but is the root itself, so the holder exposes the root twice:
 * through getRoot and through that field.
 */
package com.baijiayun.livebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.livebase.R;
import com.baijiayun.livebase.widgets.view.StateTextView;

import util.LogUtil2;

/**
 * Instances come only from bind because the constructor is private. Every field is final, so a
 * binding stays tied to the tree it was built from.
 */
public final class UibaseBaseDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout bjyscBaseDialogButtonContainer;

    @NonNull
    public final ImageView bjyscBaseDialogIcon;

    @NonNull
    public final TextView bjyscBaseDialogMainDisplay;

    @NonNull
    public final RelativeLayout bjyscBaseDialogMainDisplayContainer;

    @NonNull
    public final StateTextView bjyscBaseDialogNegative;

    @NonNull
    public final StateTextView bjyscBaseDialogPositiveBlue;

    @NonNull
    public final StateTextView bjyscBaseDialogPositiveRed;

    @NonNull
    public final TextView bjyscBaseDialogShowStudyReport;

    @NonNull
    public final TextView bjyscBaseDialogSubtitle;

    /**
     * Same object as the root view; bind assigns it by cast rather than finding it by id.
     */
    @NonNull
    public final RelativeLayout bjyscCommonDialogRootContainer;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final RelativeLayout rlTitleContainer;

    @NonNull
    public final TextView tvTitle;

    /**
     * Takes the root and each resolved child in the order bind passes them. Many parameters share
     * a type, so argument order matters: the three StateTextView arguments would silently swap if
     * reordered.
     */
    private UibaseBaseDialogLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout bjyscBaseDialogButtonContainer, @NonNull ImageView bjyscBaseDialogIcon,
            @NonNull TextView bjyscBaseDialogMainDisplay,
            @NonNull RelativeLayout bjyscBaseDialogMainDisplayContainer,
            @NonNull StateTextView bjyscBaseDialogNegative, @NonNull StateTextView bjyscBaseDialogPositiveBlue,
            @NonNull StateTextView bjyscBaseDialogPositiveRed, @NonNull TextView bjyscBaseDialogShowStudyReport,
            @NonNull TextView bjyscBaseDialogSubtitle,
            @NonNull RelativeLayout bjyscCommonDialogRootContainer, @NonNull AppCompatImageView ivClose,
            @NonNull RelativeLayout rlTitleContainer, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bjyscBaseDialogButtonContainer = bjyscBaseDialogButtonContainer;
        this.bjyscBaseDialogIcon = bjyscBaseDialogIcon;
        this.bjyscBaseDialogMainDisplay = bjyscBaseDialogMainDisplay;
        this.bjyscBaseDialogMainDisplayContainer = bjyscBaseDialogMainDisplayContainer;
        this.bjyscBaseDialogNegative = bjyscBaseDialogNegative;
        this.bjyscBaseDialogPositiveBlue = bjyscBaseDialogPositiveBlue;
        this.bjyscBaseDialogPositiveRed = bjyscBaseDialogPositiveRed;
        this.bjyscBaseDialogShowStudyReport = bjyscBaseDialogShowStudyReport;
        this.bjyscBaseDialogSubtitle = bjyscBaseDialogSubtitle;
        this.bjyscCommonDialogRootContainer = bjyscCommonDialogRootContainer;
        this.ivClose = ivClose;
        this.rlTitleContainer = rlTitleContainer;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UibaseBaseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UibaseBaseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The root is attached by the addView call
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.uibase_base_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UibaseBaseDialogLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Ids are checked in field order, so the reported id is the earliest absent one. If both
        // iv_close and tv_title are absent, iv_close is named.
        missingId: {
            id = R.id.bjysc_base_dialog_button_container;
            // Each lookup casts to the field's type. A view with the right id but a different
            // class fails with ClassCastException instead of the missing-view exception.
            ConstraintLayout bjyscBaseDialogButtonContainer = (ConstraintLayout) LogUtil2.findChildView(id, rootView);
            if (bjyscBaseDialogButtonContainer == null) {
                break missingId;
            }

            id = R.id.bjysc_base_dialog_icon;
            ImageView bjyscBaseDialogIcon = (ImageView) LogUtil2.findChildView(id, rootView);
            if (bjyscBaseDialogIcon == null) {
                break missingId;
            }

            id = R.id.bjysc_base_dialog_main_display;
            TextView bjyscBaseDialogMainDisplay = (TextView) LogUtil2.findChildView(id, rootView);
            if (bjyscBaseDialogMainDisplay == null) {
                break missingId;
            }

            id = R.id.bjysc_base_dialog_main_display_container;
            RelativeLayout bjyscBaseDialogMainDisplayContainer = (RelativeLayout) LogUtil2.findChildView(id, rootView);
            if (bjyscBaseDialogMainDisplayContainer == null) {
                break missingId;
            }

            id = R.id.bjysc_base_dialog_negative;
            StateTextView bjyscBaseDialogNegative = (StateTextView) LogUtil2.findChildView(id, rootView);
            if (bjyscBaseDialogNegative == null) {
                break missingId;
            }

            id = R.id.bjysc_base_dialog_positive_blue;
            StateTextView bjyscBaseDialogPositiveBlue = (StateTextView) LogUtil2.findChildView(id, rootView);
            if (bjyscBaseDialogPositiveBlue == null) {
                break missingId;
            }

            id = R.id.bjysc_base_dialog_positive_red;
            StateTextView bjyscBaseDialogPositiveRed = (StateTextView) LogUtil2.findChildView(id, rootView);
            if (bjyscBaseDialogPositiveRed == null) {
                break missingId;
            }

            id = R.id.bjysc_base_dialog_show_study_report;
            TextView bjyscBaseDialogShowStudyReport = (TextView) LogUtil2.findChildView(id, rootView);
            if (bjyscBaseDialogShowStudyReport == null) {
                break missingId;
            }

            id = R.id.bjysc_base_dialog_subtitle;
            TextView bjyscBaseDialogSubtitle = (TextView) LogUtil2.findChildView(id, rootView);
            if (bjyscBaseDialogSubtitle == null) {
                break missingId;
            }

            // The common root container is the root cast to RelativeLayout, so it needs no lookup
            // or null check and leaves id unchanged. A later failure reports whichever id is being
            // looked up at that point.
            RelativeLayout bjyscCommonDialogRootContainer = (RelativeLayout) rootView;

            id = R.id.iv_close;
            AppCompatImageView ivClose = (AppCompatImageView) LogUtil2.findChildView(id, rootView);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rl_title_container;
            RelativeLayout rlTitleContainer = (RelativeLayout) LogUtil2.findChildView(id, rootView);
            if (rlTitleContainer == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) LogUtil2.findChildView(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when every lookup found its view. The root passed here and the common
            // root container are the same RelativeLayout.
            return new UibaseBaseDialogLayoutBinding((RelativeLayout) rootView, bjyscBaseDialogButtonContainer,
                    bjyscBaseDialogIcon, bjyscBaseDialogMainDisplay, bjyscBaseDialogMainDisplayContainer,
                    bjyscBaseDialogNegative, bjyscBaseDialogPositiveBlue, bjyscBaseDialogPositiveRed,
                    bjyscBaseDialogShowStudyReport, bjyscBaseDialogSubtitle, bjyscCommonDialogRootContainer, ivClose,
                    rlTitleContainer, tvTitle);
        }
        // Only reached by a break, so id holds the lookup that failed. getResourceName expands it
        // to the full resource name, for example that of bjysc_base_dialog_negative when that view
        // is the first one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
