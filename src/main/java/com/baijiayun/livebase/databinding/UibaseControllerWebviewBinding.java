/*
 * Gives typed access to the uibase_controller_webview view tree: a web view, two container
 * layouts, three image controls and two text views. inflate builds the tree from the layout
 * resource and passes the root to bind. bind resolves the eight children by id in declaration
 * order and returns an immutable holder, or throws naming the first id not found.
 */
package com.baijiayun.livebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.livebase.R;
import com.baijiayun.livebase.widgets.view.webview.BJWebViewImpl;

import util.LogUtil2;

/**
 * Constructed only through bind, since the constructor is private; the root and all eight child
 * references are final.
 */
public final class UibaseControllerWebviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView uibaseControllerWebviewComplete;

    /**
     * Typed as BJWebViewImpl, so the view with this id in the layout must be that class or a
     * subclass for bind to succeed.
     */
    @NonNull
    public final BJWebViewImpl uibaseControllerWebviewMain;

    @NonNull
    public final AppCompatImageView uibaseControllerWebviewOptBack;

    @NonNull
    public final ConstraintLayout uibaseControllerWebviewOptContainer;

    @NonNull
    public final AppCompatImageView uibaseControllerWebviewOptForward;

    @NonNull
    public final AppCompatImageView uibaseControllerWebviewRefresh;

    @NonNull
    public final ConstraintLayout uibaseControllerWebviewTitleContainer;

    @NonNull
    public final TextView uibaseControllerWebviewUrl;

    private UibaseControllerWebviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView uibaseControllerWebviewComplete,
            @NonNull BJWebViewImpl uibaseControllerWebviewMain,
            @NonNull AppCompatImageView uibaseControllerWebviewOptBack,
            @NonNull ConstraintLayout uibaseControllerWebviewOptContainer,
            @NonNull AppCompatImageView uibaseControllerWebviewOptForward,
            @NonNull AppCompatImageView uibaseControllerWebviewRefresh,
            @NonNull ConstraintLayout uibaseControllerWebviewTitleContainer,
            @NonNull TextView uibaseControllerWebviewUrl) {
        this.rootView = rootView;
        this.uibaseControllerWebviewComplete = uibaseControllerWebviewComplete;
        this.uibaseControllerWebviewMain = uibaseControllerWebviewMain;
        this.uibaseControllerWebviewOptBack = uibaseControllerWebviewOptBack;
        this.uibaseControllerWebviewOptContainer = uibaseControllerWebviewOptContainer;
        this.uibaseControllerWebviewOptForward = uibaseControllerWebviewOptForward;
        this.uibaseControllerWebviewRefresh = uibaseControllerWebviewRefresh;
        this.uibaseControllerWebviewTitleContainer = uibaseControllerWebviewTitleContainer;
        this.uibaseControllerWebviewUrl = uibaseControllerWebviewUrl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UibaseControllerWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UibaseControllerWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the root take layout params from the
        // parent. The addView below attaches it and needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.uibase_controller_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UibaseControllerWebviewBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Ids are checked in field order, so the first absent one in that order is reported. If
        // both the refresh control and the URL text are missing, the refresh id is named.
        missingId: {
            id = R.id.uibase_controller_webview_complete;
            TextView uibaseControllerWebviewComplete = (TextView) LogUtil2.findChildView(id, rootView);
            if (uibaseControllerWebviewComplete == null) {
                break missingId;
            }

            id = R.id.uibase_controller_webview_main;
            // A view with this id but another class fails the cast with ClassCastException, not
            // with the missing-view exception.
            BJWebViewImpl uibaseControllerWebviewMain = (BJWebViewImpl) LogUtil2.findChildView(id, rootView);
            if (uibaseControllerWebviewMain == null) {
                break missingId;
            }

            id = R.id.uibase_controller_webview_opt_back;
            AppCompatImageView uibaseControllerWebviewOptBack = (AppCompatImageView) LogUtil2.findChildView(id,
                    rootView);
            if (uibaseControllerWebviewOptBack == null) {
                break missingId;
            }

            id = R.id.uibase_controller_webview_opt_container;
            ConstraintLayout uibaseControllerWebviewOptContainer = (ConstraintLayout) LogUtil2.findChildView(id,
                    rootView);
            if (uibaseControllerWebviewOptContainer == null) {
                break missingId;
            }

            id = R.id.uibase_controller_webview_opt_forward;
            AppCompatImageView uibaseControllerWebviewOptForward = (AppCompatImageView) LogUtil2.findChildView(id,
                    rootView);
            if (uibaseControllerWebviewOptForward == null) {
                break missingId;
            }

            id = R.id.uibase_controller_webview_refresh;
            AppCompatImageView uibaseControllerWebviewRefresh = (AppCompatImageView) LogUtil2.findChildView(id,
                    rootView);
            if (uibaseControllerWebviewRefresh == null) {
                break missingId;
            }

            id = R.id.uibase_controller_webview_title_container;
            ConstraintLayout uibaseControllerWebviewTitleContainer = (ConstraintLayout) LogUtil2.findChildView(id,
                    rootView);
            if (uibaseControllerWebviewTitleContainer == null) {
                break missingId;
            }

            id = R.id.uibase_controller_webview_url;
            TextView uibaseControllerWebviewUrl = (TextView) LogUtil2.findChildView(id, rootView);
            if (uibaseControllerWebviewUrl == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the root itself must be a
            // ConstraintLayout for this cast to pass.
            return new UibaseControllerWebviewBinding((ConstraintLayout) rootView, uibaseControllerWebviewComplete,
                    uibaseControllerWebviewMain, uibaseControllerWebviewOptBack, uibaseControllerWebviewOptContainer,
                    uibaseControllerWebviewOptForward, uibaseControllerWebviewRefresh,
                    uibaseControllerWebviewTitleContainer, uibaseControllerWebviewUrl);
        }
        // Only a break reaches here, leaving id at the lookup that failed. getResourceName turns
        // it into a full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
