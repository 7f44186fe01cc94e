package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import a3.d_2;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;

/**
 * Binds the collection page's five views; only the back button gets a click listener.
 */
public class VideoCollectionActivity_ViewBinding implements Unbinder {
  public VideoCollectionActivity target;

  public View viewIvBack;

  public VideoCollectionActivity_ViewBinding(final VideoCollectionActivity target, View source) {
    this.target = target;

    View view;
    view = d_2.b(R.id.iv_back, source, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = d_2.a(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // Kept so unbind can detach the listener after target.mIvBack has been nulled.
    viewIvBack = view;
    view.setOnClickListener(new VideoCollectionBackListener(target));
    target.mTvTitle = d_2.a(d_2.b(R.id.tv_titile, source, "field 'mTvTitle'"), R.id.tv_titile, "field 'mTvTitle'", TextView.class);
    target.mSmartRefreshLayout = d_2.a(d_2.b(R.id.smartRefreshLayout, source, "field 'mSmartRefreshLayout'"), R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRvVideoCollection = d_2.a(d_2.b(R.id.rv_video_collection, source, "field 'mRvVideoCollection'"), R.id.rv_video_collection, "field 'mRvVideoCollection'", RecyclerView.class);
    target.mTvEmpty = d_2.a(d_2.b(R.id.tv_empty, source, "field 'mTvEmpty'"), R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
  }

  @Override
  public final void unbind() {
    // Runs once: a second call finds target null and throws.
    VideoCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mSmartRefreshLayout = null;
    target.mRvVideoCollection = null;
    target.mTvEmpty = null;

    // Clearing the listener drops the VideoCollectionBackListener and the activity reference it
    // holds.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
