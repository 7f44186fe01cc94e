/*
 * Shows correction statistics for one exercise question, with two tabs of CorrectionWaitFragment.
 * onCreate reads three int ids from the Intent, builds the pending (0) and reviewed (1) fragments,
 * and binds them to a ViewPager with a sliding tab strip. Each onResume requests the exercise data
 * again with the same ids and hands the reply to CorrectionResultCallback. updatePendingTab and
 * updateReviewedTab rewrite the shared tabTitles array and rebind the strip, so the tabs show the
 * last counts passed in.
 */
package com.ralnotro.student.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Fragment.CorrectionWaitFragment;
import com.ralnotro.student.R;
import com.ralnotro.student.netUrl.ImageRequests;

import app.clicks.DispatchClickListener;
import app.listeners.BaseActivity2;
import app.listeners.EmptyPageChangeListener;

import pager.BaseFragmentAdapter;

import java.util.ArrayList;

public class CorrectionDetailActivity extends BaseActivity2 {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_max_score)
    TextView tvMaxScore;
    @BindView(R.id.tv_excellent_count)
    TextView tvExcellentCount;
    @BindView(R.id.tv_commit_ratio)
    TextView tvCommitRatio;
    @BindView(R.id.tv_average_score)
    TextView tvAverageScore;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.topLinearLayout)
    RelativeLayout topLinearLayout;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.slTabLayout)
    SlidingTabLayout slTabLayout;
    @BindView(R.id.vp)
    ViewPager vp;


    /**
     * The order is fixed: index 0 is the pending fragment and index 1 the reviewed one, matching
     * the slots of tabTitles.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * The array reference is final, but the update methods overwrite its two slots. Both counts
     * start at zero.
     */
    public final String[] tabTitles = {"待批阅(0)", "已批阅(0)"};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_correction_detail);
        ButterKnife.bind(this);
        // A missing extra defaults to 0 for each of the three ids.
        this.courseExerciseId = getIntent().getIntExtra("courseExerciseId",0);
        this.questionId = getIntent().getIntExtra("questionId",0);
        this.courseId = getIntent().getIntExtra("courseId",0);

        topLinearLayout.setBackgroundResource(R.color.white);
        line.setBackgroundColor(Color.parseColor("#e4e4e4"));

        ivBack.setVisibility(View.VISIBLE);
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("批改详情");

        ivBack.setOnClickListener(new DispatchClickListener(this, 16));

        // The fourth argument, 0 or 1, is the only difference between the two fragments.
        fragments.add(CorrectionWaitFragment.newInstance(this.courseId, this.questionId, this.courseExerciseId, 0));
        fragments.add(CorrectionWaitFragment.newInstance(this.courseId, this.questionId, this.courseExerciseId, 1));

        //初始化适配器
        CorrectionPagerAdapter adapter = new CorrectionPagerAdapter(getSupportFragmentManager());
        vp.setAdapter(adapter);
        // The strip takes its titles from this array rather than from getPageTitle.
        slTabLayout.setViewPager(vp, tabTitles);
        vp.setCurrentItem(0);
        vp.addOnPageChangeListener(new EmptyPageChangeListener());
    }


    public final class CorrectionPagerAdapter extends BaseFragmentAdapter {
        public CorrectionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final int getCount() {
            return fragments.size();
        }

        @Override
        public final Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            // Reads the same array that the update methods rewrite, so pager titles and strip
            // titles stay the same.
            return tabTitles[position];
        }
    }





    public int courseExerciseId;
    public int questionId;
    public int courseId;

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, so the figures are fetched again each
        // time the screen returns to the front.
        HttpParams params = new HttpParams();
        params.put("courseExerciseId", this.courseExerciseId);
        params.put("questionId", this.questionId);
        params.put("courseId", this.courseId);
        GetRequest request = ImageRequests.get("https://api.ralnotro.org.cn/api/celery/correct/teacher/exercise/data", params);
        request.tag(this);
        request.execute(new CorrectionResultCallback(this, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

    }

    public final void updatePendingTab(int remainCount) {
        // Both branches give the same text for 0. A count of 5, for example, gives 待批阅(5).
        if (remainCount != 0) {
            tabTitles[0] = "待批阅(" + remainCount + ")";
        } else {
            tabTitles[0] = "待批阅(0)";
        }
        // Calling setViewPager again is how the strip picks up the changed title, because changing
        // the array alone does not redraw it.
        slTabLayout.setViewPager(vp, tabTitles);

    }

    public final void updateReviewedTab(int reviewedCount) {
        // Index 1 holds the reviewed title. A count of 7, for example, gives 已批阅(7).
        if (reviewedCount != 0) {
            tabTitles[1] = "已批阅(" + reviewedCount + ")";
        } else {
            tabTitles[1] = "已批阅(0)";
        }
        // Rebinding redraws both tabs from the current array, so an earlier pending update is
        // kept.
        slTabLayout.setViewPager(vp, tabTitles);
    }

}
