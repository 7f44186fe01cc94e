/*
 * Loads one department's units from the job endpoint and shows them twice over: the department
 * path as tags in a flow layout and the units as a list. The list adapter wraps the activity's own
 * items list, so each response refills that list in place and notifies the adapter. Tapping a unit
 * opens OffLinePeriodActivity with the unit's jobCategoryId and the same courseId. Tag taps are
 * handled by OffLineCompanyTagListener.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.DepartmengtBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.listeners.BaseActivity2;
import app.listeners.OffLineCompanyTagListener;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.viewmodel.ActivityStack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The units of a department of an offline course's job tree (选择招录单位): the department as a
 * tag (a tap goes back to the departments), a unit's row opens its posts. Extras: courseId,
 * jobCategoryId (long, the department).
 */
public class OffLineCompanyActivity extends BaseActivity2 {

    public long courseId;
    /**
     * The id sent to the server; the units returned are its children.
     */
    public long jobCategoryId;
    /**
     * Shared with the adapter, which is built on this same list, so it must be changed in place
     * and never reassigned.
     */
    public List<DepartmengtBean.DataBean.ItemsBean> items = new ArrayList<>();
    public TagFlowLayout rlPostSection;
    public RecyclerView rvList;
    public ItemAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().track(this);
        setContentView(R.layout.activity_off_line_company);
        // Both ids default to 0 when the extra is absent, and that 0 is sent to the server as is.
        courseId = getIntent().getLongExtra("courseId", 0L);
        jobCategoryId = getIntent().getLongExtra("jobCategoryId", 0L);
        rvList = findViewById(R.id.rv_list);
        rlPostSection = findViewById(R.id.rl_post_section);
        TextView title = findViewById(R.id.tv_titile);
        if (title != null) {
            title.setText("选择招录单位");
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
        // The adapter must exist before initData runs, because the response callback clears this
        // list and notifies the adapter.
        adapter = new ItemAdapter(items);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Intent intent = new Intent(OffLineCompanyActivity.this, OffLinePeriodActivity.class);
                // The position indexes the shared items list; the unit's own jobCategoryId is
                // passed on, not this screen's.
                intent.putExtra("jobCategoryId", items.get(position).getJobCategoryId());
                intent.putExtra("courseId", courseId);
                startActivity(intent);
            }
        });
        initData();
    }

    public void initData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("jobCategoryId", jobCategoryId);
        // The body is the JSON of a map holding courseId and jobCategoryId, posted to the URL
        // shared with OffLineConfirmActivity; the request is tagged with this activity.
        new LoggedPostRequest(OffLineConfirmActivity.JOB_URL, new Gson().toJson(params)).tag(this)
                .execute(new DialogCallback(this) {
                    @Override
                    public void onSuccess(HttpResult<String> response) {
                        // Gson returns null for a null or empty body, so that case returns and
                        // leaves the list and tags as they were.
                        DepartmengtBean bean = new Gson().fromJson(response.data, DepartmengtBean.class);
                        if (bean == null) {
                            return;
                        }
                        // Any code other than 200 shows the server's message and keeps the
                        // previous items.
                        if (bean.getCode() != 200) {
                            showToast(bean.getMsg());
                            return;
                        }
                        // The list is cleared before the null checks, so a 200 response with no
                        // data or no items empties the list.
                        items.clear();
                        if (bean.getData() != null && bean.getData().getItems() != null) {
                            items.addAll(bean.getData().getItems());
                        }
                        // Parent names are read in response order, so the tags show the path in
                        // that order; no parents means no tags.
                        ArrayList<String> names = new ArrayList<>();
                        if (bean.getData() != null && bean.getData().getParents() != null) {
                            for (DepartmengtBean.DataBean.ParentsBean parent : bean.getData().getParents()) {
                                names.add(parent.getName());
                            }
                        }
                        rlPostSection.setAdapter(new TagAdapter<String>(names) {
                            @Override
                            public View getView(FlowLayout parent, int position, String name) {
                                // Each tag is inflated from tag_post_item with the flow layout as
                                // parent but not attached; the layout attaches it.
                                TextView tag = (TextView) LayoutInflater.from(OffLineCompanyActivity.this).inflate(R.layout.tag_post_item, rlPostSection, false);
                                tag.setText(name);
                                return tag;
                            }
                        });
                        // The listener is set again on every response, after the new tag adapter.
                        rlPostSection.setOnTagClickListener(new OffLineCompanyTagListener(OffLineCompanyActivity.this));
                        // Called even when the tag list alone changed, so the unit rows always
                        // match the refilled items.
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Inner, non-static class: each adapter keeps a reference to its activity.
     */
    public final class ItemAdapter extends BaseQuickAdapter<DepartmengtBean.DataBean.ItemsBean, BaseViewHolder> {
        public ItemAdapter(List<DepartmengtBean.DataBean.ItemsBean> data) {
            super(R.layout.item_off_line_job, data);
        }

        @Override
        public void convert(BaseViewHolder holder, DepartmengtBean.DataBean.ItemsBean item) {
            ((TextView) holder.getView(R.id.tv_name)).setText(item.getName());
        }
    }
}
