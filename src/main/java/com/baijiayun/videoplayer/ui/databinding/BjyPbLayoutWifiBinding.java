/*
 * Wraps layout bjy_pb_layout_wifi in a holder of typed references to its ConstraintLayout root,
 * one ImageView and one TextView. inflate creates the tree and passes it to bind, which looks up
 * both children and throws naming the first one not found.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.baijiayun.videoplayer.ui.R;

import util.LogUtil2;
import androidx.viewbinding.ViewBinding;

public final class BjyPbLayoutWifiBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivWifi;

    public final TextView tvWifiTp;

    private BjyPbLayoutWifiBinding(ConstraintLayout rootView, ImageView ivWifi, TextView tvWifiTp) {
        this.rootView = rootView;
        this.ivWifi = ivWifi;
        this.tvWifiTp = tvWifiTp;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BjyPbLayoutWifiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null. Passing a parent with false still lets
     * the root's layout attributes be resolved against it.
     */
    public static BjyPbLayoutWifiBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.bjy_pb_layout_wifi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up iv_wifi before tv_wifi_tp, so if both are missing only iv_wifi is reported.
     */
    public static BjyPbLayoutWifiBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_wifi;
            ImageView ivWifi = (ImageView) LogUtil2.findChildViewById(id, rootView);
            if (ivWifi == null) {
                break missingId;
            }

            id = R.id.tv_wifi_tp;
            TextView tvWifiTp = (TextView) LogUtil2.findChildViewById(id, rootView);
            if (tvWifiTp == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new BjyPbLayoutWifiBinding((ConstraintLayout) rootView, ivWifi, tvWifiTp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
