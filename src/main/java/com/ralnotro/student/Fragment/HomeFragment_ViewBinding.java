/*
 * Connects a HomeFragment to its inflated layout. The constructor finds each view by id in the
 * source view, casts it to the field's type and stores it in the fragment. Six views also get a
 * click listener that forwards to onViewClicked, and these views are kept in this object so they
 * can be detached later. unbind must follow the constructor and be called once: it clears every
 * fragment field, removes the six listeners and throws if called again.
 */
package com.ralnotro.student.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.Myview.YStickIndicator;
import com.ralnotro.student.R;
import com.youth.banner.Banner;

import binding.ViewFinder;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind nulls it and then uses the null as its
   * already-cleared check.
   */
  public HomeFragment target;

  /**
   * This and the next five fields hold only the views that received click listeners, so unbind can
   * detach exactly those.
   */
  public View famousTeacherView;

  public View userActionView;

  public View famousTeacherCourseView;

  public View famousTeacherVideoView;

  public View famousTeacherStudyTogetherView;

  public View moreVideoView;

  /**
   * Each lookup passes a description naming the field, plus the method for clickable views, to
   * ViewFinder alongside the id and expected type.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: one lookup feeds the cast into the fragment field, the saved
    // reference for unbind and the listener.
    View view;
    view = ViewFinder.findRequiredView(R.id.rl_home_famous_teacher, source, "field 'mRlFamousTeacher' and method 'onViewClicked'");
    target.mRlFamousTeacher = ViewFinder.castView(view, R.id.rl_home_famous_teacher, "field 'mRlFamousTeacher'", RelativeLayout.class);
    famousTeacherView = view;
    view.setOnClickListener(new HomeFragment_ViewBinding$FamousTeacherClick(target));
    // Views without click handling are found and cast in a single expression and kept only in the
    // fragment.
    target.mRvShortcutButtons = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ry_shortcut_buttons, source, "field 'mRvShortcutButtons'"), R.id.ry_shortcut_buttons, "field 'mRvShortcutButtons'", RecyclerView.class);
    target.mStickIndicator = ViewFinder.castView(ViewFinder.findRequiredView(R.id.indicator_shortcut_buttons, source, "field 'mStickIndicator'"), R.id.indicator_shortcut_buttons, "field 'mStickIndicator'", YStickIndicator.class);
    target.mRlHomeHotCourse = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_home_hot_course, source, "field 'mRlHomeHotCourse'"), R.id.rl_home_hot_course, "field 'mRlHomeHotCourse'", RelativeLayout.class);
    target.mRvHotCourse = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ry_home_hot_course, source, "field 'mRvHotCourse'"), R.id.ry_home_hot_course, "field 'mRvHotCourse'", RecyclerView.class);
    target.mIvUserActionIcon = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_user_action_icon, source, "field 'mIvUserActionIcon'"), R.id.iv_user_action_icon, "field 'mIvUserActionIcon'", ImageView.class);
    target.mTvUserActionTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_user_action_title, source, "field 'mTvUserActionTitle'"), R.id.tv_user_action_title, "field 'mTvUserActionTitle'", TextView.class);
    target.mTvUserActionMainTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_user_action_main_title, source, "field 'mTvUserActionMainTitle'"), R.id.tv_user_action_main_title, "field 'mTvUserActionMainTitle'", TextView.class);
    target.mTvUserActionSubheading = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_user_action_subheading, source, "field 'mTvUserActionSubheading'"), R.id.tv_user_action_subheading, "field 'mTvUserActionSubheading'", TextView.class);
    target.mTvUserActionContinue = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_user_action_continue, source, "field 'mTvUserActionContinue'"), R.id.tv_user_action_continue, "field 'mTvUserActionContinue'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.rl_user_action_content, source, "field 'mRlUserActionContent' and method 'onViewClicked'");
    target.mRlUserActionContent = ViewFinder.castView(view, R.id.rl_user_action_content, "field 'mRlUserActionContent'", RelativeLayout.class);
    userActionView = view;
    view.setOnClickListener(new HomeFragment_ViewBinding$UserActionClick(target));
    view = ViewFinder.findRequiredView(R.id.tv_home_famous_teacher_course, source, "field 'mTvFamousTeacherCourse' and method 'onViewClicked'");
    target.mTvFamousTeacherCourse = ViewFinder.castView(view, R.id.tv_home_famous_teacher_course, "field 'mTvFamousTeacherCourse'", TextView.class);
    famousTeacherCourseView = view;
    view.setOnClickListener(new HomeFragment_ViewBinding$FamousTeacherCourseClick(target));
    view = ViewFinder.findRequiredView(R.id.tv_home_famous_teacher_video, source, "field 'mTvFamousTeacherVideo' and method 'onViewClicked'");
    target.mTvFamousTeacherVideo = ViewFinder.castView(view, R.id.tv_home_famous_teacher_video, "field 'mTvFamousTeacherVideo'", TextView.class);
    famousTeacherVideoView = view;
    view.setOnClickListener(new HomeFragment_ViewBinding$FamousTeacherVideoClick(target));
    view = ViewFinder.findRequiredView(R.id.tv_home_famous_teacher_study_together, source, "field 'mTvFamousTeacherStudyTogether' and method 'onViewClicked'");
    target.mTvFamousTeacherStudyTogether = ViewFinder.castView(view, R.id.tv_home_famous_teacher_study_together, "field 'mTvFamousTeacherStudyTogether'", TextView.class);
    famousTeacherStudyTogetherView = view;
    view.setOnClickListener(new HomeFragment_ViewBinding$FamousTeacherStudyTogetherClick(target));
    // mViewGuideVideo is stored as a plain View, so no cast is made.
    target.mViewGuideVideo = ViewFinder.findRequiredView(R.id.view_guide_video, source, "field 'mViewGuideVideo'");
    target.mRlShortVideo = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_short_video, source, "field 'mRlShortVideo'"), R.id.rl_short_video, "field 'mRlShortVideo'", RelativeLayout.class);
    target.mRvShortVideo = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_short_video, source, "field 'mRvShortVideo'"), R.id.rv_short_video, "field 'mRvShortVideo'", RecyclerView.class);
    target.banner = ViewFinder.castView(ViewFinder.findRequiredView(R.id.banner, source, "field 'banner'"), R.id.banner, "field 'banner'", Banner.class);
    target.mSmartRefreshLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.swipe_refresh_layout, source, "field 'mSmartRefreshLayout'"), R.id.swipe_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mIvCapsule = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_capsule, source, "field 'mIvCapsule'"), R.id.iv_capsule, "field 'mIvCapsule'", ImageView.class);
    target.mTvCapsuleDay = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_capsule_day, source, "field 'mTvCapsuleDay'"), R.id.tv_capsule_day, "field 'mTvCapsuleDay'", TextView.class);
    target.ivActivityEntrance = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_activity_entrance, source, "field 'ivActivityEntrance'"), R.id.iv_activity_entrance, "field 'ivActivityEntrance'", ImageView.class);
    target.feature_living_layout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_feature_living, source, "field 'feature_living_layout'"), R.id.rl_feature_living, "field 'feature_living_layout'", RelativeLayout.class);
    target.mRvFeatureLiving = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_feature_living_list, source, "field 'mRvFeatureLiving'"), R.id.rv_feature_living_list, "field 'mRvFeatureLiving'", RecyclerView.class);
    target.tv_morefeature = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_morefeature, source, "field 'tv_morefeature'"), R.id.tv_morefeature, "field 'tv_morefeature'", TextView.class);
    // The last clickable view, bound the same way as the four above; the order of lookups does not
    // affect the result.
    view = ViewFinder.findRequiredView(R.id.tv_more_video, source, "field 'mTvMoreVideo' and method 'onViewClicked'");
    target.mTvMoreVideo = ViewFinder.castView(view, R.id.tv_more_video, "field 'mTvMoreVideo'", TextView.class);
    moreVideoView = view;
    view.setOnClickListener(new HomeFragment_ViewBinding$MoreVideoClick(target));
  }

  @Override
  public void unbind() {
    // A local copy is taken because the field is nulled next, while the fragment's fields still
    // need clearing through it.
    HomeFragment target = this.target;
    // A second unbind, or one after the target was otherwise cleared, fails here before anything
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field set in the constructor is nulled, so the fragment stops referring to these
    // views.
    target.mRlFamousTeacher = null;
    target.mRvShortcutButtons = null;
    target.mStickIndicator = null;
    target.mRlHomeHotCourse = null;
    target.mRvHotCourse = null;
    target.mIvUserActionIcon = null;
    target.mTvUserActionTitle = null;
    target.mTvUserActionMainTitle = null;
    target.mTvUserActionSubheading = null;
    target.mTvUserActionContinue = null;
    target.mRlUserActionContent = null;
    target.mTvFamousTeacherCourse = null;
    target.mTvFamousTeacherVideo = null;
    target.mTvFamousTeacherStudyTogether = null;
    target.mViewGuideVideo = null;
    target.mRlShortVideo = null;
    target.mRvShortVideo = null;
    target.banner = null;
    target.mSmartRefreshLayout = null;
    target.mIvCapsule = null;
    target.mTvCapsuleDay = null;
    target.ivActivityEntrance = null;
    target.feature_living_layout = null;
    target.mRvFeatureLiving = null;
    target.tv_morefeature = null;
    target.mTvMoreVideo = null;

    // Each of the six listeners holds the fragment as its target; removing them and dropping the
    // saved views releases those references.
    famousTeacherView.setOnClickListener(null);
    famousTeacherView = null;
    userActionView.setOnClickListener(null);
    userActionView = null;
    famousTeacherCourseView.setOnClickListener(null);
    famousTeacherCourseView = null;
    famousTeacherVideoView.setOnClickListener(null);
    famousTeacherVideoView = null;
    famousTeacherStudyTogetherView.setOnClickListener(null);
    famousTeacherStudyTogetherView = null;
    moreVideoView.setOnClickListener(null);
    moreVideoView = null;
  }
}
