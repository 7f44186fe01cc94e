/*
 * Shows a pull-to-refresh course list loaded from one GET endpoint, filtered by exam period, exam
 * type and paper type taken from stored preferences. initView binds the views, sets up the adapter
 * and registers the refresh listener. loadData and each refresh both run loadCourses, whose
 * callback either replaces the adapter data or shows the empty view. needsLoad and isTracking are
 * toggled by visibility: becoming visible opens a tracking span, and pausing or being hidden
 * closes it in reportPageExposure.
 */
package com.ralnotro.student.Fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.EventTracker;
import app.ui2.PrefsStore;
import app.logging.LogHelper;
import app.listeners.ActionListenerAdapter;
import app.net.DialogCallback;
import app.net.response.HttpResult;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.Course2Adapter;
import com.ralnotro.student.modle.CourseListBean;
import com.ralnotro.student.netUrl.HttpRequests;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import toast.ToastUtils;

public class FamousTeacherCourseListFragment extends LazyLoadBaseFragment {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Set in initView and released in onDestroyView; it stays null if initView never ran.
     */
    public Unbinder unbinder;

    @BindView(R.id.rv_course)
    RecyclerView mRvCourse;
    @BindView(R.id.smartRefreshLayout_famous_teacher)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.ll_empty_view)
    LinearLayout mEmptyView;

    public Course2Adapter courseAdapter;
    /**
     * The same list is handed to the adapter, and it is replaced by the response list on each
     * non-empty success.
     */
    public List<CourseListBean.DataBean> courses = new ArrayList<>();

    /**
     * The two flags always change together, so isTracking is the opposite of needsLoad after every
     * update; needsLoad true means no span is open.
     */
    public boolean needsLoad = true;
    public boolean isTracking = false;


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_famous_teacher_course_list;
    }

    @Override
    public void initView(View rootView) {
        unbinder = ButterKnife.bind(this, rootView);
        initRecyclerView();
        initSmartRefreshLayout();
    }

    private void initRecyclerView() {
        mRvCourse.setLayoutManager(new LinearLayoutManager(getContext()));
        courseAdapter = new Course2Adapter(courses);
        courseAdapter.isFirstOnly(false);
        courseAdapter.setOnItemClickListener(new ActionListenerAdapter(this, 13));
        mRvCourse.setAdapter(courseAdapter);
    }

    private void initSmartRefreshLayout() {
        // The lambda assigned to b0 reruns loadCourses, so a refresh repeats the query with
        // preference values read at that moment.
        mSmartRefreshLayout.b0 = refreshLayout -> loadCourses();
    }

    @Override
    public void loadData() {
       loadCourses();
    }

    /**
     * 获取课程数据
     */
    public final void loadCourses() {
        // Preferences are read on each call. Empty strings and paperType 0 are the fallbacks when
        // nothing is stored.
        HttpParams params = new HttpParams();
        String examPeriodId = LogHelper.resolveString("examPeriodId", ""); // 考期 id
        LogHelper.putParams(params, "examPeriodId", examPeriodId, new boolean[0]);
        String examTypeId = PrefsStore.getString("examTypeId", ""); // 考试类型 id
        LogHelper.putParams(params, "examTypeId", examTypeId, new boolean[0]);
        int paperType = PrefsStore.getInt("paperType", 0);
        params.put("paperType", paperType);
        // 请求数据
        DialogCallback dialogCallback = new DialogCallback(getActivity()) {
            @Override
            public void onSuccess(HttpResult<String> result) {
                String responseStr = result.data;
                mSmartRefreshLayout.y(true);
                // 解析json字符串
                Gson gson = new Gson();
                CourseListBean courseListBean;
                // A JSON syntax error is handled like an empty body: the empty view appears and
                // the adapter keeps its current rows.
                try {
                    courseListBean = gson.fromJson(result.data, CourseListBean.class);
                } catch (JsonSyntaxException e) {
                    courseListBean = null;
                }
                if (courseListBean == null) {
                    mEmptyView.setVisibility(View.VISIBLE);
                    return;
                }
                int code = courseListBean.getCode();
                // Only code 200 counts as success; any other code shows the empty view plus the
                // server's msg as a toast. A null or empty data list also shows the empty view but
                // leaves earlier rows in the adapter.
                if (code == 200) {
                    List<CourseListBean.DataBean> result2 = courseListBean.getData();
                    if (result2 == null || result2.isEmpty()) {
                        mEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        // courses now points at the response list, which the adapter receives as
                        // well.
                        courses = result2;
                        courseAdapter.setNewData(courses);
                        mEmptyView.setVisibility(View.GONE);
                    }
                } else {
                    mEmptyView.setVisibility(View.VISIBLE);
                    ToastUtils.show(courseListBean.getMsg());
                }
            }


            @Override
            public void onError(HttpResult<String> result) {
                // Base error handling runs first, then the empty view and a network-error toast.
                super.onError(result);
                mSmartRefreshLayout.y(false);
                mEmptyView.setVisibility(View.VISIBLE);
                ToastUtils.show(getResources().getString(R.string.net_error_to_check));
            }
        };
        ((GetRequest) HttpRequests.get("https://api.course.example/api/chili/homeGoods/famous/teacher/goods", params)
                .tag(this)).execute(dialogCallback);
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view that was never bound.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        reportPageExposure();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opens a span on resume only when the page is visible to the user and no span is already
        // open.
        if (needsLoad && visibleToUser) {
            isTracking = true;
            needsLoad = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible opens a span if none is open; becoming hidden closes it through
        // reportPageExposure.
        if (isVisibleToUser) {
            if (needsLoad) {
                isTracking = true;
                needsLoad = false;
            }
        } else {
            reportPageExposure();
        }
    }

    /**
     * Closes an open span. It builds page-info properties from the page name, class name, pageTag,
     * exam type and label, prints any exception, then resets both flags so the next visible period
     * opens a new span. With no open span it does nothing, so a pause after the page was hidden
     * does not report again.
     */
    public final void reportPageExposure() {
        if (isTracking) {
            try {
                EventTracker.getExamType();
                JSONObject prop = EventTracker.buildPageInfo(
                        "跟名师一起学", this.getClass().getName(), pageTag);
                // 考试类型
                prop.put("exam_type", EventTracker.getExamType());
                prop.put("page_labels", "名师好课");
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
            isTracking = false;
            needsLoad = true;
        }
    }
}
