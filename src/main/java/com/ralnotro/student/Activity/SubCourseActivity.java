/*
 * Lists the courses of one goods group. onCreate reads the group id, wires the title bar and sets
 * up a Course2Adapter over courseList, with ActivityCallbackRouter kind 11 taking item taps. It
 * then calls loadCourses. The adapter and the loader share the same list object: loadCourses
 * refills it in place and then notifies the adapter.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.Course2Adapter;
import com.ralnotro.student.modle.CourseListBean;
import com.ralnotro.student.netUrl.ImageRequests;

import app.listeners.BaseActivity2;
import app.net.DialogCallback;
import app.net.response.HttpResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The courses of a goods group (a bundle sold together). A tap opens the course, or the spec
 * picker for spec goods (ActivityCallbackRouter 11). Extras: goodsGroupId (long), purchase_source.
 */
public class SubCourseActivity extends BaseActivity2 {

    public long goodsGroupId;
    public String purchaseSource;
    /**
     * The adapter is given this very list, so it must be changed in place and never reassigned.
     */
    public List<CourseListBean.DataBean> courseList = new ArrayList<>();
    public RecyclerView rvList;
    public Course2Adapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_course);
        // A missing extra gives 0, and the request is still sent with that id.
        goodsGroupId = getIntent().getLongExtra("goodsGroupId", 0L);
        purchaseSource = getIntent().getStringExtra("purchase_source");
        rvList = findViewById(R.id.rv_list);
        TextView title = findViewById(R.id.tv_titile);
        // The null checks let a layout without a title text or back view open without a crash.
        if (title != null) {
            title.setText("课程列表");
        }
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        adapter = new Course2Adapter(courseList);
        // Item taps go to the router with this activity as its target.
        adapter.setOnItemClickListener(new ActivityCallbackRouter(this, 11));
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        loadCourses();
    }

    public void loadCourses() {
        HttpParams params = new HttpParams();
        params.put("goodsGroupId", goodsGroupId, new boolean[0]);
        ImageRequests.get("https://api.courses.example/api/chili/goodsGroup/goodsList", params).tag(this)
                .execute(new DialogCallback(this) {
                    @Override
                    public void onSuccess(HttpResult<String> response) {
                        // DialogCallback is built with this activity as its dialog host.
                        CourseListBean bean = new Gson().fromJson(response.data, CourseListBean.class);
                        if (bean == null) {
                            return;
                        }
                        // On a non-200 code the message is toasted and the current list is left as
                        // it is.
                        if (bean.getCode() != 200) {
                            showToast(bean.getMsg());
                            return;
                        }
                        // Clearing before adding keeps a repeated load from doubling rows; a null
                        // data field leaves the list empty.
                        courseList.clear();
                        if (bean.getData() != null) {
                            courseList.addAll(bean.getData());
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
