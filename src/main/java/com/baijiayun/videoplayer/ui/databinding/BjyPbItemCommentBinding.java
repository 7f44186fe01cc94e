/*
 * Holds the views of one comment row: a LinearLayout root with avatar, content, delete, like and
 * time views. inflate loads the row layout, optionally attaches it, and calls bind. bind looks up
 * the five children in a fixed order and builds the binding only if every one exists, otherwise it
 * throws for the first one missing. The private constructor means rows are bound only through
 * bind, and getRoot returns the root view.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.baijiayun.videoplayer.ui.R;

/**
 * Views of bjy_pb_item_comment: one comment row (avatar, text, time, like and delete buttons).
 */
public final class BjyPbItemCommentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView itemCommentAvatarIv;
    public final TextView itemCommentContentTv;
    public final ImageView itemCommentDeleteIv;
    public final ImageView itemCommentLikeIv;
    public final TextView itemCommentTimeTv;

    private BjyPbItemCommentBinding(LinearLayout rootView, ImageView itemCommentAvatarIv, TextView itemCommentContentTv,
            ImageView itemCommentDeleteIv, ImageView itemCommentLikeIv, TextView itemCommentTimeTv) {
        this.rootView = rootView;
        this.itemCommentAvatarIv = itemCommentAvatarIv;
        this.itemCommentContentTv = itemCommentContentTv;
        this.itemCommentDeleteIv = itemCommentDeleteIv;
        this.itemCommentLikeIv = itemCommentLikeIv;
        this.itemCommentTimeTv = itemCommentTimeTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BjyPbItemCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BjyPbItemCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here, so the caller's flag decides only whether addView
        // runs; a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.bjy_pb_item_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BjyPbItemCommentBinding bind(View rootView) {
        // The lookups nest in the order avatar, content, delete, like, time, and id is updated
        // before each one. If avatar, content and delete exist but like does not, id is left at
        // R.id.item_comment_like_iv, and the time view is never searched.
        int id = R.id.item_comment_avatar_iv;
        ImageView avatar = rootView.findViewById(id);
        if (avatar != null) {
            id = R.id.item_comment_content_tv;
            TextView content = rootView.findViewById(id);
            if (content != null) {
                id = R.id.item_comment_delete_iv;
                ImageView delete = rootView.findViewById(id);
                if (delete != null) {
                    id = R.id.item_comment_like_iv;
                    ImageView like = rootView.findViewById(id);
                    if (like != null) {
                        id = R.id.item_comment_time_tv;
                        TextView time = rootView.findViewById(id);
                        if (time != null) {
                            return new BjyPbItemCommentBinding((LinearLayout) rootView, avatar, content, delete, like, time);
                        }
                    }
                }
            }
        }
        // Only the first missing view is reported, by its full resource name in a
        // NullPointerException. The cast to LinearLayout on success requires that root type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
