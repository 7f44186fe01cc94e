/*
 * Shows a list of public-course videos. onCreate posts the learner's exam filters as JSON to the
 * hot-course-tags endpoint and hands the reply to OpenclassTagsCallback. loadCoursesByTag posts
 * the same filters plus a tag id to the course-list endpoint. On a 200 reply it rebuilds the
 * course list, its adapter and the load-more hook, and resets currentPage. setupSwipeRefresh
 * attaches a pull-to-refresh listener for one tag, and both requests are tagged with this
 * activity.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.BaseActivity2;
import app.listeners.OpenClassRefreshListener;
import app.daltarex.dispatch.LoadMoreActivityHandler;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import common.MapBuilder;
import text.StringUtils2;
import app.logging.LogHelper;
import app.ui2.PrefsStore;
import app.ui2.CommonUtils;

import apimodel.CourseVideoListResponse;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.OpenclassListAdapter;
import com.ralnotro.student.logging.network.LoggedPostRequest;

import java.util.HashMap;
import java.util.List;

/**
 * @Description:公开课
 */
public class OpenclassActivity extends BaseActivity2 {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;


    /**
     * Replaced wholesale by each successful tag load; the adapter is built over this same list.
     */
    public List<CourseVideoListResponse.CourseVideoData.CourseVideo> courseList;


    public OpenclassListAdapter openclassAdapter;

    @BindView(R.id.rv_openclass_list)
    RecyclerView rvOpenclassList;

    @BindView(R.id.rv_openclass_tag_list)
    RecyclerView rvOpenclassTagList;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;


    /**
     * Page value the load-more path works from; starts at 2 and is set back to 2 on every fresh
     * tag load, so paging restarts with each new list.
     */
    public int currentPage = 2;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_openclass);
        ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(v -> finish());
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("公开课");
        // 获取标签列表
        PrefsStore.getInstance();
        // The second argument is the default when nothing is stored: "0" for province and city, an
        // empty string for period and type, and 0 for paperType.
        String examProvinceId = PrefsStore.getString("examProvinceId", "0");
        String examCityId = LogHelper.resolveString("examCityId", "0");
        String examPeriodId = LogHelper.resolveString("examPeriodId", "");
        String examTypeId = LogHelper.resolveString("examTypeId", "");
        int paperType = StringUtils2.getInt("paperType", 0);
        // MapBuilder seeds the map with the period and type entries; the other filters are added
        // afterwards, and the whole map becomes one JSON body.
        HashMap<String, Object> params = MapBuilder.of(
                "examPeriodId", examPeriodId,
                "examTypeId", examTypeId);
        params.put("paperType", paperType);
        params.put("provinceId", examProvinceId);
        params.put("cityId", examCityId);
        String string = new Gson().toJson(params);
        String url = "https://api.eduapp.example/api/celery/homeCourse/more/hotCourseTags";
        LoggedPostRequest request = new LoggedPostRequest(url, string);
        request.tag(this);
        // The tags reply is handled entirely by OpenclassTagsCallback, which receives this
        // activity in both arguments.
        request.execute(new OpenclassTagsCallback(this,this));

    }




    public static final int ZERO_VALUE = 0;

    // 设置下拉刷新
    public static void setupSwipeRefresh(OpenclassActivity activity, long tag) {
        activity.swipeRefreshLayout.setColorSchemeResources(R.color.top_corlor);
        activity.swipeRefreshLayout.setOnRefreshListener(new OpenClassRefreshListener(activity, tag));
    }



    // 加载标签课程
    public final void loadCoursesByTag(final long tag) {
        String examProvinceId = LogHelper.resolveString("examProvinceId", "0");
        String examCityId = LogHelper.resolveString("examCityId", "0");
        String examPeriodId = LogHelper.resolveString("examPeriodId", "");
        String examTypeId = LogHelper.resolveString("examTypeId", "");
        int paperType = StringUtils2.getInt("paperType", 0);
        HashMap<String, Object> params = MapBuilder.of(
                "examPeriodId", examPeriodId,
                "examTypeId", examTypeId);
        params.put("paperType", paperType);
        params.put("provinceId", examProvinceId);
                // putPaging receives the cityId key with its value and the value 1 under the
                // pageNum key.
                CommonUtils.putPaging(params, "cityId", examCityId, 1, "pageNum");
        params.put("tagId", tag);
        String string = new Gson().toJson(params);

        String url = "https://api.eduapp.example/api/celery/homeCourse/more/hotCourseList";
        LoggedPostRequest request = new LoggedPostRequest(url, string);
        request.tag(this);
        request.execute(new CourseListCallback(this) {
            @Override
            public final void onSuccess(HttpResult<String> data) {
                // unbind nulls this field, so a reply that arrives after the bindings are cleared
                // skips stopping the spinner.
                if(swipeRefreshLayout!=null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                final String body = data.data;
                Gson gson = new Gson();
                CourseVideoListResponse courseVideoListResponse = gson.fromJson(data.data, CourseVideoListResponse.class);
                // Only code 200 touches the list; any other code shows the server's msg as a
                // toast, and a 200 with null data or a null list leaves the current list as it
                // was.
                if (courseVideoListResponse.getCode() == 200) {
                    if (courseVideoListResponse.getData() != null) {
                        CourseVideoListResponse.CourseVideoData courseVideoData = courseVideoListResponse.getData();
                        if (courseVideoData.getList() != null) {
                            currentPage = 2;
                            courseList = courseVideoData.getList();
                            rvOpenclassList.setNestedScrollingEnabled(false);
                            // A new layout manager and adapter are created on every load, so the
                            // previous adapter and its listeners are dropped.
                            rvOpenclassList.setLayoutManager(new LinearLayoutManager(OpenclassActivity.this));
                            openclassAdapter = new OpenclassListAdapter(courseList);
                            rvOpenclassList.setAdapter(openclassAdapter);
                            openclassAdapter.setOnItemClickListener(new ActivityCallbackRouter(OpenclassActivity.this, 6));
                            // Load-more is attached only for 10 or more items: a reply of 9 leaves
                            // none, while a reply of 10 attaches a LoadMoreActivityHandler bound
                            // to this tag and this callback.
                            if (courseList.size() > 9) {
                                openclassAdapter.setOnLoadMoreListener(new LoadMoreActivityHandler(tag,this
                                ), OpenclassActivity.this.rvOpenclassList);
                            }
                        }
                    }
                } else {
                    showToast(courseVideoListResponse.getMsg());
                }

            }
        });
    }



    /** The course list request's callback; its load-more handler reads the page from outer. */
    public abstract class CourseListCallback extends DialogCallback {
        /**
         * Handle to the enclosing activity for code that holds only the callback, such as the
         * load-more handler it is given.
         */
        public final OpenclassActivity outer = OpenclassActivity.this;

        public CourseListCallback(android.app.Activity activity) {
            super(activity);
        }
    }
}
