/*
 * Shows a list of material files, fetching the first 20 from the application-information endpoint
 * each time the fragment becomes visible or its refresh listener fires. initData sends a GET
 * tagged with the fragment, and onDestroyView cancels by that same tag. A response with code 200
 * and a non-empty list replaces the list, adapter and layout manager wholesale. Load-more is
 * attached only when a full page came back. nextPage is put back to 2 after every first-page load.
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
import com.ralnotro.student.Activity.ListenerDispatcher;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.MaterialListBean;
import com.ralnotro.student.netUrl.ImageRequests;

import app.callback2.PrepareMaterialItemClickListener;
import app.callback2.PrepareMaterialLoadTask;
import net.jalvovia.HttpManager;
import app.net.DialogCallback;
import app.ui.callbacks2.OnLayoutReadyListener;
import app.net.response.HttpResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PrepareMaterialFragment extends Fragment {
    /**
     * Set in onAttach. The host context must be an Activity, or the cast there throws
     * ClassCastException.
     */
    public Activity activity;
    public MaterialAdapter adapter;
    /**
     * Replaced with a new list on each successful non-empty load rather than appended to. The
     * adapter shows this same list.
     */
    public List<MaterialListBean.PageData.FileItem> materialList;
    /**
     * Read from the "title" argument and left null when no arguments were given.
     */
    public String title;
    @BindView
    RecyclerView rvList;
    @BindView
    SmartRefreshLayout mSwipeRefreshLayout;
    /**
     * Starts at 2 because initData always asks for pageNum 1. Both reload paths reset it to 2
     * right after calling initData.
     */
    public int nextPage = 2;

    // 一秒后在列表上执行加载任务
    public static void postLoadTask(PrepareMaterialFragment fragment) {
        // rvList must already be bound, so this is only usable between onCreateView and
        // onDestroyView.
        fragment.rvList.postDelayed(new PrepareMaterialLoadTask(fragment), 1000L);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prepare_material, container, false);
        // Fills rvList and mSwipeRefreshLayout through the generated binding class. Both are used
        // just below and in initData, so binding has to come first.
        ButterKnife.bind(this, view);
        Bundle args = getArguments();
        if (args != null) {
            this.title = args.getString("title");
        }
        // When invoked, this listener does exactly what becoming visible does: reload page one and
        // reset nextPage.
        this.mSwipeRefreshLayout.b0 = new OnLayoutReadyListener() {
            @Override
            public final void onLayoutReady(SmartRefreshLayout smartRefreshLayout) {
                PrepareMaterialFragment.this.initData();
                PrepareMaterialFragment.this.nextPage = 2;
            }
        };
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        HttpManager httpManager = HttpManager.InstanceHolder.instance;
        // Drops the request tagged with this fragment in initData, so its callback does not reach
        // views that are already gone.
        httpManager.cancelTag(this);
    }

    public void initData() {
        HttpParams httpParams = new HttpParams();
        // Always page 1 with 20 items. The same 20 is the threshold for enabling load-more below.
        Integer valueOf = 1;
        httpParams.put("pageNum", valueOf, new boolean[0]);
        Integer numValueOf = 20;
        httpParams.put("pageSize", numValueOf, new boolean[0]);
        GetRequest getRequest = ImageRequests.get("https://api.campus-portal.example/api/rice/information/applicationInformationPage", httpParams);
        ((GetRequest) getRequest.tag(this)).execute(new DialogCallback(this.activity) {
            @Override
            public void onSuccess(HttpResult<String> stringHttpResult) {
                String response = stringHttpResult.data;
                SmartRefreshLayout smartRefreshLayout = PrepareMaterialFragment.this.mSwipeRefreshLayout;
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.y(true);
                }
                // The data string is parsed as JSON. Any code other than 200 shows the server's
                // msg as a toast and leaves the current list as it was.
                MaterialListBean materialListBean = new Gson().fromJson(stringHttpResult.data, MaterialListBean.class);
                if (materialListBean.getCode() != 200) {
                    Toast.makeText(PrepareMaterialFragment.this.activity, materialListBean.getMsg(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // A missing or empty list returns early, so whatever list was shown before stays
                // on screen.
                if (materialListBean.getData() == null || materialListBean.getData().getList() == null || materialListBean.getData().getList().size() <= 0) {
                    return;
                }
                List<MaterialListBean.PageData.FileItem> list = materialListBean.getData().getList();
                PrepareMaterialFragment.this.materialList = new ArrayList();
                Iterator<MaterialListBean.PageData.FileItem> it = list.iterator();
                while (it.hasNext()) {
                    PrepareMaterialFragment.this.materialList.add(it.next());
                }
                PrepareMaterialFragment.this.rvList.setLayoutManager(new LinearLayoutManager(PrepareMaterialFragment.this.activity));
                PrepareMaterialFragment.this.adapter = new MaterialAdapter(PrepareMaterialFragment.this.materialList);
                PrepareMaterialFragment.this.rvList.setAdapter(PrepareMaterialFragment.this.adapter);
                PrepareMaterialFragment.this.adapter.setOnItemClickListener(new PrepareMaterialItemClickListener(PrepareMaterialFragment.this));
                // Only a full page hints at more data. With, say, 13 items, no load-more view or
                // listener is attached.
                if (PrepareMaterialFragment.this.materialList.size() >= 20) {
                    PrepareMaterialFragment.this.adapter.setLoadMoreView(new SimpleLoadMoreView());
                    PrepareMaterialFragment.this.adapter.setOnLoadMoreListener(new ListenerDispatcher(PrepareMaterialFragment.this, 27), PrepareMaterialFragment.this.rvList);
                }
            }
        });
    }

    @Override // androidx.fragment.app.Fragment
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every switch to visible, including repeated ones, fetches page one again.
        if (isVisibleToUser) {
            initData();
            this.nextPage = 2;
        }
    }

    public final class MaterialAdapter extends BaseQuickAdapter<MaterialListBean.PageData.FileItem, BaseViewHolder> {
        @Override // com.chad.library.adapter.base.BaseQuickAdapter
        public void convert(BaseViewHolder helper, MaterialListBean.PageData.FileItem item) {
            TextView tv_tititle = helper.getView(R.id.tv_content);
            TextView tv_browse_number = helper.getView(R.id.tv_browse_number);
            // For "lesson.v2.pdf" the first dot is at index 6, so the row shows "lesson". A name
            // with no dot is shown whole. getFileName must not be null.
            int dot = item.getFileName().indexOf(".");
            tv_tititle.setText(dot >= 0 ? item.getFileName().substring(0, dot) : item.getFileName());
            // The view count is followed by the 次浏览 suffix; for example, 42 gives "42次浏览".
            tv_browse_number.setText(item.getViews() + "次浏览");
        }

        public MaterialAdapter(List<MaterialListBean.PageData.FileItem> data) {
            // Each row is inflated from item_material_base and filled by convert.
            super(R.layout.item_material_base, data);
        }
    }
}
