/*
 * Wraps layout bjy_pb_player_item_key_frame in a holder of typed references to its
 * ConstraintLayout root, two ImageViews and two TextViews. The inflate overloads build the tree
 * and pass it to bind. bind resolves the four children in a fixed order and either returns the
 * holder or throws naming the first ID not found.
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

public final class BjyPbPlayerItemKeyFrameBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView keyFrameImageIv;

    public final TextView keyFrameNameTv;

    public final TextView keyframeTimeTv;

    public final ImageView openName;

    /**
     * keyFrameImageIv and openName are both ImageView, and the two TextViews share a type too.
     * Swapping arguments here would therefore compile without error.
     */
    private BjyPbPlayerItemKeyFrameBinding(ConstraintLayout rootView, ImageView keyFrameImageIv,
                                           TextView keyFrameNameTv, TextView keyframeTimeTv, ImageView openName) {
        this.rootView = rootView;
        this.keyFrameImageIv = keyFrameImageIv;
        this.keyFrameNameTv = keyFrameNameTv;
        this.keyframeTimeTv = keyframeTimeTv;
        this.openName = openName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BjyPbPlayerItemKeyFrameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Calling this with attachToParent true and a null parent fails at addView.
     */
    public static BjyPbPlayerItemKeyFrameBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root rather than the parent.
        // addView below attaches when asked.
        View root = inflater.inflate(R.layout.bjy_pb_player_item_key_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BjyPbPlayerItemKeyFrameBinding bind(View rootView) {
        int id;
        // id is assigned before each lookup, so after a break it holds the failed ID. For example,
        // if key_frame_image_iv is missing, the later three are not looked up and the message
        // names key_frame_image_iv.
        missingId:
        {
            id = R.id.key_frame_image_iv;
            ImageView keyFrameImageIv = (ImageView) LogUtil2.findChildViewById(id, rootView);
            if (keyFrameImageIv == null) {
                break missingId;
            }

            id = R.id.key_frame_name_tv;
            TextView keyFrameNameTv = (TextView) LogUtil2.findChildViewById(id, rootView);
            if (keyFrameNameTv == null) {
                break missingId;
            }

            id = R.id.keyframe_time_tv;
            TextView keyframeTimeTv = (TextView) LogUtil2.findChildViewById(id, rootView);
            if (keyframeTimeTv == null) {
                break missingId;
            }

            id = R.id.open_name;
            ImageView openName = (ImageView) LogUtil2.findChildViewById(id, rootView);
            if (openName == null) {
                break missingId;
            }

            return new BjyPbPlayerItemKeyFrameBinding((ConstraintLayout) rootView, keyFrameImageIv,
                    keyFrameNameTv, keyframeTimeTv, openName);
        }
        // getResourceName renders the ID as package:type/entry for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
