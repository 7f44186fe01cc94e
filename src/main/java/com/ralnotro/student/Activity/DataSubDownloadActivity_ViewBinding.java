/*
 * Binds the views of DataSubDownloadActivity's layout into the activity's fields and wires the
 * back icon to onViewClicked, then undoes that in unbind. The constructor looks up each required
 * view by id inside source and casts it to the field's declared type. unbind clears those fields
 * and the back listener, and it can succeed only once per binding.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.ralnotro.student.R;

public class DataSubDownloadActivity_ViewBinding implements Unbinder {
  public DataSubDownloadActivity target;

  public View backView;

  /**
   * source is the view tree searched for every id, and target receives each found view in its
   * matching field.
   */
  public DataSubDownloadActivity_ViewBinding(final DataSubDownloadActivity target, View source) {
    this.target = target;

    View view;
    // The lookup label names both the field and the click method, because iv_back serves both. The
    // view found here is reused for the cast, for backView and for the listener.
    view = ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so that unbind can detach the click listener, which holds a reference to the target
    // activity.
    backView = view;
    view.setOnClickListener(new DataSubDownloadActivity_ViewBinding$BackClickListener(target));
    target.tvTitile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"),
      R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.topLinearLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.topLinearLayout, source, "field 'topLinearLayout'"),
      R.id.topLinearLayout, "field 'topLinearLayout'", RelativeLayout.class);
    // line is bound as a plain View, so it needs no cast.
    target.line = ViewFinder.findRequiredView(R.id.line, source, "field 'line'");
    target.ryList = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ry_list, source, "field 'ryList'"),
      R.id.ry_list, "field 'ryList'", RecyclerView.class);
    target.etDataSearch = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_data_search, source, "field 'etDataSearch'"),
      R.id.et_data_search, "field 'etDataSearch'", EditText.class);
    target.tvDataSearch = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_data_search, source, "field 'tvDataSearch'"),
      R.id.tv_data_search, "field 'tvDataSearch'", TextView.class);
  }

  @Override
  public final void unbind() {
    DataSubDownloadActivity target = this.target;
    // A null target means unbind has already run, so a second call throws before it can touch any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitile = null;
    target.topLinearLayout = null;
    target.line = null;
    target.ryList = null;
    target.etDataSearch = null;
    target.tvDataSearch = null;

    // Detaching the listener drops the reference to the activity that this binding still kept
    // through the back view.
    backView.setOnClickListener(null);
    backView = null;
  }
}
