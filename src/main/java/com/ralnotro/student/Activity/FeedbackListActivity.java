/*
 * Lists the descriptions within one feedback category, which the intent passes as a serialized
 * object. onCreate shows the category name as the title and loads its descriptions into a simple
 * adapter. Taps on rows, the back arrow and the close icon go to dispatcher objects keyed by
 * integer codes. onStop reports the page view using the title text.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.DispatchClickListener;
import app.dispatch3.ClickDispatcher;
import app.listeners.BaseActivity2;
import app.callbacks2.DispatchListener;
import app.ui2.EventTracker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.FeedbackTypeBean;

import java.util.ArrayList;
import java.util.List;

public class FeedbackListActivity extends BaseActivity2 {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitle;
    @BindView(R.id.iv_close_right)
    ImageView mIvClose;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.rv_feedback_list)
    RecyclerView mRvFeedbackList;

    public DescAdapter descAdapter;
    /**
     * Null when the intent carries no "feedbackList" extra; each use below checks for that.
     */
    public FeedbackTypeBean.Data plateData;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Starts empty so the adapter has a list before any category data is read.
     */
    public List<FeedbackTypeBean.Data.DescList> descList = new ArrayList<>();


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_list);
        ButterKnife.bind(this);
        plateData = (FeedbackTypeBean.Data) getIntent().getSerializableExtra("feedbackList");
        line.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        mIvClose.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new DispatchClickListener(this, 20));
        mIvClose.setOnClickListener(new ClickDispatcher(this, 18));
        mRvFeedbackList.setLayoutManager(new LinearLayoutManager(this));
        // Built over the initial empty list; setNewData below swaps in the category's own list.
        descAdapter = new DescAdapter(descList);
        mRvFeedbackList.setAdapter(descAdapter);
        descAdapter.setOnItemClickListener(new DispatchListener(this, 25));
        if (plateData != null) {
            tvTitle.setText(plateData.getPlateName());
            // If the category has no descriptions, descList becomes null or empty and the adapter
            // keeps showing no rows.
            descList = plateData.getDescList();
            if (descList != null && descList.size() > 0) {
                descAdapter.setNewData(descList);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (plateData != null) {
            plateData.getPlateId();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        try {
            // The title text here is the category name set in onCreate, or the layout's own text
            // when no category was passed; currentCode comes from the base class.
            EventTracker.trackPage(tvTitle.getText().toString(), getClass().getName(), currentCode);
            if (plateData != null) {
                plateData.getPlateId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inner adapter over BaseQuickAdapter; each row uses item_common_problem and shows only the
     * description name.
     */
    public final class DescAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<FeedbackTypeBean.Data.DescList, com.chad.library.adapter.base.BaseViewHolder> {

        @Override
        public final void convert(com.chad.library.adapter.base.BaseViewHolder helper, FeedbackTypeBean.Data.DescList item) {
            helper.setText(R.id.tv_title, item.getDescName());
        }

        public DescAdapter(List<FeedbackTypeBean.Data.DescList> data) {
            super(R.layout.item_common_problem, data);
        }
    }
}
