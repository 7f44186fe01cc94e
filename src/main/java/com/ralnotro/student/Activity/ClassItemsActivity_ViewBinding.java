/*
 * Fills ClassItemsActivity's view fields from the inflated layout when constructed, and clears
 * them again in unbind. The back button and the scratch-paper view share one debouncing listener,
 * which passes the tapped view on to onViewClicked. Their View references are kept here so that
 * unbind can later detach that listener.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.ralnotro.student.R;

import binding.DebouncingClickListener;
import binding.ViewFinder;

/**
 * Binds ClassItemsActivity's title bar, pager and answer-sheet buttons; back and scratch paper go
 * to onViewClicked. unbind reverses this.
 */
public class ClassItemsActivity_ViewBinding implements Unbinder {
  public ClassItemsActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back button.
   */
  public View ivBackView;

  public View scratchPaperView;

  public ClassItemsActivity_ViewBinding(final ClassItemsActivity target, View source) {
    this.target = target;

    // One listener serves both clickable views, so onViewClicked must tell them apart by the view
    // it receives.
    DebouncingClickListener click = new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    };
    View view;
    view = ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(click);
    target.tvTitile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.mViewPager = ViewFinder.castView(ViewFinder.findRequiredView(R.id.viewpager, source, "field 'mViewPager'"), R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    view = ViewFinder.findRequiredView(R.id.tv_scratch_paper, source, "field 'mTvScratchPaper' and method 'onViewClicked'");
    target.mTvScratchPaper = ViewFinder.castView(view, R.id.tv_scratch_paper, "field 'mTvScratchPaper'", TextView.class);
    scratchPaperView = view;
    view.setOnClickListener(click);
    target.radiMain1 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.radi_main_1, source, "field 'radiMain1'"), R.id.radi_main_1, "field 'radiMain1'", TextView.class);
    target.radiMain2 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.radi_main_2, source, "field 'radiMain2'"), R.id.radi_main_2, "field 'radiMain2'", TextView.class);
  }

  @Override
  public final void unbind() {
    ClassItemsActivity target = this.target;
    // Binding can be cleared once: target is set to null at the next step, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitile = null;
    target.mViewPager = null;
    target.mTvScratchPaper = null;
    target.radiMain1 = null;
    target.radiMain2 = null;

    // Detaching the listeners stops late taps from calling onViewClicked on a target whose fields
    // are now null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    scratchPaperView.setOnClickListener(null);
    scratchPaperView = null;
  }
}
