/*
 * Wraps the tag item layout, whose root is itself a TextView with no child views to find. inflate
 * loads the layout and bind casts the root, so getRoot returns that TextView directly.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.videoplayer.ui.R;

import viewbinding.ViewBinding;

public final class TagItem2Binding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private TagItem2Binding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TagItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TagItem2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the TextView root rather than the parent. addView
        // attaches it afterwards when asked.
        View root = inflater.inflate(R.layout.tag_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TagItem2Binding bind(@NonNull View rootView) {
        // With no children to look up, this explicit check is the only null guard in bind. The
        // exception message is the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new TagItem2Binding((TextView) rootView);
    }
}
