/*
 * Wraps layout bjy_pb_layout_sign_in in a holder of typed references to its ConstraintLayout root
 * and four child views. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up each child by ID and either returns the holder or throws, naming the first ID that was not
 * found.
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

public final class BjyPbLayoutSignInBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView btnTv;

    public final TextView contentTv;

    public final ImageView logoIv;

    public final TextView titleTv;

    private BjyPbLayoutSignInBinding(ConstraintLayout rootView, TextView btnTv, TextView contentTv,
                                     ImageView logoIv, TextView titleTv) {
        this.rootView = rootView;
        this.btnTv = btnTv;
        this.contentTv = contentTv;
        this.logoIv = logoIv;
        this.titleTv = titleTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BjyPbLayoutSignInBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because addView is called on it.
     */
    public static BjyPbLayoutSignInBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the layout root itself rather than parent, so bind
        // receives the right view. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.bjy_pb_layout_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BjyPbLayoutSignInBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so after a break it holds the failing ID. For example, if
        // btn_tv is found and content_tv is not, the message names content_tv.
        missingId:
        {
            id = R.id.btn_tv;
            TextView btnTv = (TextView) LogUtil2.findChildViewById(id, rootView);
            if (btnTv == null) {
                break missingId;
            }

            id = R.id.content_tv;
            TextView contentTv = (TextView) LogUtil2.findChildViewById(id, rootView);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.logo_iv;
            ImageView logoIv = (ImageView) LogUtil2.findChildViewById(id, rootView);
            if (logoIv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = (TextView) LogUtil2.findChildViewById(id, rootView);
            if (titleTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException here if the root is not a ConstraintLayout.
            return new BjyPbLayoutSignInBinding((ConstraintLayout) rootView, btnTv, contentTv, logoIv,
                    titleTv);
        }
        // getResourceName gives the full package:type/entry name of the ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
