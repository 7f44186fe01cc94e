/*
 * Holds the views of the PPT point fragment layout: a LinearLayout root and its RecyclerView. Each
 * inflate overload ends in bind, which finds the list by id and wraps it with the root. The
 * private constructor keeps bind as the one place a binding is made, and getRoot hands back that
 * root unchanged.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.videoplayer.ui.R;

/**
 * Views of bjy_pb_fragment_ppt_point: the list of PPT pages or keyframe marks.
 */
public final class BjyPbFragmentPptPointBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;

    private BjyPbFragmentPptPointBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BjyPbFragmentPptPointBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BjyPbFragmentPptPointBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given to inflate only for layout parameters, since attachment is left
        // false. addView then attaches the root when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.bjy_pb_fragment_ppt_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BjyPbFragmentPptPointBinding bind(View rootView) {
        int id = R.id.recycler_view;
        RecyclerView recyclerView = rootView.findViewById(id);
        // Without a recycler_view child, bind throws a NullPointerException carrying the resource
        // name, and no binding is returned. The cast below also requires the root to be a
        // LinearLayout.
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new BjyPbFragmentPptPointBinding((LinearLayout) rootView, recyclerView);
    }
}
