/*
 * Wraps layout bjy_pb_layout_subtitle_menu_component in a holder of typed references to its
 * FrameLayout root and fourteen children: a RecyclerView, a ScrollView, a TextView, three
 * RadioGroups and eight RadioButtons. The inflate overloads create the tree and pass it to bind.
 * bind resolves every child by ID in a fixed order and either returns the holder or throws for the
 * first ID that is missing. Each RadioButton is looked up by its own ID rather than through its
 * RadioGroup, so the holder does not record which group a button belongs to.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.videoplayer.ui.R;

import util.LogUtil2;
import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once in the private constructor, which only bind calls after its
 * null checks. Instances therefore always hold non-null views.
 */
public final class BjyPbLayoutSubtitleMenuComponentBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final RecyclerView subtitleListView;

    public final ScrollView subtitleMenuContainer;

    public final RadioGroup subtitleSizeGroup;

    public final RadioButton subtitleSizeLarge;

    public final RadioButton subtitleSizeMedium;

    public final RadioButton subtitleSizeSmall;

    public final TextView subtitleSourceTitle;

    public final RadioGroup subtitleStyleGroup;

    public final RadioButton subtitleStyleOne;

    public final RadioButton subtitleStyleThree;

    public final RadioButton subtitleStyleTwo;

    public final RadioGroup subtitleToggleGroup;

    public final RadioButton subtitleToggleOff;

    public final RadioButton subtitleToggleOn;

    /**
     * Parameter order matches both the field order and the argument order in bind. Several
     * neighbouring parameters share a type, such as the RadioButtons, so swapping two of them
     * would compile and wire the wrong views into the fields.
     */
    private BjyPbLayoutSubtitleMenuComponentBinding(FrameLayout rootView, RecyclerView subtitleListView,
                                                    ScrollView subtitleMenuContainer, RadioGroup subtitleSizeGroup, RadioButton subtitleSizeLarge,
                                                    RadioButton subtitleSizeMedium, RadioButton subtitleSizeSmall, TextView subtitleSourceTitle,
                                                    RadioGroup subtitleStyleGroup, RadioButton subtitleStyleOne, RadioButton subtitleStyleThree,
                                                    RadioButton subtitleStyleTwo, RadioGroup subtitleToggleGroup, RadioButton subtitleToggleOff,
                                                    RadioButton subtitleToggleOn) {
        this.rootView = rootView;
        this.subtitleListView = subtitleListView;
        this.subtitleMenuContainer = subtitleMenuContainer;
        this.subtitleSizeGroup = subtitleSizeGroup;
        this.subtitleSizeLarge = subtitleSizeLarge;
        this.subtitleSizeMedium = subtitleSizeMedium;
        this.subtitleSizeSmall = subtitleSizeSmall;
        this.subtitleSourceTitle = subtitleSourceTitle;
        this.subtitleStyleGroup = subtitleStyleGroup;
        this.subtitleStyleOne = subtitleStyleOne;
        this.subtitleStyleThree = subtitleStyleThree;
        this.subtitleStyleTwo = subtitleStyleTwo;
        this.subtitleToggleGroup = subtitleToggleGroup;
        this.subtitleToggleOff = subtitleToggleOff;
        this.subtitleToggleOn = subtitleToggleOn;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the new tree is detached and the caller must add it.
     */
    public static BjyPbLayoutSubtitleMenuComponentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BjyPbLayoutSubtitleMenuComponentBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the returned view is the menu's own root, which is what
        // bind expects. Attaching, if asked for, is done by addView below.
        View root = inflater.inflate(R.layout.bjy_pb_layout_subtitle_menu_component, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BjyPbLayoutSubtitleMenuComponentBinding bind(View rootView) {
        int id;
        // Each lookup first stores its ID in id, so a break leaves id at the ID that failed. For
        // example, if the first twelve views are found and subtitle_toggle_off is not, the message
        // names subtitle_toggle_off and subtitle_toggle_on is never looked up.
        missingId:
        {
            id = R.id.subtitle_list_view;
            RecyclerView subtitleListView = (RecyclerView) LogUtil2.findChildViewById(id, rootView);
            if (subtitleListView == null) {
                break missingId;
            }

            id = R.id.subtitle_menu_container;
            ScrollView subtitleMenuContainer = (ScrollView) LogUtil2.findChildViewById(id, rootView);
            if (subtitleMenuContainer == null) {
                break missingId;
            }

            id = R.id.subtitle_size_group;
            RadioGroup subtitleSizeGroup = (RadioGroup) LogUtil2.findChildViewById(id, rootView);
            if (subtitleSizeGroup == null) {
                break missingId;
            }

            id = R.id.subtitle_size_large;
            RadioButton subtitleSizeLarge = (RadioButton) LogUtil2.findChildViewById(id, rootView);
            if (subtitleSizeLarge == null) {
                break missingId;
            }

            id = R.id.subtitle_size_medium;
            RadioButton subtitleSizeMedium = (RadioButton) LogUtil2.findChildViewById(id, rootView);
            if (subtitleSizeMedium == null) {
                break missingId;
            }

            id = R.id.subtitle_size_small;
            RadioButton subtitleSizeSmall = (RadioButton) LogUtil2.findChildViewById(id, rootView);
            if (subtitleSizeSmall == null) {
                break missingId;
            }

            id = R.id.subtitle_source_title;
            TextView subtitleSourceTitle = (TextView) LogUtil2.findChildViewById(id, rootView);
            if (subtitleSourceTitle == null) {
                break missingId;
            }

            id = R.id.subtitle_style_group;
            RadioGroup subtitleStyleGroup = (RadioGroup) LogUtil2.findChildViewById(id, rootView);
            if (subtitleStyleGroup == null) {
                break missingId;
            }

            // Style buttons are looked up as one, three, two and passed to the constructor in that
            // same order. Any reordering here must be matched in the constructor call.
            id = R.id.subtitle_style_one;
            RadioButton subtitleStyleOne = (RadioButton) LogUtil2.findChildViewById(id, rootView);
            if (subtitleStyleOne == null) {
                break missingId;
            }

            id = R.id.subtitle_style_three;
            RadioButton subtitleStyleThree = (RadioButton) LogUtil2.findChildViewById(id, rootView);
            if (subtitleStyleThree == null) {
                break missingId;
            }

            id = R.id.subtitle_style_two;
            RadioButton subtitleStyleTwo = (RadioButton) LogUtil2.findChildViewById(id, rootView);
            if (subtitleStyleTwo == null) {
                break missingId;
            }

            id = R.id.subtitle_toggle_group;
            RadioGroup subtitleToggleGroup = (RadioGroup) LogUtil2.findChildViewById(id, rootView);
            if (subtitleToggleGroup == null) {
                break missingId;
            }

            id = R.id.subtitle_toggle_off;
            RadioButton subtitleToggleOff = (RadioButton) LogUtil2.findChildViewById(id, rootView);
            if (subtitleToggleOff == null) {
                break missingId;
            }

            id = R.id.subtitle_toggle_on;
            RadioButton subtitleToggleOn = (RadioButton) LogUtil2.findChildViewById(id, rootView);
            if (subtitleToggleOn == null) {
                break missingId;
            }

            // This line is reached only after all fourteen lookups succeed. The root cast throws
            // ClassCastException if the layout root is not a FrameLayout.
            return new BjyPbLayoutSubtitleMenuComponentBinding((FrameLayout) rootView, subtitleListView,
                    subtitleMenuContainer, subtitleSizeGroup, subtitleSizeLarge, subtitleSizeMedium,
                    subtitleSizeSmall, subtitleSourceTitle, subtitleStyleGroup, subtitleStyleOne,
                    subtitleStyleThree, subtitleStyleTwo, subtitleToggleGroup, subtitleToggleOff,
                    subtitleToggleOn);
        }
        // getResourceName expands the int ID to its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The throw happens before any holder exists, so a partly filled binding is never
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
