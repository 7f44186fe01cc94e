/*
 * Binds the award layout, which is merged into a parent the caller supplies instead of having its
 * own root. inflate adds the layout's views into parent and then binds parent itself, so rootView
 * is that parent. bind throws a NullPointerException naming the first of the two image views it
 * cannot find.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.videoplayer.ui.R;

import util.LogUtil2;

public final class BjyPbLayoutAwardBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final ImageView ivLight;

    private BjyPbLayoutAwardBinding(
                                    @NonNull View rootView, @NonNull ImageView ivGift, @NonNull ImageView ivLight) {
        this.rootView = rootView;
        this.ivGift = ivGift;
        this.ivLight = ivLight;
    }

    @NonNull
    public static BjyPbLayoutAwardBinding bind(@NonNull View view) {
        // id holds the last looked-up view id, used in the error message when it is missing
        int id = R.id.ivGift;
        ImageView ivGift = (ImageView) LogUtil2.findView(id, view);
        if (ivGift != null) {
            id = R.id.ivLight;
            ImageView ivLight = (ImageView) LogUtil2.findView(id, view);
            if (ivLight != null) {
                // The view is kept as given with no cast, so any View type can serve as root.
                return new BjyPbLayoutAwardBinding(view, ivGift, ivLight);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static BjyPbLayoutAwardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // parent is marked NonNull, but a null one is still rejected here with a
        // NullPointerException whose message is parent.
        if (parent != null) {
            // The two-argument inflate attaches the inflated content to parent. This is why bind
            // is then called on parent rather than on the returned view.
            inflater.inflate(R.layout.bjy_pb_layout_award, parent);
            return BjyPbLayoutAwardBinding.bind(parent);
        }

        throw new NullPointerException("parent");
    }

    @NonNull
    @Override  // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return rootView;
    }
}
