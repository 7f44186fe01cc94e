/*
 * Shows the questions of one category, chosen by the categoryId and title extras. initData
 * requests page 1 of pageSize items from the wrong-question list URL. On success it rebuilds the
 * adapter from the returned page, and it attaches a WrongBookLoadMoreListener only when that page
 * came back full. Pull-to-refresh goes to a WrongBookRefreshListener and row clicks to a
 * WrongBookItemClickListener, both given this activity. The search button hands the category and
 * the typed keyword to WrongQuestionSearchTopicResultActivity.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.DialogCallback;
import app.ui.holder.CategoryTitleViewHolder;
import app.net.response.HttpResult;
import app.listeners.BaseActivity2;
import app.listeners.WrongBookItemClickListener;
import app.listeners.WrongBookRefreshListener;
import toast.ToastUtils;
import app.storage.ApiUrls;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.WrongQuestionItemBean;
import com.ralnotro.student.netUrl.ImageRequests;

import java.util.ArrayList;
import java.util.List;

public class WrongQuestionBookListActivity extends BaseActivity2 {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.sl_swipe_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_exercise_record_empty)
    TextView tvEmpty;

    /**
     * Returned by ButterKnife.bind; holding it allows the bindings to be cleared later.
     */
    public Unbinder unbinder;

    /**
     * items is the last page as parsed; displayItems is the copy the adapter actually shows.
     */
    public List<WrongQuestionItemBean.ItemPage.Item> items;
    public List<WrongQuestionItemBean.ItemPage.Item> displayItems;
    public WrongQuestionItemAdapter itemAdapter;
    public int categoryId;
    /**
     * Starts at 2 because initData always fetches page 1, so the next page after the first load is
     * 2.
     */
    public int startPage = 2;
    /**
     * Page length sent with each request, and also the threshold for enabling load-more.
     */
    public final int pageSize = 20;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wrong_question_book_list);
        unbinder = ButterKnife.bind(this);
        // A missing categoryId extra becomes 0 and is sent as-is in every request and search.
        categoryId = getIntent().getIntExtra("categoryId", 0);

        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        // A missing title extra yields null, which leaves the title view empty.
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);

        mSmartRefreshLayout.b0 = new WrongBookRefreshListener(this);
        initData();
    }

    /**
     * Always requests page 1, so calling it again resets the list to the first page rather than
     * appending to it.
     */
    public final void initData() {
        HttpParams params = new HttpParams();
        params.put("categoryId", categoryId);
        params.put("pageNum", 1);
        params.put("pageSize", pageSize);
        String url = ApiUrls.getWrongQuestionListUrl();
        GetRequest<String> request = ImageRequests.get(url, params).tag(this);
        request.execute(new DialogCallback(this) {

            @Override
            public final void onError(HttpResult<String> data) {
                // The base handler runs first, then both layout calls, then a network-error toast.
                // No adapter is built here, so rows from an earlier success stay on screen.
                super.onError(data);
                // The bound layout field is null after unbinding, so this check covers a callback
                // that arrives late.
                if (null != mSmartRefreshLayout) {
                    mSmartRefreshLayout.y(true);
                    mSmartRefreshLayout.w(true);
                }
                ToastUtils.show(getResources().getString(R.string.net_error_to_check));
            }

            @Override
            public final void onSuccess(HttpResult<String> result) {
                String jsonResult = result.data;

                if (null != mSmartRefreshLayout) {
                    mSmartRefreshLayout.y(true);
                }

                // Only code 200 counts as success, and the list is read from the page object
                // inside data; other codes show the server's msg.
                WrongQuestionItemBean itemBean = new Gson().fromJson(result.data, WrongQuestionItemBean.class);
                if (itemBean.getCode() == 200) {
                    //成功
                    items = itemBean.getData().getList();
                    displayItems = new ArrayList<>();
                    // A null or empty page shows the empty-state text and leaves displayItems
                    // empty, so the adapter still receives a non-null list.
                    if (items == null || items.isEmpty()) {
                        tvEmpty.setVisibility(View.VISIBLE);
                    } else {
                        tvEmpty.setVisibility(View.GONE);
                        displayItems.addAll(items);
                    }

                    rvList.setLayoutManager(new LinearLayoutManager(WrongQuestionBookListActivity.this));
                    itemAdapter = new WrongQuestionItemAdapter(displayItems);
                    itemAdapter.setOnItemClickListener(new WrongBookItemClickListener(WrongQuestionBookListActivity.this));
                    rvList.setAdapter(itemAdapter);

                    // A page shorter than pageSize is treated as the last one. For example, 20
                    // items equals pageSize, so the load-more view and listener are attached; 19
                    // items leaves paging off.
                    if (displayItems.size() >= pageSize) {
                        itemAdapter.setLoadMoreView(new SimpleLoadMoreView());
                        // rvList is passed so the adapter can hook load-more into that
                        // RecyclerView's scrolling.
                        itemAdapter.setOnLoadMoreListener(new WrongBookLoadMoreListener(WrongQuestionBookListActivity.this), rvList);
                    }
                } else {
                    showToast(itemBean.getMsg());
                }
            }
        });
    }

    @OnClick({
            R.id.iv_back,
            R.id.tv_search
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // TextUtils.isEmpty rejects only a zero-length string, so a keyword made only of
                // spaces is accepted and sent.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    ToastUtils.show("请输入搜索内容");
                    return;
                }
                Intent intent = new Intent(WrongQuestionBookListActivity.this, WrongQuestionSearchTopicResultActivity.class);
                intent.putExtra("categoryId", categoryId);
                // The keyword is passed exactly as typed, untrimmed, along with the same
                // categoryId used for the list.
                intent.putExtra("keyword", etSearch.getText().toString());
                startActivity(intent);
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Renders each item's subject as plain text in an item_wrong_question_list row through
     * CategoryTitleViewHolder.
     */
    public static final class WrongQuestionItemAdapter extends BaseQuickAdapter<WrongQuestionItemBean.ItemPage.Item, CategoryTitleViewHolder> {

        public WrongQuestionItemAdapter(List<WrongQuestionItemBean.ItemPage.Item> data) {
            super(R.layout.item_wrong_question_list, data);
        }

        @Override
        public final void convert(CategoryTitleViewHolder helper, WrongQuestionItemBean.ItemPage.Item item) {
            String title = item.getSubject();
            String content = "";
            // The cleanup also removes spaces between words and keeps other entities, e.g.
            // "<p>a&nbsp;b c &lt;</p>" becomes "abc&lt;".
            if (title != null) {
                // strip HTML tags, line breaks, tabs, &nbsp; and spaces
                content = title.replaceAll("<[^>]+>", "")
                        .replaceAll("\\n", "")
                        .replaceAll("\\r", "")
                        .replaceAll("\\t", "")
                        .replaceAll("&nbsp;", "")
                        .replaceAll(" +", "")
                        .trim();
            }
            // A null subject leaves content as an empty string, so the row shows blank text.
            helper.categoryTitleView.setText(content);
        }
    }
}
