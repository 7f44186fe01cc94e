/*
 * A click listener built on DebouncingClickListener that passes the clicked view to
 * HomeFragment.onViewClicked; HomeFragment_ViewBinding sets it on tv_home_famous_teacher_video.
 */
package com.ralnotro.student.Fragment;

import android.view.View;

import binding.DebouncingClickListener;

public final class HomeFragment_ViewBinding$FamousTeacherVideoClick extends DebouncingClickListener {
  public final HomeFragment target;

  public HomeFragment_ViewBinding$FamousTeacherVideoClick(HomeFragment homeFragment) {
    this.target = homeFragment;
  }

  @Override
  public void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
