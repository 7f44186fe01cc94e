/*
 * Lists examination material files, loading the first 20 from the examination-data endpoint
 * whenever the fragment becomes visible or its refresh listener fires. initData tags its GET with
 * the fragment, and onDestroyView cancels by that tag. A code of 200 with a non-empty list
 * rebuilds the list, adapter and layout manager from scratch. Load-more is attached only when 20
 * or more items arrive, and nextPage goes back to 2 after each first-page load.
 */
package com.ralnotro.student.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.MaterialListBean;
import com.ralnotro.student.netUrl.ImageRequests;

import app.callback2.PrepareTestMaterialItemClickListener;
import app.callback2.PrepareTestMaterialLoadTask;
import app.listener3.LoadMoreDispatcher;
import net.jalvovia.HttpManager;
import app.net.DialogCallback;
import app.ui.callbacks2.OnLayoutReadyListener;
import app.net.response.HttpResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PrepareTestMaterialFragment extends Fragment {
    /**
     * Filled in onAttach, whose cast requires the host context to be an Activity.
     */
    public Activity activity;
    public TestMaterialAdapter adapter;
    /**
     * A fresh list after every successful non-empty response, never appended to.
     * TestMaterialAdapter shows this same list.
     */
    public List<MaterialListBean.PageData.FileItem> materialList;
    /**
     * From the "title" argument; null if the fragment was created without arguments.
     */
    public String title;
    @BindView
    RecyclerView rvList;
    @BindView
    SmartRefreshLayout mSwipeRefreshLayout;
    /**
     * Page 1 is always what initData fetches, so the next page to ask for starts at 2 and is reset
     * to 2 after each reload.
     */
    public int nextPage = 2;

    // 一秒后在列表上执行加载任务
    public static void postLoadTask(PrepareTestMaterialFragment fragment) {
        // Uses rvList, so it needs a bound view, between onCreateView and onDestroyView.
        fragment.rvList.postDelayed(new PrepareTestMaterialLoadTask(fragment), 1000L);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prepare_material, container, false);
        // The generated binding sets rvList and mSwipeRefreshLayout, which the listener assignment
        // below and initData both depend on.
        ButterKnife.bind(this, view);
        Bundle args = getArguments();
        if (args != null) {
            this.title = args.getString("title");
        }
        // On invocation, this reloads page one and resets nextPage, matching what
        // setUserVisibleHint does.
        this.mSwipeRefreshLayout.b0 = new OnLayoutReadyListener() {
            @Override
            public final void onLayoutReady(SmartRefreshLayout smartRefreshLayout) {
                PrepareTestMaterialFragment.this.initData();
                PrepareTestMaterialFragment.this.nextPage = 2;
            }
        };
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        HttpManager httpManager = HttpManager.InstanceHolder.instance;
        // Cancels the request that initData tagged with this fragment, so no callback touches
        // views that have been torn down.
        httpManager.cancelTag(this);
    }

    public void initData() {
        HttpParams httpParams = new HttpParams();
        // Requests page 1 of size 20. That size is the full-page threshold tested before enabling
        // load-more.
        Integer valueOf = 1;
        httpParams.put("pageNum", valueOf, new boolean[0]);
        Integer numValueOf = 20;
        httpParams.put("pageSize", numValueOf, new boolean[0]);
        GetRequest getRequest = ImageRequests.get("https://api.campus-portal.example/api/rice/information/examinationDataPage", httpParams);
        ((GetRequest) getRequest.tag(this)).execute(new DialogCallback(this.activity) {
            @Override
            public void onSuccess(HttpResult<String> stringHttpResult) {
                String response = stringHttpResult.data;
                SmartRefreshLayout smartRefreshLayout = PrepareTestMaterialFragment.this.mSwipeRefreshLayout;
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.y(true);
                }
                // Parses the data string as JSON. A code other than 200 shows msg in a toast and
                // keeps the current list.
                MaterialListBean materialListBean = new Gson().fromJson(stringHttpResult.data, MaterialListBean.class);
                if (materialListBean.getCode() != 200) {
                    Toast.makeText(PrepareTestMaterialFragment.this.activity, materialListBean.getMsg(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // An absent or empty list ends here, leaving any earlier list in place.
                if (materialListBean.getData() == null || materialListBean.getData().getList() == null || materialListBean.getData().getList().size() <= 0) {
                    return;
                }
                List<MaterialListBean.PageData.FileItem> list = materialListBean.getData().getList();
                PrepareTestMaterialFragment.this.materialList = new ArrayList();
                Iterator<MaterialListBean.PageData.FileItem> it = list.iterator();
                while (it.hasNext()) {
                    PrepareTestMaterialFragment.this.materialList.add(it.next());
                }
                PrepareTestMaterialFragment.this.rvList.setLayoutManager(new LinearLayoutManager(PrepareTestMaterialFragment.this.activity));
                PrepareTestMaterialFragment.this.adapter = new TestMaterialAdapter(PrepareTestMaterialFragment.this.materialList);
                PrepareTestMaterialFragment.this.rvList.setAdapter(PrepareTestMaterialFragment.this.adapter);
                PrepareTestMaterialFragment.this.adapter.setOnItemClickListener(new PrepareTestMaterialItemClickListener(PrepareTestMaterialFragment.this));
                // Fewer than 20 items, for example 7, means no load-more view and no listener are
                // set.
                if (PrepareTestMaterialFragment.this.materialList.size() >= 20) {
                    PrepareTestMaterialFragment.this.adapter.setLoadMoreView(new SimpleLoadMoreView());
                    // LoadMoreDispatcher is built with this fragment and the number 29, and is
                    // registered together with rvList.
                    PrepareTestMaterialFragment.this.adapter.setOnLoadMoreListener(new LoadMoreDispatcher(PrepareTestMaterialFragment.this, 29), PrepareTestMaterialFragment.this.rvList);
                }
            }
        });
    }

    @Override // androidx.fragment.app.Fragment
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page turns visible, page one is requested again.
        if (isVisibleToUser) {
            initData();
            this.nextPage = 2;
        }
    }

    public final class TestMaterialAdapter extends BaseQuickAdapter<MaterialListBean.PageData.FileItem, BaseViewHolder> {
        @Override // com.chad.library.adapter.base.BaseQuickAdapter
        public void convert(BaseViewHolder helper, MaterialListBean.PageData.FileItem item) {
            TextView tv_tititle = helper.getView(R.id.tv_content);
            TextView tv_browse_number = helper.getView(R.id.tv_browse_number);
            // Cuts the name at its first dot: "exam.2.doc" has its dot at index 4 and shows
            // "exam". A name without a dot is kept whole. getFileName must not be null.
            int dot = item.getFileName().indexOf(".");
            tv_tititle.setText(dot >= 0 ? item.getFileName().substring(0, dot) : item.getFileName());
            // Appends the 次浏览 suffix to the count, so 5 becomes "5次浏览".
            tv_browse_number.setText(item.getViews() + "次浏览");
        }

        public TestMaterialAdapter(List<MaterialListBean.PageData.FileItem> data) {
            // Rows use item_material_base, the same row layout as the other material list.
            super(R.layout.item_material_base, data);
        }
    }
}
