/*
 * Holds the views of the room outline panel layout: a FrameLayout root containing a RelativeLayout
 * container, a close button, a TabLayout, a plain View and a ViewPager. inflate creates the
 * layout, may add it to a parent, and passes it to bind. bind requires all five views in order and
 * builds the binding from them. Because the constructor is private, a binding exists only after
 * bind finds every view, and getRoot returns its root.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.baijiayun.videoplayer.ui.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of bjy_pb_layout_room_outline_component: the outline panel (close button, tabs over a
 * pager) inside a full-size frame.
 */
public final class BjyPbLayoutRoomOutlineComponentBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final RelativeLayout bjplayerRlRoomOutlineContainer;
    public final ImageView closeIv;
    public final TabLayout tabLayout;
    /**
     * Bound as a plain View, so only View methods are available on it without a cast.
     */
    public final View viewDiv;
    public final ViewPager viewPager;

    private BjyPbLayoutRoomOutlineComponentBinding(FrameLayout rootView, RelativeLayout bjplayerRlRoomOutlineContainer,
            ImageView closeIv, TabLayout tabLayout, View viewDiv, ViewPager viewPager) {
        this.rootView = rootView;
        this.bjplayerRlRoomOutlineContainer = bjplayerRlRoomOutlineContainer;
        this.closeIv = closeIv;
        this.tabLayout = tabLayout;
        this.viewDiv = viewDiv;
        this.viewPager = viewPager;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static BjyPbLayoutRoomOutlineComponentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BjyPbLayoutRoomOutlineComponentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout parameters only; attachment happens through addView when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.bjy_pb_layout_room_outline_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BjyPbLayoutRoomOutlineComponentBinding bind(View rootView) {
        // Lookups run container, close_iv, tab_layout, view_div, view_pager, each after setting
        // id. If tab_layout is absent, id remains R.id.tab_layout, and neither view_div nor
        // view_pager is searched.
        int id = R.id.bjplayer_rl_room_outline_container;
        RelativeLayout container = rootView.findViewById(id);
        if (container != null) {
            id = R.id.close_iv;
            ImageView closeIv = rootView.findViewById(id);
            if (closeIv != null) {
                id = R.id.tab_layout;
                TabLayout tabLayout = rootView.findViewById(id);
                if (tabLayout != null) {
                    id = R.id.view_div;
                    View viewDiv = rootView.findViewById(id);
                    if (viewDiv != null) {
                        id = R.id.view_pager;
                        ViewPager viewPager = rootView.findViewById(id);
                        if (viewPager != null) {
                            return new BjyPbLayoutRoomOutlineComponentBinding((FrameLayout) rootView, container,
                                    closeIv, tabLayout, viewDiv, viewPager);
                        }
                    }
                }
            }
        }
        // The exception carries the full resource name of the first view not found, and no partial
        // binding is returned. On success the root must be a FrameLayout for the cast.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
