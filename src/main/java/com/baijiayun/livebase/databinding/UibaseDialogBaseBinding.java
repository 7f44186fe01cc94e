/*
 * Gives typed access to the uibase_dialog_base view tree, which has a LinearLayout root and five
 * required children: a content frame, edit and title texts, a title container and a close layout.
 * inflate builds the tree from the layout resource and passes the root to bind. bind looks up the
 * five children by id in field order and returns an immutable holder, or throws naming the first
 * absent id.
 */
package com.baijiayun.livebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.livebase.R;

import util.LogUtil2;

public final class UibaseDialogBaseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout dialogBaseContent;

    @NonNull
    public final TextView dialogBaseEdit;

    @NonNull
    public final TextView dialogBaseTitle;

    @NonNull
    public final RelativeLayout dialogBaseTitleContainer;

    /**
     * Found by id, unlike the root, which is reached through getRoot even though both are
     * LinearLayouts.
     */
    @NonNull
    public final LinearLayout dialogClose;

    private UibaseDialogBaseBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout dialogBaseContent,
            @NonNull TextView dialogBaseEdit, @NonNull TextView dialogBaseTitle,
            @NonNull RelativeLayout dialogBaseTitleContainer, @NonNull LinearLayout dialogClose) {
        this.rootView = rootView;
        this.dialogBaseContent = dialogBaseContent;
        this.dialogBaseEdit = dialogBaseEdit;
        this.dialogBaseTitle = dialogBaseTitle;
        this.dialogBaseTitleContainer = dialogBaseTitleContainer;
        this.dialogClose = dialogClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UibaseDialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UibaseDialogBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is left to addView below, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.uibase_dialog_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UibaseDialogBaseBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // If both dialog_base_title and dialog_close are absent, dialog_base_title is reported,
        // because lookups stop at the first failure in field order.
        missingId: {
            id = R.id.dialog_base_content;
            FrameLayout dialogBaseContent = (FrameLayout) LogUtil2.findChildView(id, rootView);
            if (dialogBaseContent == null) {
                break missingId;
            }

            id = R.id.dialog_base_edit;
            TextView dialogBaseEdit = (TextView) LogUtil2.findChildView(id, rootView);
            if (dialogBaseEdit == null) {
                break missingId;
            }

            id = R.id.dialog_base_title;
            TextView dialogBaseTitle = (TextView) LogUtil2.findChildView(id, rootView);
            if (dialogBaseTitle == null) {
                break missingId;
            }

            id = R.id.dialog_base_title_container;
            RelativeLayout dialogBaseTitleContainer = (RelativeLayout) LogUtil2.findChildView(id, rootView);
            if (dialogBaseTitleContainer == null) {
                break missingId;
            }

            id = R.id.dialog_close;
            LinearLayout dialogClose = (LinearLayout) LogUtil2.findChildView(id, rootView);
            if (dialogClose == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the root must be a LinearLayout or the
            // cast throws ClassCastException.
            return new UibaseDialogBaseBinding((LinearLayout) rootView, dialogBaseContent, dialogBaseEdit,
                    dialogBaseTitle, dialogBaseTitleContainer, dialogClose);
        }
        // id still holds the lookup that failed, and getResourceName expands it into a full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
