/*
 * Binds the five views of the collection screen into VideoCollectionActivity's fields and attaches
 * a debounced click forwarder to iv_back only. findRequiredView and castView throw if an id is
 * missing or the view has the wrong widget type. unbind may run only once; it clears the fields
 * and the back button's listener.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;

public class VideoCollectionActivity_ViewBinding implements Unbinder {
  public VideoCollectionActivity target;

  /**
   * Kept only so unbind can remove the click listener after the activity's fields have been
   * nulled.
   */
  public View viewIvBack;

  public VideoCollectionActivity_ViewBinding(final VideoCollectionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new VideoCollectionBackListener(target));
    target.mTvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_titile, "field 'mTvTitle'"), R.id.tv_titile, "field 'mTvTitle'", TextView.class);
    target.mSmartRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'"), R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRvVideoCollection = Utils.castView(Utils.findRequiredView(source, R.id.rv_video_collection, "field 'mRvVideoCollection'"), R.id.rv_video_collection, "field 'mRvVideoCollection'", RecyclerView.class);
    target.mTvEmpty = Utils.castView(Utils.findRequiredView(source, R.id.tv_empty, "field 'mTvEmpty'"), R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
  }

  @Override
  public final void unbind() {
    VideoCollectionActivity target = this.target;
    // A second call throws here, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mSmartRefreshLayout = null;
    target.mRvVideoCollection = null;
    target.mTvEmpty = null;

    // Detaching the listener drops its reference to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
