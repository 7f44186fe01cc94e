/*
 * Filters a job list that another screen passes in, matching the typed text against job names
 * without a network call. onCreate reads a serialized DepartmengtBean.DataBean from the intent and
 * keeps its items, parents, showFlag and type in fields. The search button's click handler filters
 * those items and shows the matches in a list, with the parent names as tags. The text watcher,
 * tag listener and item listener all receive this activity.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ActivityStack;
import app.listeners.BaseActivity2;
import app.listeners.DepartmentTagClickListener;
import app.ui.holder.PostCountViewHolder;
import app.ui2.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.PostAdapter;
import com.ralnotro.student.modle.DepartmengtBean;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 模糊搜索岗位名称
 */
public class OffLineFuzzySearchActivity extends BaseActivity2 {


    @BindView(R.id.rl_post_section)
    TagFlowLayout rlPostSection;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.et_search_content)
    EditText etSearch;//搜索
    @BindView(R.id.rl_del)
    RelativeLayout rlDel;
    @BindView(R.id.rl_search_result)
    RelativeLayout rlSearchResult;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    public long courseId;//课程id
    public int type;

    public int showFlag;
    public Unbinder unbinder;
    /**
     * Parent entries from the passed-in data. Their names become the tags above the results; if
     * this is null, the tag list is empty.
     */
    public List<DepartmengtBean.DataBean.ParentsBean> parents;
    /**
     * The full, unfiltered job list that each search runs over; a search never changes it.
     */
    public List<DepartmengtBean.DataBean.ItemsBean> items;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().track(this);
        setContentView(R.layout.activity_offline_fuzzy_search);
        unbinder = ButterKnife.bind(this);

        // Needs a DepartmengtBean.DataBean stored under "data" in the starting intent; every field
        // below comes from it.
        DepartmengtBean.DataBean entity= (DepartmengtBean.DataBean) getIntent().getSerializableExtra("data");
        items=entity.getItems();
        showFlag=entity.getShowFlag();
        parents=entity.getParents();
        type=entity.getType();
        // A missing "courseId" extra leaves it at 0.
        courseId = getIntent().getLongExtra("courseId", 0);

        // The watcher gets the activity itself, so it can reach the bound views such as rlDel.
        etSearch.addTextChangedListener(new SearchTextWatcher(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls the binding's unbind, which nulls the view fields and removes the click listeners;
        // a second unbind would throw.
        if (unbinder!= null) unbinder.unbind();
    }

    /**
     * Handles the back, search and clear buttons, which the generated binding routes here by view
     * id.
     */
    @OnClick({R.id.rl_back, R.id.rl_search, R.id.rl_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back://返回
                finish();
                break;
            case R.id.rl_search://点击搜索
                AppUtils.hideKeyboard(OffLineFuzzySearchActivity.this);
                // Text made only of spaces counts as empty, so it shows the prompt instead of
                // searching.
                if (etSearch.getText().toString().trim().equals("")) {
                    showToast("请输入岗位编码");
                }else{
                    // This is a case-sensitive substring match on the trimmed text. With input
                    // "acc", "account clerk" is kept but "Accounting" is skipped.
                    ArrayList<DepartmengtBean.DataBean.ItemsBean> itemsBean=new ArrayList<>();
                    for (DepartmengtBean.DataBean.ItemsBean bean:items) {
                        if (bean.getName().contains(etSearch.getText().toString().trim())){
                            itemsBean.add(bean);
                        }
                    }
                    // With no match, the result panel keeps its earlier state and only a toast is
                    // shown.
                    if (itemsBean.isEmpty()){
                        showToast("没有搜索到您输入的岗位");
                    }else{
                        rlSearchResult.setVisibility(View.VISIBLE);
                        llSearch.setVisibility(View.VISIBLE);
                        ArrayList<String> list = new ArrayList<>();
                        if (parents != null) {
                            for (DepartmengtBean.DataBean.ParentsBean bean :
                                    parents) {
                                list.add(bean.getName());
                            }
                        }
                        // The tag adapter and tag listener are built again on every successful
                        // search.
                        rlPostSection.setAdapter(new FuzzySearchTagAdapter(this, list));
                        rlPostSection.setOnTagClickListener(new DepartmentTagClickListener(this));
                        rvList.setLayoutManager(new LinearLayoutManager(OffLineFuzzySearchActivity.this));
                        // 在此处更新 adapter
                        final BaseQuickAdapter<DepartmengtBean.DataBean.ItemsBean, PostCountViewHolder> adapter = new PostAdapter( showFlag, itemsBean);
                        rvList.setAdapter(adapter);
                        // The listener gets the filtered list, so a clicked position refers to the
                        // shown results, not to items.
                        adapter.setOnItemClickListener(new OffLineSearchItemClickListener(this,itemsBean));
                    }
                }
                break;
            case R.id.rl_del://清除搜索框
                // Clearing the field also hides the clear button; the watcher may show it again
                // once text is typed.
                etSearch.setText("");
                rlDel.setVisibility(View.GONE);
                break;
        }
    }

}
