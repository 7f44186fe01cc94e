/*
 * Fetches the list of courses with homework to correct and shows each course name in a
 * RecyclerView. onCreate binds the views, sets the title and a refresh listener, then calls
 * initData. On each successful load initData rebuilds the list and attaches a new adapter and
 * layout manager, and item taps go to HomeworkListClickListener. courseList keeps the parsed
 * server data, while visibleCourses is the copy handed to the adapter.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.CorrectionCourseBean;
import com.ralnotro.student.netUrl.ImageRequests;

import app.listeners.BaseActivity2;
import app.listeners.HomeworkListClickListener;
import app.listeners.HomeworkRefreshListener;
import app.ui.holder.CategoryHeaderViewHolder;
import app.net.response.HttpResult;
import app.net.DialogCallback;

import java.util.ArrayList;
import java.util.List;

public class HomeworkListActivity extends BaseActivity2 {
    public static final int DEFAULT_VALUE = 0;
    public Unbinder binder;

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitle;

    @BindView(R.id.tv_homework_empty)
    TextView tvEmpty;

    @BindView(R.id.sl_swipe_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    public CourseCategoryAdapter adapter;

    /**
     * courseList is the raw parsed list and may be null; visibleCourses is a new list built from
     * it on each code-200 response and is the one the adapter shows.
     */
    public List<CorrectionCourseBean.CourseItem> courseList;
    public List<CorrectionCourseBean.CourseItem> visibleCourses;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_list);
        binder = ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("作业批改");
        mSmartRefreshLayout.setOnRefreshListener(new HomeworkRefreshListener(this));
        initData();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    /**
     * Requests the course list with empty parameters, tagged with this activity. On success it
     * ends the refresh animation and parses the body; a code of 200 rebuilds the list, and any
     * other code shows the server's message as a toast.
     */
    public final void initData(){
        HttpParams params = new HttpParams();
        ImageRequests.get("https://api.courses.example/api/celery/correct/teacher/course/list", params)
                .tag(this)
                .execute(new DialogCallback(HomeworkListActivity.this) {
                    @Override
                    public final void onSuccess(HttpResult<String> result) {
                        String question = result.data;
                        if (mSmartRefreshLayout != null) {
                            mSmartRefreshLayout.finishRefresh(true);
                        }
                        CorrectionCourseBean bean = new Gson().fromJson(result.data, CorrectionCourseBean.class);
                        if (bean.getCode() == 200) {
                            courseList = bean.getData();
                            // A fresh list is always created, so the adapter gets a non-null list
                            // even when the server returns none, in which case the empty view is
                            // shown instead.
                            visibleCourses = new ArrayList<>();
                            if (courseList != null && !courseList.isEmpty()){
                                tvEmpty.setVisibility(View.GONE);
                                visibleCourses.addAll(courseList);
                            }else {
                                tvEmpty.setVisibility(View.VISIBLE);
                            }
                            // The layout manager and adapter are replaced on every successful
                            // load, including one triggered by a refresh.
                            rvList.setLayoutManager(new LinearLayoutManager(HomeworkListActivity.this));
                            adapter = new CourseCategoryAdapter(visibleCourses);
                            // The click listener receives this activity; it is set on each new
                            // adapter because the old adapter's listener is discarded with it.
                            adapter.setOnItemClickListener(new HomeworkListClickListener(HomeworkListActivity.this));
                            rvList.setAdapter(adapter);
                        }
                        else {
                            showToast(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Typed on Object, but convert casts each entry to CourseItem, so the list passed in must hold
     * only CourseItem objects or binding a row throws ClassCastException.
     */
    public static final class CourseCategoryAdapter extends BaseQuickAdapter<Object, CategoryHeaderViewHolder> {

        public CourseCategoryAdapter(List data) {
            super(R.layout.item_course_homework_category, data);
        }

        @Override
        public final void convert(CategoryHeaderViewHolder holder, Object entry) {
            CategoryHeaderViewHolder helper = holder;
            CorrectionCourseBean.CourseItem item = (CorrectionCourseBean.CourseItem) entry;
            // Only the course name is shown on each row.
            helper.categoryTitleView.setText(item.getCourseName());
        }
    }
}
