/*
 * Binds the chat component layout, which has a ConstraintLayout root holding one FrameLayout
 * container. bind looks up that container and throws a NullPointerException with its resource name
 * if it is missing. Both inflate overloads inflate the layout and pass the result to bind. The
 * one-argument overload inflates detached, with no parent to supply layout params.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.videoplayer.ui.R;

import util.LogUtil2;

public final class BjyPbLayoutChatComponentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout chatContentContainer;

    private BjyPbLayoutChatComponentBinding(
                                            @NonNull ConstraintLayout rootView, @NonNull FrameLayout chatContentContainer) {
        this.rootView = rootView;
        this.chatContentContainer = chatContentContainer;
    }

    @NonNull
    public static BjyPbLayoutChatComponentBinding bind(@NonNull View view) {
        // With only one required view, id never changes before the error message uses it, so the
        // check stands alone rather than as a chain.
        int id = R.id.chat_content_container;
        FrameLayout chatContentContainer = (FrameLayout) LogUtil2.findView(id, view);
        if (chatContentContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The root is cast to ConstraintLayout, so binding a view of any other type throws
        // ClassCastException.
        return new BjyPbLayoutChatComponentBinding(((ConstraintLayout) view), chatContentContainer);
    }

    @NonNull
    public static BjyPbLayoutChatComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return BjyPbLayoutChatComponentBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static BjyPbLayoutChatComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. It may be null, as in the one-argument
        // overload.
        View view = inflater.inflate(R.layout.bjy_pb_layout_chat_component, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which needs a non-null parent.
            parent.addView(view);
        }

        return BjyPbLayoutChatComponentBinding.bind(view);
    }

    @NonNull
    @Override  // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
