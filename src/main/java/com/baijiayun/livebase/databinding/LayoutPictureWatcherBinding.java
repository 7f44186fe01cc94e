/*
 * Gives typed access to the layout_picture_watcher view tree, which has a close image, a preview
 * pager and a page text. inflate builds the tree from the layout resource and delegates to bind.
 * bind finds the three children by id in a fixed order and returns an immutable holder, or throws
 * naming the first id it could not find.
 */
package com.baijiayun.livebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.livebase.R;
import com.baijiayun.livebase.widgets.dialog.preview.PreviewViewpager;

import util.LogUtil2;

public final class LayoutPictureWatcherBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final PreviewViewpager pictureViewPage;

    @NonNull
    public final TextView tvPage;

    private LayoutPictureWatcherBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
            @NonNull PreviewViewpager pictureViewPage, @NonNull TextView tvPage) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.pictureViewPage = pictureViewPage;
        this.tvPage = tvPage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPictureWatcherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPictureWatcherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching happens in the addView call, which needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.layout_picture_watcher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPictureWatcherBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Lookups run in field order. If both iv_close and tv_page are absent, the exception names
        // iv_close, the first failure.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) LogUtil2.findChildView(id, rootView);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.picture_view_page;
            PreviewViewpager pictureViewPage = (PreviewViewpager) LogUtil2.findChildView(id, rootView);
            if (pictureViewPage == null) {
                break missingId;
            }

            id = R.id.tv_page;
            TextView tvPage = (TextView) LogUtil2.findChildView(id, rootView);
            if (tvPage == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; the root must be a ConstraintLayout or
            // the cast throws.
            return new LayoutPictureWatcherBinding((ConstraintLayout) rootView, ivClose, pictureViewPage, tvPage);
        }
        // id still holds the value from the lookup that failed, and getResourceName turns it into
        // the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
