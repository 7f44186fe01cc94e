/*
 * Binds the inform dialog layout to a typed holder: a RelativeLayout root with a TagFlowLayout and
 * two text views found by id. inflate loads the layout and hands its root to bind. bind looks up
 * tfl_inform, tv_inform and tv_msg in that order and throws an error naming the first one absent.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.videoplayer.ui.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import viewbinding.ViewBinding;

public final class DialogInformBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found by id like the text views. The cast in bind throws ClassCastException if the view
     * under tfl_inform is of another type.
     */
    @NonNull
    public final TagFlowLayout tflInform;

    @NonNull
    public final TextView tvInform;

    @NonNull
    public final TextView tvMsg;

    private DialogInformBinding(@NonNull RelativeLayout rootView,
            @NonNull TagFlowLayout tflInform, @NonNull TextView tvInform, @NonNull TextView tvMsg) {
        this.rootView = rootView;
        this.tflInform = tflInform;
        this.tvInform = tvInform;
        this.tvMsg = tvMsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInformBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInformBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root, rather than the parent, for bind. A non-null
        // parent still supplies layout params, and addView attaches the view when requested.
        View root = inflater.inflate(R.layout.dialog_inform, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInformBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tfl_inform;
            TagFlowLayout tflInform = (TagFlowLayout) rootView.findViewById(id);
            if (tflInform == null) {
                break missingId;
            }

            id = R.id.tv_inform;
            TextView tvInform = (TextView) rootView.findViewById(id);
            if (tvInform == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = (TextView) rootView.findViewById(id);
            if (tvMsg == null) {
                break missingId;
            }

            return new DialogInformBinding((RelativeLayout) rootView, tflInform, tvInform, tvMsg);
        }
        // Reached only through a break, so id holds the first view found missing. getResourceName
        // gives its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
