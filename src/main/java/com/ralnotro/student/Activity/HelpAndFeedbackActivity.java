/*
 * Shows the help and feedback screen. It has a title bar with a back button and a link to the
 * feedback record screen, a two-column grid of feedback categories with icon and name, and a
 * one-column list below. Both adapters are built over the activity's own lists, feedbackTypes and
 * bottomTypes, and onCreate ends by requesting the category data with FeedbackTypeCallback as the
 * handler. Clicks on grid and list items go to listeners built with the activity and an action
 * code, and onStop reports the page to EventTracker.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.FeedbackTypeBean;
import com.ralnotro.student.netUrl.ImageRequests;

import app.callbacks2.DispatchListener;
import app.dialog.DividerItemDecoration;
import app.dialog.GridSpacingItemDecoration;
import app.listeners.BaseActivity2;
import app.ui2.CommonUtils;
import app.ui2.DensityUtils;
import app.ui2.EventTracker;

import java.util.ArrayList;

/**
 * 帮助与反馈
 */
public class HelpAndFeedbackActivity extends BaseActivity2 {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_titile)
    TextView mTvTitle;
    @BindView(R.id.tv_left_title)
    TextView mTvTitleRight;
    @BindView(R.id.rvHelpAndFeedback)
    RecyclerView mRvHelpAndFeedback;
    @BindView(R.id.rv_bottom)
    RecyclerView mRvBottom;

    /**
     * Backing list of the grid adapter. It is raw-typed, and convert reads its items as
     * FeedbackTypeBean.Data.
     */
    public final ArrayList feedbackTypes = new ArrayList();
    public FeedbackTypeAdapter feedbackAdapter;
    public BottomAdapter bottomAdapter;
    /**
     * Backing list of the bottom adapter, holding the same item type as the grid.
     */
    public final ArrayList<FeedbackTypeBean.Data> bottomTypes = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_and_feedback);
        ButterKnife.bind(this);
        // The back arrow and the title are made visible here.
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText("帮助与反馈");
        mTvTitleRight.setText("反馈记录");
        feedbackAdapter = new FeedbackTypeAdapter(feedbackTypes);
        // Two columns, with spacings of 12 and 13 dp converted to pixels for this device.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        mRvHelpAndFeedback.setLayoutManager(layoutManager);
        mRvHelpAndFeedback.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.toPx(this, 12.0F), DensityUtils.toPx(this, 13.0F)));
        mRvHelpAndFeedback.setAdapter(feedbackAdapter);
        // Grid item clicks go through ListenerRouter with action code 2.
        feedbackAdapter.setOnItemClickListener(new ListenerRouter(this, 2));

        mRvBottom.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this);
        // The divider height 2 is passed as it is, without dp conversion.
        dividerItemDecoration.setDividerHeight(2);
        mRvBottom.addItemDecoration(dividerItemDecoration);
        bottomAdapter = new BottomAdapter(bottomTypes);
        // Bottom list item clicks go through DispatchListener with action code 27.
        bottomAdapter.setOnItemClickListener(new DispatchListener(this, 27));
        mRvBottom.setAdapter(bottomAdapter);
        ((GetRequest) ImageRequests.get("", new HttpParams()).tag(this)).execute(new FeedbackTypeCallback(this, this));

    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // A failure while reporting the page is printed and caught, so it cannot escape onStop.
        try {
            // currentCode is inherited from BaseActivity2.
            EventTracker.buildPageInfo("帮助与反馈", getClass().getName(), currentCode);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The binding class attaches the click listeners for both views and forwards their clicks
     * here.
     */
    @OnClick({R.id.iv_back, R.id.tv_left_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // tv_left_title is the view held in mTvTitleRight, labelled "反馈记录"; it opens
            // FeedbackRecordActivity.
            case R.id.tv_left_title:
                this.startActivity(new Intent(this, FeedbackRecordActivity.class));
                break;
        }
    }

    public final class FeedbackTypeAdapter extends BaseQuickAdapter {
        public FeedbackTypeAdapter(ArrayList data) {
            super(R.layout.item_help_and_feedback, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, Object t) {
            // Items arrive untyped from the raw adapter and are cast, so an item that is not Data
            // would throw ClassCastException.
            FeedbackTypeBean.Data item = (FeedbackTypeBean.Data) t;
            helper.setText(R.id.tv_help_and_feedback, item.getPlateName());
            ImageView iv_help_and_feedback = helper.getView(R.id.iv_help_and_feedback);
            // The icon URL comes from the item and loads without a placeholder image.
            CommonUtils.loadImageNoPlaceholder(HelpAndFeedbackActivity.this, item.getPlateImg(), iv_help_and_feedback);
        }
    }

    public final class BottomAdapter extends BaseQuickAdapter {
        public BottomAdapter(ArrayList data) {
            super(R.layout.item_help_and_feedback_bottom, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, Object t) {
            FeedbackTypeBean.Data item = (FeedbackTypeBean.Data) t;
            // Bottom rows show only the category name, with no icon.
            helper.setText(R.id.tv_title, item.getPlateName());
        }
    }

}
