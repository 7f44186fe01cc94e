/*
 * Binds the PPT outline text item layout to a holder exposing six views. These are the
 * RelativeLayout root, which also fills the item container field, plus an image, a placeholder
 * LinearLayout, a text container and two text views. inflate loads the layout and passes its root
 * to bind. bind looks up five children by id in a fixed order and throws for the first one absent,
 * so the check order decides which id the error names. Every returned field is non-null.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.videoplayer.ui.R;

import viewbinding.ViewBinding;

public final class BjyPbPlayerItemRoomOutlineTextBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bjplayerIvPptRoomOutlinePage;

    @NonNull
    public final LinearLayout bjplayerPptPlaceHolder;

    /**
     * This is the same object as rootView and getRoot(). It is not found by id, so bind never
     * requires the layout to give the root that id.
     */
    @NonNull
    public final RelativeLayout bjplayerPptRoomOutLineItemContainer;

    @NonNull
    public final RelativeLayout bjplayerPptRoomOutLineTextContainer;

    @NonNull
    public final TextView bjplayerTvPptRoomOutlineName;

    @NonNull
    public final TextView bjplayerTvPptRoomOutlineTime;

    private BjyPbPlayerItemRoomOutlineTextBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView bjplayerIvPptRoomOutlinePage,
            @NonNull LinearLayout bjplayerPptPlaceHolder,
            @NonNull RelativeLayout bjplayerPptRoomOutLineItemContainer,
            @NonNull RelativeLayout bjplayerPptRoomOutLineTextContainer,
            @NonNull TextView bjplayerTvPptRoomOutlineName,
            @NonNull TextView bjplayerTvPptRoomOutlineTime) {
        this.rootView = rootView;
        this.bjplayerIvPptRoomOutlinePage = bjplayerIvPptRoomOutlinePage;
        this.bjplayerPptPlaceHolder = bjplayerPptPlaceHolder;
        this.bjplayerPptRoomOutLineItemContainer = bjplayerPptRoomOutLineItemContainer;
        this.bjplayerPptRoomOutLineTextContainer = bjplayerPptRoomOutLineTextContainer;
        this.bjplayerTvPptRoomOutlineName = bjplayerTvPptRoomOutlineName;
        this.bjplayerTvPptRoomOutlineTime = bjplayerTvPptRoomOutlineTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyPbPlayerItemRoomOutlineTextBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyPbPlayerItemRoomOutlineTextBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root rather than the parent. The parent, if
        // any, still supplies layout params, and addView attaches the view when asked.
        View root = inflater.inflate(R.layout.bjy_pb_player_item_room_outline_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyPbPlayerItemRoomOutlineTextBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: each lookup sets id first, and a null result breaks out with id left on
        // the missing view.
        missingId: {
            id = R.id.bjplayer_iv_ppt_room_outline_page;
            ImageView bjplayerIvPptRoomOutlinePage = (ImageView) rootView.findViewById(id);
            if (bjplayerIvPptRoomOutlinePage == null) {
                break missingId;
            }

            id = R.id.bjplayer_ppt_place_holder;
            LinearLayout bjplayerPptPlaceHolder = (LinearLayout) rootView.findViewById(id);
            if (bjplayerPptPlaceHolder == null) {
                break missingId;
            }

            // The root view itself is the item container
            RelativeLayout bjplayerPptRoomOutLineItemContainer = (RelativeLayout) rootView;

            // id is reassigned only for lookups that can fail. The item container step above
            // cannot fail, so if this lookup misses, the error names the text container.
            id = R.id.bjplayer_ppt_room_out_line_text_container;
            RelativeLayout bjplayerPptRoomOutLineTextContainer = (RelativeLayout) rootView.findViewById(id);
            if (bjplayerPptRoomOutLineTextContainer == null) {
                break missingId;
            }

            id = R.id.bjplayer_tv_ppt_room_outline_name;
            TextView bjplayerTvPptRoomOutlineName = (TextView) rootView.findViewById(id);
            if (bjplayerTvPptRoomOutlineName == null) {
                break missingId;
            }

            id = R.id.bjplayer_tv_ppt_room_outline_time;
            TextView bjplayerTvPptRoomOutlineTime = (TextView) rootView.findViewById(id);
            if (bjplayerTvPptRoomOutlineTime == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as the item container, so both
            // references point to one RelativeLayout. A root of another type would already have
            // thrown ClassCastException at the container cast, after the first two lookups
            // succeeded.
            return new BjyPbPlayerItemRoomOutlineTextBinding((RelativeLayout) rootView,
                    bjplayerIvPptRoomOutlinePage, bjplayerPptPlaceHolder,
                    bjplayerPptRoomOutLineItemContainer, bjplayerPptRoomOutLineTextContainer,
                    bjplayerTvPptRoomOutlineName, bjplayerTvPptRoomOutlineTime);
        }
        // If the page image is missing, id is still bjplayer_iv_ppt_room_outline_page here, and
        // its resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
