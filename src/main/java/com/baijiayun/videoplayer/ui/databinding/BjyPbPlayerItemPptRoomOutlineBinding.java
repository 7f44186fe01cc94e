/*
 * Binds the PPT outline item layout, a LinearLayout root with one required TextView, to a typed
 * holder. inflate loads the layout and hands it to bind, which finds the text view by id and
 * throws an error naming the id if it is absent.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.videoplayer.ui.R;

import viewbinding.ViewBinding;

public final class BjyPbPlayerItemPptRoomOutlineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bjplayerTvPptName;

    private BjyPbPlayerItemPptRoomOutlineBinding(@NonNull LinearLayout rootView,
            @NonNull TextView bjplayerTvPptName) {
        this.rootView = rootView;
        this.bjplayerTvPptName = bjplayerTvPptName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyPbPlayerItemPptRoomOutlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyPbPlayerItemPptRoomOutlineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root that bind
        // casts, not the parent. Attaching, when asked for, happens through addView afterwards.
        View root = inflater.inflate(R.layout.bjy_pb_player_item_ppt_room_outline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyPbPlayerItemPptRoomOutlineBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bjplayer_tv_ppt_name;
            TextView bjplayerTvPptName = (TextView) rootView.findViewById(id);
            if (bjplayerTvPptName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound view is not a LinearLayout.
            return new BjyPbPlayerItemPptRoomOutlineBinding((LinearLayout) rootView, bjplayerTvPptName);
        }
        // Reached only through the break above, so id still holds bjplayer_tv_ppt_name and the
        // message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
