package com.baijiayun.videoplayer.ui.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The album's empty-state view included in the playback activity's layout; no child is bound,
 * only the root is kept.
 */
public final class BjyPbLayoutAlbumEmptyBinding implements ViewBinding {
    private final View rootView;

    private BjyPbLayoutAlbumEmptyBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static BjyPbLayoutAlbumEmptyBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new BjyPbLayoutAlbumEmptyBinding(rootView);
    }
}
