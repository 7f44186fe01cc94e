/*
 * Connects MyclassActivity's view fields to the inflated layout, and later disconnects them. The
 * constructor looks up each id in the source view through ViewFinder and assigns the result
 * directly to the activity's fields. Each lookup passes a field description and, for typed fields,
 * the expected class. The back icon also gets a click listener that forwards to onViewClicked, and
 * that view is kept so unbind can detach the listener. unbind works once: it clears the target,
 * nulls every bound field and removes the listener.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.DebouncingClickListener;
import binding.ViewFinder;

import com.ralnotro.student.Myview.AutoRollRecyclerView;
import com.ralnotro.student.R;
import com.warkiz.widget.IndicatorSeekBar;

public class MyclassActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  public MyclassActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the back icon.
   */
  public View ivBackView;

  public MyclassActivity_ViewBinding(final MyclassActivity target, View source) {
    this.target = target;

    View view;
    // Each line finds the view by id, then passes it through findRequiredViewAsType with the
    // field's declared class; the string names the field being filled.
    target.ivTouxiang = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.iv_touxiang, source, "field 'ivTouxiang'"), R.id.iv_touxiang, "field 'ivTouxiang'", ImageView.class);
    target.ivTop = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.iv_top, source, "field 'ivTop'"), R.id.iv_top, "field 'ivTop'", ImageView.class);
    // The back icon is looked up once and reused for both the field and the listener, so its
    // description names both the field and the method.
    view = ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = ViewFinder.findRequiredViewAsType(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // doClick calls the activity's no-argument onViewClicked; the clicked view is not passed on.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.tv_title, source, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNickname = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.tv_nickname, source, "field 'tvNickname'"), R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvNum = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.tv_num, source, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'", TextView.class);
    target.rlList = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.rl_list, source, "field 'rlList'"), R.id.rl_list, "field 'rlList'", RecyclerView.class);
    // rollingleftRight must resolve to an AutoRollRecyclerView, since the activity's onDestroy
    // reads its running flag and autoRollTask.
    target.rollingleftRight = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.rollingleftRight, source, "field 'rollingleftRight'"), R.id.rollingleftRight, "field 'rollingleftRight'", AutoRollRecyclerView.class);
    target.rlMyRed = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.rl_myRed, source, "field 'rlMyRed'"), R.id.rl_myRed, "field 'rlMyRed'", RelativeLayout.class);
    target.rlClassDy = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.rl_classDy, source, "field 'rlClassDy'"), R.id.rl_classDy, "field 'rlClassDy'", RelativeLayout.class);
    target.llMain = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.ll_main, source, "field 'llMain'"), R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.tvClassnum = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.tv_classnum, source, "field 'tvClassnum'"), R.id.tv_classnum, "field 'tvClassnum'", TextView.class);
    target.tvPro = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.tv_pro, source, "field 'tvPro'"), R.id.tv_pro, "field 'tvPro'", TextView.class);
    target.rlClassNum = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.rl_classNum, source, "field 'rlClassNum'"), R.id.rl_classNum, "field 'rlClassNum'", RelativeLayout.class);
    target.indicatorSeekBar = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.indicatorSeekBar, source, "field 'indicatorSeekBar'"), R.id.indicatorSeekBar, "field 'indicatorSeekBar'", IndicatorSeekBar.class);
    target.rlMyProgress = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.rl_myProgress, source, "field 'rlMyProgress'"), R.id.rl_myProgress, "field 'rlMyProgress'", RelativeLayout.class);
    target.llFinished = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.ll_finished, source, "field 'llFinished'"), R.id.ll_finished, "field 'llFinished'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyclassActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of clearing
    // anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so its code must not read them again.
    target.ivTouxiang = null;
    target.ivTop = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvNickname = null;
    target.tvNum = null;
    target.rlList = null;
    target.rollingleftRight = null;
    target.rlMyRed = null;
    target.rlClassDy = null;
    target.llMain = null;
    target.tvClassnum = null;
    target.tvPro = null;
    target.rlClassNum = null;
    target.indicatorSeekBar = null;
    target.rlMyProgress = null;
    target.llFinished = null;

    // The listener is removed through the saved view, which is still held even though
    // target.ivBack is already null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
