/*
 * Binds the chat dialog layout, a RelativeLayout root with two required text views, tvCopy and
 * tvInform, to a typed holder. inflate loads the layout and defers to bind. bind finds both views
 * by id in that order and throws an error naming the first one missing.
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

public final class DialogChatBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvInform;

    private DialogChatBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCopy,
            @NonNull TextView tvInform) {
        this.rootView = rootView;
        this.tvCopy = tvCopy;
        this.tvInform = tvInform;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the result as the layout root rather than the parent, which bind needs.
        // addView below does the attaching when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChatBinding bind(@NonNull View rootView) {
        int id;
        // Each id is assigned before its lookup, so a break leaves id on the missing view. For
        // example, a layout lacking tv_inform gives an error naming tv_inform.
        missingId: {
            id = R.id.tv_copy;
            TextView tvCopy = (TextView) rootView.findViewById(id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_inform;
            TextView tvInform = (TextView) rootView.findViewById(id);
            if (tvInform == null) {
                break missingId;
            }

            return new DialogChatBinding((RelativeLayout) rootView, tvCopy, tvInform);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
