/*
 * Holds the views of the PPT triple fragment layout: a LinearLayout root with a TabLayout and a
 * ViewPager. The inflate overloads load the layout and hand the root to bind. bind looks up the
 * tab first and the pager second, and builds the binding only when both are found. The constructor
 * is private, so bind alone creates bindings.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.baijiayun.videoplayer.ui.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of bjy_pb_fragment_ppt_triple: the tab strip over the pager of the PPT pages.
 */
public final class BjyPbFragmentPptTripleBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TabLayout tab;
    public final ViewPager viewPager;

    private BjyPbFragmentPptTripleBinding(LinearLayout rootView, TabLayout tab, ViewPager viewPager) {
        this.rootView = rootView;
        this.tab = tab;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BjyPbFragmentPptTripleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BjyPbFragmentPptTripleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and attached by addView only when attachToParent is
        // true. In that case parent must be non-null.
        View root = inflater.inflate(R.layout.bjy_pb_fragment_ppt_triple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BjyPbFragmentPptTripleBinding bind(View rootView) {
        // id is reassigned just before each lookup, so when a lookup fails it still holds the id
        // that was missing. For example, with the tab found but view_pager absent, id stays at
        // R.id.view_pager for the message below.
        int id = R.id.tab;
        TabLayout tab = rootView.findViewById(id);
        if (tab != null) {
            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager != null) {
                return new BjyPbFragmentPptTripleBinding((LinearLayout) rootView, tab, viewPager);
            }
        }
        // Reached only when a view is missing. The NullPointerException names that view's
        // resource, and no binding is created.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
