/*
 * Shows the user's feedback records as a paged list inside a SmartRefreshLayout. onCreate wires
 * the adapter and two refresh listeners, then loadRecords fetches the page held in pageNum with a
 * GET request, 20 records per page. The response either replaces the list on page 1 or appends to
 * it on later pages. The current and total page counts then decide which of two calls is made on
 * the refresh layout. pageNum is shared state that loadRecords reads but never changes.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BaseActivity2;
import app.callbacks2.DispatchListener;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.DateFormatter;

import apimodel.FeedbackListResponse;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;
import com.ralnotro.student.netUrl.ImageRequests;

import java.util.ArrayList;
import java.util.List;

public class FeedbackRecordActivity extends BaseActivity2 {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_titile)
    TextView mTvTitle;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.group_empty)
    Group mGroupEmpty;
    @BindView(R.id.rv_feedback_record)
    RecyclerView mRvFeedbackRecord;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    public static final int DEFAULT_VALUE = 0;
    /**
     * 1 marks the first page, which loadRecords treats as a reset rather than an append.
     */
    public int pageNum = 1;
    /**
     * After the first page loads, this reference points at the server's list, and later pages are
     * appended into that same list.
     */
    public List<FeedbackListResponse.FeedbackPage.FeedbackItem> records = new ArrayList<>();
    public RecordAdapter recordAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_record);
        ButterKnife.bind(this);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText("反馈记录");
        mViewLine.setVisibility(View.VISIBLE);
        recordAdapter = new RecordAdapter(records);
        recordAdapter.setOnItemClickListener(new ActivityCallbackRouter(this, 2));
        mRvFeedbackRecord.setLayoutManager(new LinearLayoutManager(this));
        mRvFeedbackRecord.setAdapter(recordAdapter);
        // Both refresh listeners are routers handed this activity and keyed by integer codes.
        mSmartRefreshLayout.b0 = new ListenerRouter(this, 1);
        mSmartRefreshLayout.b(new DispatchListener(this, 26));
        loadRecords();
    }



    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    public final void loadRecords() {
        String url = "https://api.study-portal.example/api/graft/app/feedback/page";
        HttpParams params = new HttpParams();
        params.put("pageNum", pageNum);
        // Fixed page size sent with every request.
        params.put("pageSize", 20);
        GetRequest request = ImageRequests.get(url,params);
        request.tag(this).execute(new DialogCallback(this) {
            @Override
            public void onSuccess(HttpResult<String> result) {
                // These same two calls run on both success and error, before the response is read.
                mSmartRefreshLayout.y(true);
                mSmartRefreshLayout.w(true);
                FeedbackListResponse listResponse = new Gson().fromJson(result.data, FeedbackListResponse.class);
                // A missing body, a code other than 200 or a missing data object all end in the
                // same network-error toast.
                if (listResponse != null && listResponse.getCode() == 200 && listResponse.getData() != null) {
                    List<FeedbackListResponse.FeedbackPage.FeedbackItem> list = listResponse.getData().getList();
                    if (list != null) {
                        if (pageNum == 1) {
                            // An empty first page shows the empty group in place of the whole
                            // refresh layout.
                            if (list.isEmpty()) {
                                mGroupEmpty.setVisibility(View.VISIBLE);
                                mSmartRefreshLayout.setVisibility(View.GONE);
                            } else {
                                records = list;
                                recordAdapter.setNewData(records);
                            }
                        } else {
                            // An empty later page leaves the shown rows as they are.
                            if (!list.isEmpty()) {
                                records.addAll(list);
                                recordAdapter.setNewData(records);
                            }
                        }
                    } else {
                        showToast("网络异常，请稍后重试");
                    }
                    // The data's page counts pick the next step: currPage 2 of totalPage 3 calls
                    // a(false), while 3 of 3 calls x().
                    if (listResponse.getData().getCurrPage() < listResponse.getData().getTotalPage()) {
                        mSmartRefreshLayout.a(false);
                    } else {
                        mSmartRefreshLayout.x();
                    }
                } else {
                    showToast("网络异常，请稍后重试");
                }
            }

            @Override
            public void onError(HttpResult<String> result) {
                super.onError(result);
                mSmartRefreshLayout.y(true);
                mSmartRefreshLayout.w(true);
                showToast("网络异常，请稍后重试");
            }
        });
    }

    /**
     * Static, so it holds no reference to the activity; each row uses item_feedback_record.
     */
    public static final class RecordAdapter extends BaseQuickAdapter<FeedbackListResponse.FeedbackPage.FeedbackItem, BaseViewHolder> {

        public RecordAdapter(List<FeedbackListResponse.FeedbackPage.FeedbackItem> data) {
            super(R.layout.item_feedback_record, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, final FeedbackListResponse.FeedbackPage.FeedbackItem item) {
            // Status 1 shows the replied icon; every other status shows the no-reply icon.
            if (item.getStatus() == 1) {
                helper.setImageResource(R.id.iv_type, R.drawable.ic_replied);
            } else {
                helper.setImageResource(R.id.iv_type, R.drawable.ic_no_reply);
            }
            // Types 0 to 4 each set a fixed category title; any other type sets no title text for
            // that row.
            switch (item.getType()) {
                case 0:
                    helper.setText(R.id.tv_title, "APP功能");
                    break;
                case 1:
                    helper.setText(R.id.tv_title, "学习课程");
                    break;
                case 2:
                    helper.setText(R.id.tv_title, "售后服务");
                    break;
                case 3:
                    helper.setText(R.id.tv_title, "老师评价");
                    break;
                case 4:
                    helper.setText(R.id.tv_title, "吐槽建议");
                    break;
            }
            // Type 3 rows show the teacher name and score, so a score of 5 gives "<name>：5分"; all
            // other types show subType and labels joined by a full-width colon.
            if (item.getType() == 3) {
                helper.setText(R.id.tv_desc, item.getTeacherName() + "：" + item.getScore() + "分");
            } else {
                helper.setText(R.id.tv_desc, item.getSubType() + "：" + item.getLabels());
            }
            // feedbackTime is formatted through the shared DateFormatter instance.
            helper.setText(R.id.tv_time, DateFormatter.getInstance().format(item.getFeedbackTime()));
        }
    }

}
