/*
 * Shows three teacher-related fragments in a ViewPager driven by a SlidingTabLayout, with the
 * titles array matched to the fragments list by index. onCreate binds views, fills both lists,
 * attaches the adapter and tab layout, then opens the page given by the
 * StudyWithFamousTeacherSelectPage extra, default 0. The back icon finishes the activity unless
 * tracker reports a fast click.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.listeners.BaseActivity2;
import tabs.TabSelectListener;
import pager.BaseFragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralnotro.student.Fragment.FamousTeacherCourseListFragment;
import com.ralnotro.student.Fragment.FamousTeacherListFragment;
import com.ralnotro.student.Fragment.FamousTeacherVideoListFragment;
import com.ralnotro.student.Fragment.LazyLoadBaseFragment;
import com.ralnotro.student.R;

import java.util.ArrayList;

/**
 * 跟着名师学习
 */

public class StudyWithFamousTeacherActivity extends BaseActivity2 implements TabSelectListener {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_titile)
    TextView mTvTitle;
    @BindView(R.id.sl_tab_layout)
    SlidingTabLayout mSlTabLayout;
    @BindView(R.id.vp_study_with_famous_teacher)
    ViewPager mVp;
    /**
     * Must match fragments in length and order, since the adapter's count comes from fragments
     * while getPageTitle indexes titles with the same position.
     */
    public String[] titles;
    public final ArrayList<LazyLoadBaseFragment> fragments = new ArrayList<>();
    public int mSelectedPage;
    /**
     * Reads the outer lists directly, so changes to fragments or titles show up in the adapter.
     */
    public final class PageAdapter extends BaseFragmentPagerAdapter {

        public PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }



        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_with_famous_teacher);
        ButterKnife.bind(this);
        // Not range-checked here; ViewPager clamps an out-of-range item to the first or last page.
        mSelectedPage = getIntent().getIntExtra("StudyWithFamousTeacherSelectPage", 0);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText("跟着名师一起学");
        titles = new String[]{"名师伴学", "名师说", "名师好课"};
        fragments.add(new FamousTeacherListFragment());
        fragments.add(new FamousTeacherVideoListFragment());
        fragments.add(new FamousTeacherCourseListFragment());
        PageAdapter pagerAdapter = new PageAdapter(getSupportFragmentManager());
        mVp.setAdapter(pagerAdapter);
        // A limit of 3 covers more than the two neighbours any page can have, so all three
        // fragments stay alive once created.
        mVp.setOffscreenPageLimit(3);
        mSlTabLayout.setViewPager(mVp, titles);
        mSlTabLayout.setOnTabSelectListener(this);
        // Called after the tab layout is attached, so the selected tab follows the initial page.
        mVp.setCurrentItem(mSelectedPage);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Taps that tracker.isFastClick reports as too quick are dropped before the id check.
        if (tracker.isFastClick(null)) return;
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }
}
