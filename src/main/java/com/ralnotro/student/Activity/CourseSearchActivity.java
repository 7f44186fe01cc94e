/*
 * Lets the user search courses by keyword and page through the results, with a hot-search list
 * shown until a search returns something. onCreate wires the search box, the recommend list and
 * the result list, then requests the hot searches. submitSearch and the clear and back buttons
 * drive the screen, and searchGoods posts the keyword with the current pageNum. Its callback
 * treats pageNum 1 as a fresh search that replaces the results and total count. Any other page
 * counts as a follow-up that appends to searchResults, so pageNum must be set before each call.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.Course2Adapter;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.CourseListBean;
import com.ralnotro.student.modle.CourseSearchBean;
import com.ralnotro.student.netUrl.ImageRequests;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.net.DialogCallback;
import common.MapBuilder;
import app.listener3.ListenerDispatcher;
import text.EditTextUtils;
import listener.FocusListener;
import app.net.response.HttpResult;
import toast.ToastUtils;
import app.listeners.BaseErrorViewActivity;
import app.listeners.CourseSearchListener;
import app.listeners.EditorActionListener;
import app.ui2.AppUtils;

public class CourseSearchActivity extends BaseErrorViewActivity {
    public static final int DEFAULT_INDEX = 0;
    @BindView
    ImageView ivBack;
    @BindView
    EditText mEtSearch;
    @BindView
    ImageView mIvClearInput;
    @BindView
    LinearLayout mLlRecommend;
    @BindView
    RecyclerView mRecyclerViewRecommend;
    @BindView
    RecyclerView mRecyclerViewSearch;
    @BindView
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView
    TextView mTvCourseSearch;
    @BindView
    TextView mTvTotalCount;
    public RecommendAdapter recommendAdapter;
    /**
     * Kept so that a watcher already attached can be removed before a new one is added.
     */
    public CourseSearchTextWatcher searchWatcher;
    /**
     * Last text read by submitSearch, stored even when it is empty.
     */
    public String keyword;
    /**
     * Page sent by searchGoods. The value 1 marks a fresh search when the reply is handled.
     */
    public int pageNum = 1;
    public List<CourseListBean.DataBean> recommendList = new ArrayList<>();
    public Course2Adapter searchAdapter;
    /**
     * Swapped for the server's list on page 1 and appended to on later pages, then passed to
     * searchAdapter through setNewData each time.
     */
    public List<CourseListBean.DataBean> searchResults = new ArrayList<>();

    /**
     * Shows only the goods name of each recommended course.
     */
    public final class RecommendAdapter extends BaseQuickAdapter<CourseListBean.DataBean, BaseViewHolder> {
        public RecommendAdapter(List<CourseListBean.DataBean> list) {
            super(R.layout.item_course_search_recommend, list);
        }

        @Override // com.chad.library.adapter.base.BaseQuickAdapter
        public final void convert(BaseViewHolder baseViewHolder, CourseListBean.DataBean dataBean) {
            baseViewHolder.setText(R.id.tv_course_search_recommend_name, dataBean.getGoodsName());
        }
    }

    /**
     * Builds a JSON body with name and pageNum and posts it tagged with this activity. The reply
     * then updates the refresh layout and the result list.
     */
    public final void searchGoods(String str) {
        Gson gson = new Gson();
        HashMap of = MapBuilder.of("name", str);
        of.put("pageNum", Integer.valueOf(this.pageNum));
        String json = gson.toJson(of);
        ((PostRequest) new LoggedPostRequest("https://api.course-service.example/api/chili/goods/v3/search", json).tag(this)).execute(new DialogCallback(this) { // from class: com.ralnotro.student.Activity.CourseSearchActivity.1
            @Override
            public final void onError(HttpResult<String> httpResult) {
                super.onError(httpResult);
                SmartRefreshLayout smartRefreshLayout = CourseSearchActivity.this.mSmartRefreshLayout;
                if (smartRefreshLayout != null) {
                    // On failure both y and w get true, while success picks just one of them by
                    // pageNum.
                    smartRefreshLayout.y(true);
                    CourseSearchActivity.this.mSmartRefreshLayout.w(true);
                }
                ToastUtils.show(CourseSearchActivity.this.getResources().getString(R.string.net_error_to_check));
            }

            @Override
            public final void onSuccess(HttpResult<String> httpResult) {
                String str2 = httpResult.data;
                SmartRefreshLayout smartRefreshLayout = CourseSearchActivity.this.mSmartRefreshLayout;
                if (smartRefreshLayout != null) {
                    if (CourseSearchActivity.this.pageNum == 1) {
                        CourseSearchActivity.this.mSmartRefreshLayout.y(true);
                    } else {
                        CourseSearchActivity.this.mSmartRefreshLayout.w(true);
                    }
                }
                // A reply whose code isn't 200 ends in a toast of its msg. A 200 reply with null
                // data changes nothing.
                CourseSearchBean courseSearchBean = new Gson().fromJson(httpResult.data, CourseSearchBean.class);
                if (courseSearchBean.getCode() == 200) {
                    if (courseSearchBean.getData() != null) {
                        if (CourseSearchActivity.this.pageNum == 1) {
                            CourseSearchActivity.this.mTvTotalCount.setText("共" + courseSearchBean.getData().getTotalCount() + "条相关结果");
                            // Only page 1 sets the total count text and calls a(false).
                            CourseSearchActivity.this.mSmartRefreshLayout.a(false);
                        }
                        if (courseSearchBean.getData().getList() == null || courseSearchBean.getData().getList().isEmpty()) {
                            // An empty page 1 clears the list and toasts that there are no
                            // results, but leaves the recommend panel showing. An empty later page
                            // calls x and stops without changing the list.
                            if (CourseSearchActivity.this.pageNum == 1) {
                                CourseSearchActivity.this.searchResults.clear();
                                CourseSearchActivity.this.searchAdapter.setNewData(CourseSearchActivity.this.searchResults);
                                CourseSearchActivity.this.showToast("搜索无结果");
                                return;
                            }
                            CourseSearchActivity.this.mSmartRefreshLayout.x();
                            return;
                        } else if (CourseSearchActivity.this.pageNum == 1) {
                            CourseSearchActivity.this.mLlRecommend.setVisibility(View.GONE);
                            CourseSearchActivity.this.mSmartRefreshLayout.setVisibility(View.VISIBLE);
                            // Page 1 with results hides the recommend panel, shows the result
                            // layout and replaces searchResults with the server's list; later
                            // pages append to it. For example, page 1 with 10 items followed by
                            // page 2 with 4 gives 14 rows.
                            CourseSearchActivity.this.searchResults = courseSearchBean.getData().getList();
                        } else {
                            CourseSearchActivity.this.searchResults.addAll(courseSearchBean.getData().getList());
                        }
                        CourseSearchActivity.this.searchAdapter.setNewData(CourseSearchActivity.this.searchResults);
                        if (CourseSearchActivity.this.pageNum == 1) {
                            // Scrolling to the top happens only on page 1, so appending a page
                            // keeps the user's position.
                            CourseSearchActivity.this.mRecyclerViewSearch.scrollToPosition(0);
                        }
                    }
                    return;
                }
                CourseSearchActivity.this.showToast(courseSearchBean.getMsg());
            }
        });
    }

    /**
     * Reads the search box. Empty input shows a prompt and sends nothing; otherwise pageNum resets
     * to 1 so the reply is handled as a fresh search.
     */
    public final void submitSearch() {
        String text = EditTextUtils.getText(this.mEtSearch);
        this.keyword = text;
        if (text == null || text.length() <= 0) {
            ToastUtils.show("请输入搜索内容");
            return;
        }
        this.pageNum = 1;
        searchGoods(this.keyword);
        // The keyboard is hidden only after the request has been sent.
        AppUtils.hideKeyboard(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
        this.mEtSearch.requestFocus();
        this.mEtSearch.setOnFocusChangeListener(new FocusListener(this, 1));
        // searchWatcher is null on a fresh instance. The removal only matters if a watcher was
        // attached before, and it keeps two watchers from running on the same box.
        CourseSearchTextWatcher courseSearchTextWatcher = this.searchWatcher;
        if (courseSearchTextWatcher != null) {
            this.mEtSearch.removeTextChangedListener(courseSearchTextWatcher);
        }
        this.searchWatcher = new CourseSearchTextWatcher(this);
        this.mEtSearch.addTextChangedListener(this.searchWatcher);
        this.mEtSearch.setOnEditorActionListener(new EditorActionListener(this, 1));
        this.mRecyclerViewRecommend.setLayoutManager(new LinearLayoutManager(this));
        this.recommendAdapter = new RecommendAdapter(this.recommendList);
        this.mRecyclerViewRecommend.setAdapter(this.recommendAdapter);
        this.recommendAdapter.setOnItemClickListener(new CourseSearchListener(this));
        this.mSmartRefreshLayout.b0 = new CourseSearchListener(this);
        this.mSmartRefreshLayout.b(new com.ralnotro.student.Activity.ListenerDispatcher(this, 2));
        this.mRecyclerViewSearch.setLayoutManager(new LinearLayoutManager(this));
        // searchAdapter starts out sharing the searchResults list. After a page-1 reply, both are
        // switched to the server's list through setNewData.
        this.searchAdapter = new Course2Adapter(this.searchResults);
        this.searchAdapter.setOnItemClickListener(new ListenerDispatcher(this, 7));
        this.mRecyclerViewSearch.setAdapter(this.searchAdapter);
        ((GetRequest) ImageRequests.get("https://api.course-service.example/api/chili/goods/v3/hot/search", new HttpParams()).tag(this)).execute(new CourseSearchCallback(this, this));
    }

    @Override
    public final int getContentLayoutId() {
        return R.layout.activity_course_search;
    }

    @Override
    public final void onRetry() {
    }

    @OnClick
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id != R.id.iv_back) {
            if (id != R.id.iv_clear_input) {
                if (id != R.id.tv_course_search) {
                    return;
                }
                submitSearch();
                return;
            }
            EditText editText = this.mEtSearch;
            // Text is reset only when there is some, so clearing an already empty box doesn't fire
            // the text watcher.
            if (editText != null && editText.getText().toString().length() > 0) {
                this.mEtSearch.setText("");
            }
            AppUtils.hideKeyboard(this);
            return;
        }
        finish();
    }
}
