/*
 * Wraps layout bjy_pb_no_announcement in a holder of only its LinearLayout root. bind looks up no
 * child views; it just rejects a null root and casts it.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.baijiayun.videoplayer.ui.R;

import androidx.viewbinding.ViewBinding;

public final class BjyPbNoAnnouncementBinding implements ViewBinding {
    private final LinearLayout rootView;

    private BjyPbNoAnnouncementBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BjyPbNoAnnouncementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BjyPbNoAnnouncementBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.bjy_pb_no_announcement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BjyPbNoAnnouncementBinding bind(View rootView) {
        // There are no lookups to fail, so null is the only input this guard rejects. The
        // exception message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here.
        return new BjyPbNoAnnouncementBinding((LinearLayout) rootView);
    }
}
