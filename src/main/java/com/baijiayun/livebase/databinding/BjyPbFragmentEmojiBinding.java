package com.baijiayun.livebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.livebase.R;

/**
 * Provides access to the views with an identifier in this layout as typesafe
 * fields and creates binding objects which assign the fields with the views.
 */
public final class BjyPbFragmentEmojiBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ViewPager fragmentEmojiContainerViewpager;

  private BjyPbFragmentEmojiBinding(LinearLayout rootView,
      ViewPager fragmentEmojiContainerViewpager) {
    this.rootView = rootView;
    this.fragmentEmojiContainerViewpager = fragmentEmojiContainerViewpager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The view pager is the only required child, and a null from findViewById for it throws. A root that
   * is not a LinearLayout throws ClassCastException at the constructor call.
   */
  public static BjyPbFragmentEmojiBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.fragment_emoji_container_viewpager;
      ViewPager fragmentEmojiContainerViewpager = (ViewPager) rootView.findViewById(id);
      if (fragmentEmojiContainerViewpager == null) {
        break missingId;
      }

      return new BjyPbFragmentEmojiBinding((LinearLayout) rootView,
          fragmentEmojiContainerViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static BjyPbFragmentEmojiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BjyPbFragmentEmojiBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent but adding the root by hand keeps the return value the inflated
    // LinearLayout, which bind needs.
    View root = inflater.inflate(R.layout.bjy_pb_fragment_emoji, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
