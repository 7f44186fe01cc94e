/*
 * Holds the views of the floating player layout: a FrameLayout root with back, close and play
 * image views, a SeekBar and a FrameLayout video container. inflate loads the layout, attaches it
 * when asked, and always returns bind's result. bind requires all five children and throws for the
 * first one absent. The constructor is private, so every binding comes out of bind.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.viewbinding.ViewBinding;

import com.baijiayun.videoplayer.ui.R;

/**
 * Views of bjy_pb_layout_pip: the small floating player (video container, back, close and
 * play buttons, seek bar).
 */
public final class BjyPbLayoutPipBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView backIv;
    public final ImageView closeIv;
    public final ImageView playIv;
    public final SeekBar playerSeekBar;
    public final FrameLayout videoContainer;

    private BjyPbLayoutPipBinding(FrameLayout rootView, ImageView backIv, ImageView closeIv, ImageView playIv,
            SeekBar playerSeekBar, FrameLayout videoContainer) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.closeIv = closeIv;
        this.playIv = playIv;
        this.playerSeekBar = playerSeekBar;
        this.videoContainer = videoContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static BjyPbLayoutPipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BjyPbLayoutPipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. The root is added to parent afterwards only when
        // attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.bjy_pb_layout_pip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BjyPbLayoutPipBinding bind(View rootView) {
        // Children are checked in the order back_iv, close_iv, play_iv, player_seek_bar,
        // video_container. With id updated before each lookup, a missing close_iv leaves id at
        // R.id.close_iv and stops further lookups.
        int id = R.id.back_iv;
        ImageView backIv = rootView.findViewById(id);
        if (backIv != null) {
            id = R.id.close_iv;
            ImageView closeIv = rootView.findViewById(id);
            if (closeIv != null) {
                id = R.id.play_iv;
                ImageView playIv = rootView.findViewById(id);
                if (playIv != null) {
                    id = R.id.player_seek_bar;
                    SeekBar playerSeekBar = rootView.findViewById(id);
                    if (playerSeekBar != null) {
                        id = R.id.video_container;
                        FrameLayout videoContainer = rootView.findViewById(id);
                        if (videoContainer != null) {
                            return new BjyPbLayoutPipBinding((FrameLayout) rootView, backIv, closeIv, playIv,
                                    playerSeekBar, videoContainer);
                        }
                    }
                }
            }
        }
        // Falls here only when a lookup returned null; the NullPointerException names the resource
        // id held in id. A successful bind casts the root to FrameLayout, so other root types
        // throw ClassCastException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
