/*
 * Binds a custom user dialog rooted at a LinearLayout, holding a ScrollView content area, a
 * content text, a logo image, and navigate, positive and title texts. bind treats the root itself
 * as container and then looks up the six children one after another. Any child that is not found
 * ends the search with a NullPointerException naming its ID. Both inflate overloads route the new
 * view tree through bind.
 */
package com.baijiayun.livebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.baijiayun.livebase.R;

/**
 * Provides access to the views with an identifier in this layout as typesafe
 * fields and creates binding objects which assign the fields with the views.
 */
public final class DialogCustomUserBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the root to both fields.
   */
  public final LinearLayout container;

  public final ScrollView contentContainer;

  public final TextView contentTv;

  public final ImageView logoIv;

  public final TextView navigateTv;

  public final TextView positiveTv;

  public final TextView titleTv;

  private DialogCustomUserBinding(LinearLayout rootView, LinearLayout container,
      ScrollView contentContainer, TextView contentTv, ImageView logoIv, TextView navigateTv,
      TextView positiveTv, TextView titleTv) {
    this.rootView = rootView;
    this.container = container;
    this.contentContainer = contentContainer;
    this.contentTv = contentTv;
    this.logoIv = logoIv;
    this.navigateTv = navigateTv;
    this.positiveTv = positiveTv;
    this.titleTv = titleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogCustomUserBinding bind(View rootView) {
    int id;
    missingId: {
      // Because the root doubles as container and is cast first, a root that is not a LinearLayout
      // fails with ClassCastException before any child is checked.
      LinearLayout container = (LinearLayout) rootView;

      // Children are checked in the order content_container, content_tv, logo_iv, navigate_tv,
      // positive_tv, title_tv. If both logo_iv and title_tv are absent, only logo_iv is reported.
      id = R.ViewIds.content_container;
      ScrollView contentContainer = (ScrollView) rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.ViewIds.content_tv;
      TextView contentTv = (TextView) rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.ViewIds.logo_iv;
      ImageView logoIv = (ImageView) rootView.findViewById(id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.ViewIds.navigate_tv;
      TextView navigateTv = (TextView) rootView.findViewById(id);
      if (navigateTv == null) {
        break missingId;
      }

      id = R.ViewIds.positive_tv;
      TextView positiveTv = (TextView) rootView.findViewById(id);
      if (positiveTv == null) {
        break missingId;
      }

      id = R.ViewIds.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogCustomUserBinding((LinearLayout) rootView, container, contentContainer,
          contentTv, logoIv, navigateTv, positiveTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DialogCustomUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false lets parent supply layout parameters; the root is then
   * attached by hand, so a true flag requires a non-null parent.
   */
  public static DialogCustomUserBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custom_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
