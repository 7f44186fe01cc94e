/*
 * Wraps layout bjy_pb_layout_simple_controller_component in a holder of typed references to its
 * ConstraintLayout root and four children: an ImageView, a SeekBar and two TextViews. The inflate
 * overloads create the view tree and hand it to bind. bind must find every child or it throws, so
 * callers can read the public fields once it returns.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.baijiayun.videoplayer.ui.R;

import util.LogUtil2;
import androidx.viewbinding.ViewBinding;

public final class BjyPbLayoutSimpleControllerComponentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView pauseIv;

    public final SeekBar seekBar;

    public final TextView totalTv;

    public final TextView valueTv;

    private BjyPbLayoutSimpleControllerComponentBinding(ConstraintLayout rootView, ImageView pauseIv,
                                                        SeekBar seekBar, TextView totalTv, TextView valueTv) {
        this.rootView = rootView;
        this.pauseIv = pauseIv;
        this.seekBar = seekBar;
        this.totalTv = totalTv;
        this.valueTv = valueTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout attributes have nothing to be resolved against, and the
     * caller must attach getRoot() itself.
     */
    public static BjyPbLayoutSimpleControllerComponentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BjyPbLayoutSimpleControllerComponentBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root. The manual
        // addView below does the attaching.
        View root = inflater.inflate(R.layout.bjy_pb_layout_simple_controller_component, parent, false);
        // parent must be non-null whenever this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BjyPbLayoutSimpleControllerComponentBinding bind(View rootView) {
        int id;
        // The labeled block lets each failed lookup jump past the return to the single error path.
        // At that point id still holds the ID that was tried last.
        missingId:
        {
            id = R.id.pause_iv;
            ImageView pauseIv = (ImageView) LogUtil2.findChildViewById(id, rootView);
            if (pauseIv == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            SeekBar seekBar = (SeekBar) LogUtil2.findChildViewById(id, rootView);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.total_tv;
            TextView totalTv = (TextView) LogUtil2.findChildViewById(id, rootView);
            if (totalTv == null) {
                break missingId;
            }

            id = R.id.value_tv;
            TextView valueTv = (TextView) LogUtil2.findChildViewById(id, rootView);
            if (valueTv == null) {
                break missingId;
            }

            // This line is reached only when all four lookups returned non-null. The cast fails
            // with ClassCastException if the root is not a ConstraintLayout.
            return new BjyPbLayoutSimpleControllerComponentBinding((ConstraintLayout) rootView, pauseIv,
                    seekBar, totalTv, valueTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
