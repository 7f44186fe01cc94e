/*
 * Lists the user's hidden courses from the hideList endpoint in a RecyclerView, or shows an empty
 * group when none remain to show. onCreate binds the views, builds the MyCourserListAdapter and
 * the refresh hook, then calls initData. initData's success callback filters the returned items
 * and either hands them to the adapter or switches to the empty state. The Unbinder from
 * ButterKnife is held until onDestroy releases it.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.MyCourserListAdapter;
import com.ralnotro.student.modle.MyCourseListBean;
import com.ralnotro.student.netUrl.ImageRequests;

import java.util.ArrayList;
import java.util.List;

import app.listeners.BaseActivity2;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import apimodel.CodeMsgResponse;
import toast.ToastUtils;
import app.ui2.EventTracker;

public class MyHiddenCourseActivity extends BaseActivity2 {
    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_titile)
    TextView mTvTitle;
    @BindView(R.id.srl_hidden_course)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_hidden_course)
    RecyclerView mRvHiddenCourse;
    public MyCourserListAdapter adapter;
    @BindView(R.id.group_empty)
    Group mGroupEmpty;
    /**
     * Current list given to the adapter; replaced by a filtered copy on each load that has items.
     */
    public List<MyCourseListBean.CourseItem> courses = new ArrayList<>();
    public Unbinder unbinder;
    @BindView(R.id.rl_guide_my_hidden_course)
    RelativeLayout rlGuide;

    /**
     * Sends the request with no parameters; runs on create and each time the stored refresh lambda
     * is called.
     */
    public final void initData() {
        HttpParams params = new HttpParams();
        GetRequest<String> request = ImageRequests.get("https://api.learning.example/api/celery/userCourse/hideList", params);
        request.tag((Object) (MyHiddenCourseActivity.this));
        request.execute(new DialogCallback(MyHiddenCourseActivity.this) {
            @Override
            public void onSuccess(HttpResult<String> result) {
                String body = result.data;
                if (mSmartRefreshLayout != null)
                    mSmartRefreshLayout.y(true);
                Gson gson = new Gson();
                // Parsed first into the small code/message type so the code is checked before the
                // full bean is parsed from the same body.
                CodeMsgResponse codeMsg = gson.fromJson(result.data, CodeMsgResponse.class);
                if (codeMsg.getCode() == 200) {
                    MyCourseListBean response = gson.fromJson(result.data, MyCourseListBean.class);
                    // No items: shows the empty group and leaves the adapter's current data
                    // untouched.
                    if (response.getData() == null || response.getData().isEmpty()) {
                        mGroupEmpty.setVisibility(View.VISIBLE);
                        mRvHiddenCourse.setVisibility(View.GONE);
                        return;
                    }
                    mGroupEmpty.setVisibility(View.GONE);
                    // Copied so the removals below act on this activity's list, not on the
                    // response's.
                    MyHiddenCourseActivity.this.courses = new ArrayList<>(response.getData());
                    // Walks backwards so a removal does not shift entries not yet visited;
                    // categories [1, 2, 1] drop index 2 and then index 0, leaving the single item
                    // with category 2.
                    for (int i = MyHiddenCourseActivity.this.courses.size() - 1; i >= 0; i--) {
                        if (MyHiddenCourseActivity.this.courses.get(i).getCourseCate() == 1) {
                            MyHiddenCourseActivity.this.courses.remove(i);
                        }
                    }
                    // If the filter removes every item, the result is the same empty state as an
                    // empty response.
                    if (MyHiddenCourseActivity.this.courses.isEmpty()) {
                        mGroupEmpty.setVisibility(View.VISIBLE);
                        mRvHiddenCourse.setVisibility(View.GONE);
                    } else {
                        mRvHiddenCourse.setVisibility(View.VISIBLE);
                        // Hands the filtered copy to the adapter; after a load, the list given at
                        // construction is no longer the one in the courses field.
                        adapter.setNewData(courses);
                    }
                } else {
                    ToastUtils.show(codeMsg.getMsg());
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_hidden_course);
        // Kept so onDestroy can release the bindings.
        unbinder = ButterKnife.bind(MyHiddenCourseActivity.this);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(v -> finish());
        mTvTitle.setText("隐藏课程");
        mRvHiddenCourse.setLayoutManager(new LinearLayoutManager(this));
        // Built over the still-empty courses list; data arrives later through setNewData.
        adapter = new MyCourserListAdapter(this, null, this, courses);
        mRvHiddenCourse.setAdapter(adapter);
        // Stores a lambda that reruns initData in the layout's b0 field.
        mSmartRefreshLayout.b0 = refreshlayout -> {
            initData();
        };
        initData();//获取数据，会请求网络
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Wrapped so a failure in page tracking cannot escape onStop.
        try {
            EventTracker.buildPageInfo("隐藏课程", this.getClass().getName(), currentCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
