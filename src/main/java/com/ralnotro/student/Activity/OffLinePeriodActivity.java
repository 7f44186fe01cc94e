/*
 * Loads the jobs for a course and project from the server and lists them so the user can pick one.
 * It also shows the parent section names as tags. initData runs when the screen is created and on
 * each pull-to-refresh. It posts the two ids as signed parameters and, on code 200, stores items,
 * parents and showFlag and rebuilds the tag adapter and the list adapter. Other codes show the
 * server's message as a toast.
 */
package com.ralnotro.student.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.ActivityStack;
import app.listeners.BaseActivity2;
import app.listeners.OffLinePeriodItemClickListener;
import app.listeners.OffLinePeriodTagClickListener;
import app.ui.holder.PostCountViewHolder;
import app.net.response.HttpResult;
import app.net.DialogCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.PostAdapter;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.DepartmengtBean;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import text.StringUtils2;

/**
 * 选择报考岗位页面
 */
public class OffLinePeriodActivity extends BaseActivity2 {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.topLinearLayout)
    RelativeLayout topLinearLayout;
    @BindView(R.id.rl_post_section)
    TagFlowLayout rlPostSection;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.line)
    View line;

    /**
     * Both ids come from intent extras and are 0 if an extra is missing.
     */
    public long courseId, jobCategoryId;//课程id 项目id
    public int showFlag;

    public List<DepartmengtBean.DataBean.ParentsBean> parents;
    public List<DepartmengtBean.DataBean.ItemsBean> items;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The activity is tracked before super.onCreate, unlike the sibling search screens, which
        // call super first.
        ActivityStack.getInstance().track(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_off_line_period);
        ButterKnife.bind(this);

        courseId = getIntent().getLongExtra("courseId", 0);
        jobCategoryId = getIntent().getLongExtra("jobCategoryId", 0);

        swipeRefreshLayout.setColorSchemeResources(R.color.top_corlor);// 设置下拉刷新按钮的颜色
        // A pull-down calls initData again, which replaces both adapters with fresh ones.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });

        topLinearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        line.setBackgroundColor(Color.parseColor("#e4e4e4"));
        ivBack.setVisibility(View.VISIBLE);
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("选择报考岗位");
        initData();

    }

    /**
     * Sends courseId and jobCategoryId as encoded parameters. The lists and adapters are updated
     * only when the reply has code 200 and non-null data.
     */
    public void initData() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("courseId", courseId);//课程ID
        params.put("jobCategoryId", jobCategoryId);//项目ID
        // The whole parameter map is encoded into a single string, which is then sent as the
        // request body.
        String sign = StringUtils2.encodeParams(params);
        PostRequest postRequest = new LoggedPostRequest("https://api.backend.example/api/celery/jobcategory/courseJob", sign);
        // Tagging the request with this activity lets the networking library find or cancel it by
        // that tag.
        postRequest.tag(this).execute(new DialogCallback(this) {
            @Override
            public void onSuccess(HttpResult<String> response) {
                // The refresh spinner is stopped here, before parsing, so it stops even if the
                // code is not 200.
                swipeRefreshLayout.setRefreshing(false);
                // The reply's data string is parsed as a whole DepartmengtBean, and its own code
                // field decides success.
                DepartmengtBean bean = new Gson().fromJson(response.data, DepartmengtBean.class);
                if (bean.getCode() == 200) {
                    // With code 200 and null data, the earlier lists and adapters stay as they
                    // were.
                    if (bean.getData() != null) {
                       DepartmengtBean.DataBean entity= bean.getData();
                       items=entity.getItems();
                       showFlag=entity.getShowFlag();
                       parents=entity.getParents();

                        ArrayList<String> list = new ArrayList<>();
                        // With null parents the tag list is empty, but the tag adapter is still
                        // set.
                        if (parents != null) {
                            for (DepartmengtBean.DataBean.ParentsBean bean1 :
                                    parents) {
                                list.add(bean1.getName());
                            }
                        }
                        rlPostSection.setAdapter(new OffLinePeriodTagAdapter(OffLinePeriodActivity.this, list));
                        rlPostSection.setOnTagClickListener(new OffLinePeriodTagClickListener(OffLinePeriodActivity.this));
                        rvList.setLayoutManager(new LinearLayoutManager(OffLinePeriodActivity.this));
                        // 在此处更新 adapter
                        final BaseQuickAdapter<DepartmengtBean.DataBean.ItemsBean, PostCountViewHolder> adapter = new PostAdapter(showFlag, items);
                        rvList.setAdapter(adapter);
                        // The item listener gets only the activity, so it reads the list from this
                        // activity's items field.
                        adapter.setOnItemClickListener(new OffLinePeriodItemClickListener(OffLinePeriodActivity.this));
                    }
                } else {
                    // Any code other than 200 shows the server's message and leaves the lists
                    // unchanged.
                    showToast(bean.getMsg());
                }
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
