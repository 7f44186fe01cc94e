/*
 * Binds one row of the media-info table to a typed holder: a TableRow root with two text views,
 * name and value, found by id. inflate creates the row and passes it to bind, which checks name
 * before value and throws for the first one absent.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.videoplayer.ui.R;

import viewbinding.ViewBinding;

public final class BjyPbTableMediaInfoRow1Binding implements ViewBinding {
    @NonNull
    private final TableRow rootView;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView value;

    private BjyPbTableMediaInfoRow1Binding(@NonNull TableRow rootView, @NonNull TextView name,
            @NonNull TextView value) {
        this.rootView = rootView;
        this.name = name;
        this.value = value;
    }

    @Override
    @NonNull
    public TableRow getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyPbTableMediaInfoRow1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyPbTableMediaInfoRow1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with a parent but with attachToRoot false lets the parent build the row's
        // layout params. The call still returns the row itself, which bind needs.
        View root = inflater.inflate(R.layout.bjy_pb_table_media_info_row1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyPbTableMediaInfoRow1Binding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id still set to that view. So when both views are absent,
        // the error names only name.
        missingId: {
            id = R.id.name;
            TextView name = (TextView) rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = (TextView) rootView.findViewById(id);
            if (value == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a TableRow.
            return new BjyPbTableMediaInfoRow1Binding((TableRow) rootView, name, value);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
