/*
 * A click listener built on DebouncingClickListener that hands the clicked view to
 * HomeFragment.onViewClicked; HomeFragment_ViewBinding sets it on tv_more_video.
 */
package com.ralnotro.student.Fragment;

import android.view.View;

import binding.DebouncingClickListener;

public final class HomeFragment_ViewBinding$MoreVideoClick extends DebouncingClickListener {
  public final HomeFragment target;

  public HomeFragment_ViewBinding$MoreVideoClick(HomeFragment homeFragment) {
    this.target = homeFragment;
  }

  @Override
  public void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
