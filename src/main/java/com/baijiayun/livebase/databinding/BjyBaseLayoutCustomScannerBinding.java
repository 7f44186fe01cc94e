/*
 * Wraps the views of a scanner layout whose root is a FrameLayout: a BarcodeView surface and a
 * CustomViewfinderView. Both inflate overloads end in bind, and bind is the only place that finds
 * the children and builds an instance. The fields are final and set once in the private
 * constructor, so an instance keeps the views that were found at bind time.
 */
package com.baijiayun.livebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.baijiayun.livebase.R;
import com.baijiayun.livebase.utils.zxing.CustomViewfinderView;
import com.journeyapps.barcodescanner.BarcodeView;

/**
 * Provides access to the views with an identifier in this layout as typesafe
 * fields and creates binding objects which assign the fields with the views.
 */
public final class BjyBaseLayoutCustomScannerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final BarcodeView zxingBarcodeSurface;

  public final CustomViewfinderView zxingViewfinderView;

  private BjyBaseLayoutCustomScannerBinding(FrameLayout rootView,
      BarcodeView zxingBarcodeSurface, CustomViewfinderView zxingViewfinderView) {
    this.rootView = rootView;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static BjyBaseLayoutCustomScannerBinding bind(View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first child
    // not found. For example, if the surface is present but the viewfinder is absent, the
    // exception names zxing_viewfinder_view.
    missingId: {
      id = R.ViewIds.zxing_barcode_surface;
      BarcodeView zxingBarcodeSurface = (BarcodeView) rootView.findViewById(id);
      if (zxingBarcodeSurface == null) {
        break missingId;
      }

      id = R.ViewIds.zxing_viewfinder_view;
      CustomViewfinderView zxingViewfinderView = (CustomViewfinderView) rootView.findViewById(id);
      if (zxingViewfinderView == null) {
        break missingId;
      }

      return new BjyBaseLayoutCustomScannerBinding((FrameLayout) rootView, zxingBarcodeSurface,
          zxingViewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static BjyBaseLayoutCustomScannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BjyBaseLayoutCustomScannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so parent only supplies layout parameters
    // and the root is attached by hand afterward. Passing attachToParent true therefore needs a
    // non-null parent, and the root is already added before bind can throw.
    View root = inflater.inflate(R.layout.bjy_base_layout_custom_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
