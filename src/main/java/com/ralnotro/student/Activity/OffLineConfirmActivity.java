/*
 * Confirms the position to apply for under an offline course. It reads courseId and jobCategoryId
 * from the intent, sets the title and the back action, and posts both ids as JSON to JOB_URL. The
 * response goes to OffLineConfirmCallback, which gets this activity twice. The fields for parents,
 * items, checked and the views are public, so that callback can reach them.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.DepartmengtBean;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.listeners.BaseActivity2;
import app.viewmodel.ActivityStack;

import java.util.HashMap;
import java.util.List;

/**
 * Confirms the job position to apply for under an offline course: the department path as tags,
 * the positions as a list. Extras: courseId, jobCategoryId (long).
 */
public class OffLineConfirmActivity extends BaseActivity2 {

    /**
     * Also used by OffLineCompanyActivity and OffLineDepartmentActivity, which post the same two
     * ids to it.
     */
    public static final String JOB_URL = "https://api.backend.example/api/celery/jobcategory/courseJob";

    public long courseId;
    public long jobCategoryId;
    public int showFlag;
    public List<DepartmengtBean.DataBean.ParentsBean> parents;
    public List<DepartmengtBean.DataBean.ItemsBean> items;
    public boolean checked;
    public TagFlowLayout rlPostSection;
    public RecyclerView rvList;
    public TextView subMmit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().track(this);
        setContentView(R.layout.activity_off_line_confirm);
        courseId = getIntent().getLongExtra("courseId", 0L);
        jobCategoryId = getIntent().getLongExtra("jobCategoryId", 0L);
        rlPostSection = findViewById(R.id.rl_post_section);
        rvList = findViewById(R.id.rv_list);
        subMmit = findViewById(R.id.sub_mmit);
        TextView title = findViewById(R.id.tv_titile);
        if (title != null) {
            title.setText("确认报考岗位");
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
        initData();
    }

    /** Loads the positions of the course and job category. */
    public void initData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("jobCategoryId", jobCategoryId);
        // The request is tagged with this activity; all handling of the reply happens in
        // OffLineConfirmCallback.
        new LoggedPostRequest(JOB_URL, new Gson().toJson(params)).tag(this)
                .execute(new OffLineConfirmCallback(this, this));
    }
}
