/*
 * Wraps layout bjy_pb_layout_timer_showy in a holder of typed references to its RelativeLayout
 * root, an ImageView and a TextView. bind needs only two ID lookups, because the background field
 * is filled from the root itself. It throws naming whichever lookup came back null.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baijiayun.videoplayer.ui.R;

import util.LogUtil2;
import androidx.viewbinding.ViewBinding;

public final class BjyPbLayoutTimerShowyBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Holds the same object as rootView, so changes made through either field affect one view.
     */
    public final RelativeLayout dialogTimerShowyBg;

    public final ImageView dialogTimerShowyLogo;

    public final TextView dialogTimerShowyTime;

    private BjyPbLayoutTimerShowyBinding(RelativeLayout rootView, RelativeLayout dialogTimerShowyBg,
                                         ImageView dialogTimerShowyLogo, TextView dialogTimerShowyTime) {
        this.rootView = rootView;
        this.dialogTimerShowyBg = dialogTimerShowyBg;
        this.dialogTimerShowyLogo = dialogTimerShowyLogo;
        this.dialogTimerShowyTime = dialogTimerShowyTime;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static BjyPbLayoutTimerShowyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BjyPbLayoutTimerShowyBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root, which bind casts to
        // RelativeLayout. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.bjy_pb_layout_timer_showy, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BjyPbLayoutTimerShowyBinding bind(View rootView) {
        // The root layout doubles as the background view.
        RelativeLayout dialogTimerShowyBg = (RelativeLayout) rootView;

        // The root cast above runs before any lookup, so a root of another type fails with
        // ClassCastException, not with the missing-view error.
        int id;
        missingId:
        {
            id = R.id.dialog_timer_showy_logo;
            ImageView dialogTimerShowyLogo = (ImageView) LogUtil2.findChildViewById(id, rootView);
            if (dialogTimerShowyLogo == null) {
                break missingId;
            }

            id = R.id.dialog_timer_showy_time;
            TextView dialogTimerShowyTime = (TextView) LogUtil2.findChildViewById(id, rootView);
            if (dialogTimerShowyTime == null) {
                break missingId;
            }

            return new BjyPbLayoutTimerShowyBinding((RelativeLayout) rootView, dialogTimerShowyBg,
                    dialogTimerShowyLogo, dialogTimerShowyTime);
        }
        // id is still the ID of the lookup that broke out. For example, it is
        // dialog_timer_showy_time when only the logo was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
