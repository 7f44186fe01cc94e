/*
 * Lists question categories on a screen titled 班会题库. onCreate binds the views, shows the back
 * button and title, and attaches a WrongQuestionRefreshListener built around this activity. It
 * then calls initData, which fetches the category list and, on a 200 code, rebuilds the list
 * adapter from the response. Row clicks go to a WrongQuestionItemClickListener built the same way,
 * and the back button finishes the activity.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.DialogCallback;
import app.ui.holder.CategoryViewHolder;
import app.net.response.HttpResult;
import app.listeners.BaseActivity2;
import app.listeners.WrongQuestionItemClickListener;
import app.listeners.WrongQuestionRefreshListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.WrongQuestionCategoryBean;
import com.ralnotro.student.netUrl.ImageRequests;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class WrongQuestionBookActivity extends BaseActivity2 {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitle;
    @BindView(R.id.sl_swipe_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_exercise_record_empty)
    TextView tvEmpty;

    public static final int DEFAULT_VALUE = 0;
    /**
     * categories holds the list as parsed from the last response. displayCategories is a separate
     * copy that backs the adapter, so reassigning categories does not change the rows shown.
     */
    public List<WrongQuestionCategoryBean.Category> categories;
    public List<WrongQuestionCategoryBean.Category> displayCategories;
    public WrongQuestionCategoryAdapter categoryAdapter;

    /**
     * Returned by ButterKnife.bind; keeping it allows the bindings to be cleared later.
     */
    public Unbinder unbinder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wrong_question_book);
        unbinder = ButterKnife.bind(this);

        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("班会题库");

        mSmartRefreshLayout.b0 = new WrongQuestionRefreshListener(this);

        // initData must come after bind, since its callback writes to the bound views.
        initData();
    }

    /**
     * Each call issues a fresh GET tagged with this activity. On success it replaces the layout
     * manager, adapter and click listener rather than updating the old adapter.
     */
    public final void initData() {
        String url = "https://api.example/api/tea/sac/category/list";
        GetRequest<String> request = ImageRequests.get(url, new HttpParams()).tag(this);
        request.execute(new DialogCallback(this) {
            @Override
            public final void onSuccess(HttpResult<String> result) {
                String jsonResult = result.data;

                // unbind nulls this field, so the check guards against a response that arrives
                // after the views are released.
                if (null != mSmartRefreshLayout) {
                    mSmartRefreshLayout.y(true);
                }

                // Only code 200 counts as success; any other code shows the server's msg as a
                // toast and leaves the list untouched.
                WrongQuestionCategoryBean categoryBean = new Gson().fromJson(result.data, WrongQuestionCategoryBean.class);
                if (categoryBean.getCode() == 200) {
                    //成功
                    categories = categoryBean.getData();
                    displayCategories = new ArrayList<>();
                    // A null or empty data list shows the empty-state text and leaves
                    // displayCategories empty, so the adapter still receives a non-null list.
                    if (categories == null || categories.isEmpty()) {
                        tvEmpty.setVisibility(View.VISIBLE);
                    } else {
                        tvEmpty.setVisibility(View.GONE);
                        displayCategories.addAll(categories);
                    }

                    rvList.setLayoutManager(new LinearLayoutManager(WrongQuestionBookActivity.this));
                    categoryAdapter = new WrongQuestionCategoryAdapter(displayCategories);
                    categoryAdapter.setOnItemClickListener(new WrongQuestionItemClickListener(WrongQuestionBookActivity.this));
                    rvList.setAdapter(categoryAdapter);
                } else {
                    showToast(categoryBean.getMsg());
                }
            }
        });
    }

    @OnClick({
            R.id.iv_back
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Binds each category to a row of item_wrong_question_category through CategoryViewHolder.
     */
    public static final class WrongQuestionCategoryAdapter extends BaseQuickAdapter<WrongQuestionCategoryBean.Category, CategoryViewHolder> {

        public WrongQuestionCategoryAdapter(List<WrongQuestionCategoryBean.Category> data) {
            super(R.layout.item_wrong_question_category, data);
        }

        @Override
        public final void convert(CategoryViewHolder helper, WrongQuestionCategoryBean.Category item) {
            helper.categoryTitleView.setText(item.getName());
            // MessageFormat appends 题 to the count. If the count is a number, it is formatted with
            // the default locale's grouping, so 1234 becomes 1,234题 in an English locale.
            String questionCount = MessageFormat.format("{0}题", item.getQuestionCount());
            helper.questionCountView.setText(questionCount);
        }
    }
}
