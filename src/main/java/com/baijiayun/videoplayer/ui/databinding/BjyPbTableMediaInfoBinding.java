/*
 * Binds the media-info layout, a RelativeLayout root holding one TableLayout, to a typed holder.
 * inflate loads the layout and passes the root to bind, which finds the table by id or throws an
 * error naming that id.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.videoplayer.ui.R;

import viewbinding.ViewBinding;

public final class BjyPbTableMediaInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A required child found under the root by R.id.table; bind never leaves it null.
     */
    @NonNull
    public final TableLayout table;

    private BjyPbTableMediaInfoBinding(@NonNull RelativeLayout rootView,
            @NonNull TableLayout table) {
        this.rootView = rootView;
        this.table = table;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyPbTableMediaInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyPbTableMediaInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflated root, not the parent, reaches bind. addView
        // attaches it when attachToParent is set.
        View root = inflater.inflate(R.layout.bjy_pb_table_media_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyPbTableMediaInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.table;
            TableLayout table = (TableLayout) rootView.findViewById(id);
            if (table == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a RelativeLayout.
            return new BjyPbTableMediaInfoBinding((RelativeLayout) rootView, table);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
