/*
 * Lists the search results for a keyword within a category. onCreate takes keyword and categoryId
 * from the intent, registers the activity with ActivityStack, styles the title bar, attaches a
 * refresh listener and calls initData. initData sends both values as query parameters to the
 * search endpoint. On success it either fills the RecyclerView through a ResultAdapter or shows
 * the empty panel; a non-200 code or an unparseable body shows a toast. A network error shows the
 * error view, whose retry runs the search again. ResultAdapter shows each hit's stem without
 * images or line breaks and colours every highlight keyword red.
 */
package com.ralnotro.student.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BaseErrorViewActivity;
import app.listeners.EmptyItemClickListener;
import app.listeners.WrongTopicRefreshListener;
import app.ui.holder.SearchViewHolder;
import app.viewmodel.ActivityStack;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.SearchTopicKeyListBean;
import com.ralnotro.student.netUrl.ImageRequests;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.net.DialogCallback;
import app.net.response.HttpResult;

import app.storage.ApiUrls;

public class WrongQuestionSearchTopicResultActivity extends BaseErrorViewActivity {
    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.topLinearLayout)
    RelativeLayout topLinearLayout;
    @BindView(R.id.sl_swipe_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.normal_view)
    RecyclerView rvList;
    @BindView(R.id.rl_search_empty)
    RelativeLayout rlSearchEmpty;

    public String keyword;
    public int categoryId; //搜索所属categoryId

    public ResultAdapter resultAdapter;
    public List<SearchTopicKeyListBean.DataBean.ListBean> adapterItems;
    public List<SearchTopicKeyListBean.DataBean.ListBean> searchResults;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_wrong_question_search_topic_result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().add(this);
        ButterKnife.bind(this);

        keyword = getIntent().getStringExtra("keyword");
        // A missing categoryId defaults to 0, and that 0 is still sent as a query parameter.
        categoryId = getIntent().getIntExtra("categoryId", 0);

        topLinearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        line.setBackgroundColor(Color.parseColor("#e4e4e4"));

        ivBack.setVisibility(View.VISIBLE);

        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("搜索结果");

        mSmartRefreshLayout.b0 = new WrongTopicRefreshListener(this);

        initData();
    }

    @Override
    public void onRetry() {
        initData();
    }

    /**
     * Search again has no logic of its own: like back, it only closes this screen.
     */
    @OnClick({R.id.iv_back, R.id.tv_search_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_search_again:
                finish();
                break;
        }
    }

    public void initData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("categoryId", categoryId);
        httpParams.put("keyword", keyword);

        GetRequest request = (GetRequest) ImageRequests.get(ApiUrls.searchQuestionsUrl(), httpParams).tag(this);
        request.execute(new DialogCallback(this) {
            @Override
            public void onError(HttpResult<String> response) {
                super.onError(response);
                showNetworkErrorView();
                // The field becomes null once the view binding's unbind has run, so a late
                // response must not touch it.
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.y(true);
                }
            }

            @Override
            public void onSuccess(HttpResult<String> response) {
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.y(true);
                }
                // The normal view is shown before parsing, so it is already visible when the empty
                // panel or a toast follows.
                showNormalView();
                String result = response.data;
                SearchTopicKeyListBean searchTopicKeyListBean = null;
                Gson gson = new Gson();
                // A malformed body is caught and leaves the bean null, and the else branch then
                // shows a fixed failure message in place of the server's.
                try {
                    searchTopicKeyListBean = gson.fromJson(response.data, SearchTopicKeyListBean.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                if (searchTopicKeyListBean != null && searchTopicKeyListBean.getCode() == 200) {
                    // A null list and an empty list both show the empty panel; any non-empty list
                    // hides it.
                    if (searchTopicKeyListBean.getData().getList() != null && searchTopicKeyListBean.getData().getList().size() > 0) {
                        rlSearchEmpty.setVisibility(View.GONE);
                        searchResults = searchTopicKeyListBean.getData().getList();
                        // The adapter gets its own copy, so later changes to adapterItems leave
                        // searchResults as the server returned it.
                        adapterItems = new ArrayList<>();
                        adapterItems.addAll(searchResults);
                        // Each successful search sets a new layout manager and a new adapter,
                        // replacing any earlier ones.
                        rvList.setLayoutManager(new LinearLayoutManager(WrongQuestionSearchTopicResultActivity.this));
                        resultAdapter = new ResultAdapter(adapterItems);
                        // Apart from this adapter-level listener, convert puts a
                        // WrongTopicClickListener on each row's itemLayout.
                        resultAdapter.setOnItemClickListener(new EmptyItemClickListener());
                        rvList.setAdapter(resultAdapter);
                    } else {
                        rlSearchEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    showToast(searchTopicKeyListBean == null ? "搜题失败！" : searchTopicKeyListBean.getMsg());
                }
            }
        });
    }

    public final class ResultAdapter extends BaseQuickAdapter<SearchTopicKeyListBean.DataBean.ListBean, SearchViewHolder> {
        public final WrongQuestionSearchTopicResultActivity activity = WrongQuestionSearchTopicResultActivity.this;

        public ResultAdapter(List<SearchTopicKeyListBean.DataBean.ListBean> data) {
            super(R.layout.item_search_topic_result, data);
        }

        @Override
        public void convert(SearchViewHolder helper, final SearchTopicKeyListBean.DataBean.ListBean item) {
            // Stays null when the item has no source; then the highlight step is skipped and the
            // content text is set to null.
            SpannableString spannableString = null;
            // Image tags matching <img[^>]*> are removed and every CR or LF is deleted, so a stem
            // like a<img src=x>, a newline, then b becomes ab.
            if (item.getSource() != null) {

                // 题干
                spannableString = new SpannableString(item.getSource().getSubject()
                        .replaceAll("<img[^>]*>", "")
                        .replaceAll("\r|\n", ""));
                // 来源
                String sourceName;
                // A null or empty source name hides the label; otherwise the label shows the name
                // after an asterisk, so source X reads *X.
                if (item.getSource().getSource() != null && !item.getSource().getSource().equals("")) {
                    helper.searchLabel.setVisibility(View.VISIBLE);
                    sourceName = "*" + item.getSource().getSource();
                    helper.searchLabel.setText(sourceName);
                } else {
                    helper.searchLabel.setVisibility(View.GONE);
                }
            }

            if (spannableString != null && item.getHighlight() != null && item.getHighlight().getKeywords() != null && item.getHighlight().getKeywords().size() > 0) {
                for (int i = 0; i < item.getHighlight().getKeywords().size(); i++) {
                    String key = item.getHighlight().getKeywords().get(i);
                    // 关键词按普通文本匹配
                    Pattern p = Pattern.compile(Pattern.quote(key));
                    Matcher m = p.matcher(spannableString);
                    // Each find resumes after the previous match, so keyword ab in abcab colours
                    // the ranges 0–2 and 3–5; overlapping keywords just add more spans.
                    while (m.find()) {
                        int indexStart = m.start();
                        int indexEnd = m.end();
                        // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text that is later
                        // inserted at its edges.
                        spannableString.setSpan(new ForegroundColorSpan(Color.RED), indexStart, indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            helper.searchContent.setText(spannableString);
            // A new listener is built on each bind, holding this adapter and the current item, so
            // a recycled row opens the item it shows now.
            WrongTopicClickListener clickListener = new WrongTopicClickListener(this, item);
            helper.itemLayout.setOnClickListener(clickListener);
        }
    }


}
