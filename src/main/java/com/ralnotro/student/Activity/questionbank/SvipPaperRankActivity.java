/*
 * Shows the ranking for one exam paper in five tabs, one per ranking dimension. A missing or
 * non-positive paperId closes the screen with a toast. A ViewPager2 adapter creates one rank
 * fragment per position, with the paper id and that position's dimension. TabLayoutMediator labels
 * each tab from the title at the same index.
 */
package com.ralnotro.student.Activity.questionbank;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.listeners.BaseActivity2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralnotro.student.Fragment.questionbank.SvipPaperRankFragment;
import com.ralnotro.student.R;

public class SvipPaperRankActivity extends BaseActivity2 {
    /**
     * Parallel arrays matched by index: position 2 pairs the "地区" title with "city". The page
     * count comes from tabTitles, so adding an entry to one array without the other leads to an
     * out-of-bounds index in createFragment.
     */
    public static final String[] tabTitles = {"全网", "生源地", "地区", "性别", "警校"};
    public static final String[] dimensionValues =
            {"all", "source", "city", "gender", "school"};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_svip_paper_rank);

        long paperId = getIntent().getLongExtra("paperId", 0L);
        // A missing extra defaults to 0, so it also fails this check.
        if (paperId <= 0) {
            showToast("试卷信息无效");
            finish();
            return;
        }

        TextView titleView = findViewById(R.id.tv_titile);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("考试排名");
        View back = findViewById(R.id.iv_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> finish());

        ViewPager2 pager = findViewById(R.id.vp_paper_rank);
        pager.setAdapter(new RankPagerAdapter(this, paperId));
        TabLayout tabLayout = findViewById(R.id.tab_paper_rank);
        // attach runs after the pager already has its adapter, which TabLayoutMediator requires.
        new TabLayoutMediator(tabLayout, pager,
                (tab, position) -> tab.setText(tabTitles[position])).attach();
    }

    public static final class RankPagerAdapter extends FragmentStateAdapter {
        public final long paperId;

        public RankPagerAdapter(SvipPaperRankActivity activity, long paperId) {
            super(activity);
            this.paperId = paperId;
        }

        @Override
        public int getItemCount() {
            return tabTitles.length;
        }

        @Override
        public Fragment createFragment(int position) {
            String dimension = dimensionValues[position];
            Fragment fragment = new SvipPaperRankFragment();
            // Values go in the arguments bundle, so a fragment recreated by the state adapter gets
            // the same paper and dimension back.
            Bundle bundle = new Bundle();
            bundle.putLong("paperId", paperId);
            bundle.putString("dimension", dimension);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
