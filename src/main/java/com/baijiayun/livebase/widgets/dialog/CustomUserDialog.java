/*
 * Fills a layout-based dialog from a CustomDialogModel read from its arguments and routes its two
 * buttons to listeners set from outside. On view creation it reads the model, copies non-empty
 * texts into the title, content and button views, loads a web logo with Glide, then wires the
 * buttons. The listeners live in fields read at click time, so they may be set before or after the
 * view exists.
 */
package com.baijiayun.livebase.widgets.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.glide.Glide;
import com.baijiayun.livebase.base.BaseDialogFragment;
import com.baijiayun.videoplayer.ui.R;
import com.baijiayun.videoplayer.ui.bean.CustomDialogModel;

/**
 * A dialog with title, text, logo and two buttons, filled from the CustomDialogModel passed in the
 * arguments under "CustomUserDialog". The buttons call the listeners set on it; it closes only
 * through them.
 */
public class CustomUserDialog extends BaseDialogFragment {
    public static final String ARGUMENT_KEY = "CustomUserDialog";

    private View.OnClickListener onNegativeClickListener;
    private View.OnClickListener onPositiveClickListener;

    public void setOnNegativeClickListener(View.OnClickListener listener) {
        onNegativeClickListener = listener;
    }

    public void setOnPositiveClickListener(View.OnClickListener listener) {
        onPositiveClickListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_custom_user;
    }

    /**
     * Returning false here and in isCanceled overrides the base dialog's cancel settings for this
     * dialog.
     */
    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public boolean isCanceled() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideTitleBar();
        // No arguments or a value of another type leaves every view as the layout defines it.
        Object model = getArguments() == null ? null : getArguments().getSerializable(ARGUMENT_KEY);
        if (model instanceof CustomDialogModel) {
            CustomDialogModel content = (CustomDialogModel) model;
            setText(view.findViewById(R.id.title_tv), content.title);
            setText(view.findViewById(R.id.content_tv), content.content);
            setText(view.findViewById(R.id.navigate_tv), content.negativeText);
            setText(view.findViewById(R.id.positive_tv), content.positiveText);
            ImageView logo = view.findViewById(R.id.logo_iv);
            // Only addresses starting with "http" (which also covers "https") are loaded;
            // otherwise the layout's image stays.
            if (!TextUtils.isEmpty(content.logo) && content.logo.startsWith("http")) {
                Glide.with(view).load(content.logo).into(logo);
            }
        }
        // Wired even when no model was found, so the buttons always forward to whatever listeners
        // are set.
        view.findViewById(R.id.navigate_tv).setOnClickListener(this::handleNegativeClick);
        view.findViewById(R.id.positive_tv).setOnClickListener(this::handlePositiveClick);
    }

    /**
     * Null or empty text is skipped, keeping the layout's own text.
     */
    private static void setText(TextView view, String text) {
        if (!TextUtils.isEmpty(text)) {
            view.setText(text);
        }
    }

    /**
     * With no listener set the click is ignored and the dialog stays open.
     */
    public void handleNegativeClick(View view) {
        if (onNegativeClickListener != null) {
            onNegativeClickListener.onClick(view);
        }
    }

    public void handlePositiveClick(View view) {
        if (onPositiveClickListener != null) {
            onPositiveClickListener.onClick(view);
        }
    }
}
