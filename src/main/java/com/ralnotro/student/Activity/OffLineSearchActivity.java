/*
 * Searches for jobs on the server by job code within a course. The search button posts courseId
 * and the typed code to the same endpoint that OffLinePeriodActivity uses. The reply goes to
 * OffLineSearchCallback, which gets this activity both as the callback owner and as the request
 * context. The clear button empties the field, and the text watcher reacts to typing.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ActivityStack;
import app.listeners.BaseActivity2;
import app.ui2.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.DepartmengtBean;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashMap;
import java.util.List;

import text.StringUtils2;

/**
 * 岗位搜索页面
 */
public class OffLineSearchActivity extends BaseActivity2  {
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.rl_post_section)
    TagFlowLayout rlPostSection;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.et_search_content)
    EditText etSearch;//搜索
    @BindView(R.id.rl_del)
    RelativeLayout rlDel;
    @BindView(R.id.rl_confirm)
    RelativeLayout rlConfirm;
    @BindView(R.id.rl_search_result)
    RelativeLayout rlSearchResult;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.sub_mmit)
    TextView subMmit;

    public long courseId;//课程id

    public int showFlag;
    public List<DepartmengtBean.DataBean.ParentsBean> parents;
    public List<DepartmengtBean.DataBean.ItemsBean> items;
    public Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().track(this);
        setContentView(R.layout.activity_offline_search);
        unbinder = ButterKnife.bind(this);

        // A missing extra leaves courseId at 0, and that 0 is still sent with the search.
        courseId = getIntent().getLongExtra("courseId", 0);
        // The watcher gets this activity, so it can reach the bound views as the text changes.
        etSearch.addTextChangedListener(new OffLineSearchTextWatcher(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder!= null) unbinder.unbind();
    }

    @OnClick({R.id.rl_back, R.id.rl_search, R.id.rl_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back://返回
                finish();
                break;
            case R.id.rl_search://点击搜索
                AppUtils.hideKeyboard(OffLineSearchActivity.this);
                // Blank input means empty or only spaces. It shows a prompt and sends no request.
                if (etSearch.getText().toString().trim().equals("")) {
                    showToast("请输入岗位编码");
                }else{
                        HashMap<String, Object> params = new HashMap<String, Object>();
                        params.put("courseId", courseId);//课程ID
                        // The code is sent as typed, with any surrounding spaces kept; only the
                        // blank check trims it.
                        params.put("jobCode", etSearch.getText().toString());
                        String sign = StringUtils2.encodeParams(params);
                        // jobCode goes to this endpoint in place of the jobCategoryId that
                        // OffLinePeriodActivity sends.
                        PostRequest postRequest = new LoggedPostRequest("https://api.backend.example/api/celery/jobcategory/courseJob", sign);
                        // The request is tagged with the activity, and OffLineSearchCallback
                        // handles the reply with access to this screen.
                        postRequest.tag(this).execute(new OffLineSearchCallback(this,this));
                }
                break;
            case R.id.rl_del://清除搜索框
                // Hides the clear button together with emptying the field; the watcher may show it
                // again later.
                etSearch.setText("");
                rlDel.setVisibility(View.GONE);
                break;
        }
    }

}
