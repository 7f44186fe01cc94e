/*
 * Wraps the inflated key-frame item layout and holds direct references to its five named child
 * views, so callers read fields instead of repeating lookups. Either inflate overload loads the
 * layout and passes its root to bind. bind finds each child by id, stops at the first one that is
 * absent, and otherwise builds the instance through the private constructor. The root must be a
 * ConstraintLayout, because bind casts it to one.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.baijiayun.videoplayer.ui.R;

import viewbinding.ViewBinding;

public final class BjyPbPlayerItemKeyFrameHorizontalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView checkBtn;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final ImageView keyframeIv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final LinearLayout titleContainer;

    private BjyPbPlayerItemKeyFrameHorizontalBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView checkBtn, @NonNull TextView contentTv, @NonNull ImageView keyframeIv,
            @NonNull TextView timeTv, @NonNull LinearLayout titleContainer) {
        this.rootView = rootView;
        this.checkBtn = checkBtn;
        this.contentTv = contentTv;
        this.keyframeIv = keyframeIv;
        this.timeTv = timeTv;
        this.titleContainer = titleContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyPbPlayerItemKeyFrameHorizontalBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyPbPlayerItemKeyFrameHorizontalBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated layout root rather than the parent,
        // which bind needs. A non-null parent still supplies layout params, and attaching is done
        // by the explicit addView below.
        View root = inflater.inflate(R.layout.bjy_pb_player_item_key_frame_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyPbPlayerItemKeyFrameHorizontalBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes the id before looking it up, so when a lookup yields null the break
        // leaves id naming the first missing view. When all five are found, the return inside the
        // block is reached and the code after the block never runs.
        missingId: {
            id = R.id.check_btn;
            TextView checkBtn = (TextView) rootView.findViewById(id);
            if (checkBtn == null) {
                break missingId;
            }

            id = R.id.content_tv;
            TextView contentTv = (TextView) rootView.findViewById(id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.keyframe_iv;
            ImageView keyframeIv = (ImageView) rootView.findViewById(id);
            if (keyframeIv == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = (TextView) rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.title_container;
            LinearLayout titleContainer = (LinearLayout) rootView.findViewById(id);
            if (titleContainer == null) {
                break missingId;
            }

            return new BjyPbPlayerItemKeyFrameHorizontalBinding((ConstraintLayout) rootView, checkBtn,
                    contentTv, keyframeIv, timeTv, titleContainer);
        }
        // getResourceName turns the numeric id into its package:type/entry name. A missing
        // content_tv therefore gives a message ending in that readable name rather than a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
