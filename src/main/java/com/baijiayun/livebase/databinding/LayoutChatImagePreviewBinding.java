/*
 * Builds typed access to the layout_chat_image_preview view tree. Either inflate overload creates
 * the tree from the layout resource and passes its root to bind, while bind alone wraps a tree
 * that already exists. bind looks up the one required pager child, throws if it is absent, and
 * otherwise returns an immutable holder of root and pager.
 */
package com.baijiayun.livebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.livebase.R;
import com.baijiayun.livebase.widgets.dialog.preview.PreviewViewpager;

import util.LogUtil2;

public final class LayoutChatImagePreviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final PreviewViewpager chatPreviewViewpager;

    private LayoutChatImagePreviewBinding(@NonNull FrameLayout rootView,
            @NonNull PreviewViewpager chatPreviewViewpager) {
        this.rootView = rootView;
        this.chatPreviewViewpager = chatPreviewViewpager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChatImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChatImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach set to false gives the root layout params from the
        // parent without adding it. The addView below does the attaching, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_chat_image_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChatImagePreviewBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        missingId: {
            id = R.id.chat_preview_viewpager;
            PreviewViewpager chatPreviewViewpager = (PreviewViewpager) LogUtil2.findChildView(id, rootView);
            if (chatPreviewViewpager == null) {
                break missingId;
            }

            // The cast requires the layout's top-level view to be a FrameLayout.
            return new LayoutChatImagePreviewBinding((FrameLayout) rootView, chatPreviewViewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
