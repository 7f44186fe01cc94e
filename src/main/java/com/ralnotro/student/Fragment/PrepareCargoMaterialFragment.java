/*
 * Shows a paged list of downloadable material files, whose first page of 20 is loaded whenever the
 * tab becomes visible or the user pulls to refresh. initData rebuilds the adapter from page 1 and
 * turns on load-more only when that page is full; pageNum tracks the next page to request and is
 * reset to 2 after every first-page load. The inner adapter shows each file's name without its
 * extension, along with its view count.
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

import app.callback2.PrepareCargoItemClickListener;
import app.callback2.PrepareCargoLoadTask;
import app.listeners.ActionListenerAdapter;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui.callbacks2.OnLayoutReadyListener;
import net.jalvovia.HttpManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.MaterialListBean;
import com.ralnotro.student.netUrl.ImageRequests;

import java.util.ArrayList;
import java.util.List;

public class PrepareCargoMaterialFragment extends Fragment {
    public static final int UNSET_COUNT = 0;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    public MaterialAdapter materialAdapter;
    public List<MaterialListBean.PageData.FileItem> materials;
    public String title;

    /**
     * 加载下一页
     */
    public int pageNum = 2;

    public Activity activity;

    public PrepareCargoMaterialFragment() {
    }

    /**
     * Posts a PrepareCargoLoadTask on the list with a delay of 1000 ms; the list must already be
     * bound.
     */
    public static void scrollListDelayed(final PrepareCargoMaterialFragment fragment) {
        fragment.rvList.postDelayed(new PrepareCargoLoadTask(fragment), 1000);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_prepare_material, container, false);
        ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
        }

        // Pull-to-refresh reloads the first page and resets the page counter.
        mSwipeRefreshLayout.b0 = new OnLayoutReadyListener() {
            @Override
            public void onLayoutReady(SmartRefreshLayout refreshLayout) {
                initData();
                pageNum = 2;
            }
        };

        return view;
    }

    public final void initData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNum", 1);
        httpParams.put("pageSize", 20);
        ImageRequests.get("https://api.coursehub.example/api/rice/information/dryGoodsPage", httpParams)
                .tag(this)
                .execute(new DialogCallback(activity) {
                    @Override
                    public void onSuccess(HttpResult<String> result) {

                        if (mSwipeRefreshLayout != null) {
                            // Finishes the refresh animation for every successful response, even
                            // one with a non-200 code.
                            mSwipeRefreshLayout.y(true);
                        }

                        Gson gson = new Gson();
                        MaterialListBean materialListBean = gson.fromJson(result.data, MaterialListBean.class);

                        if (materialListBean.getCode() == 200) {

                            // An empty or missing page leaves the previous adapter and items on
                            // screen.
                            if (materialListBean.getData() != null && materialListBean.getData().getList() != null && materialListBean.getData().getList().size() > 0) {
                                List<MaterialListBean.PageData.FileItem> materialList = materialListBean.getData().getList();

                                materials = new ArrayList<>();

                                for (MaterialListBean.PageData.FileItem data : materialList) {
                                    materials.add(data);
                                }

                                rvList.setLayoutManager(new LinearLayoutManager(activity));
                                materialAdapter = new MaterialAdapter(materials);
                                rvList.setAdapter(materialAdapter);
                                materialAdapter.setOnItemClickListener(new PrepareCargoItemClickListener(PrepareCargoMaterialFragment.this));

                                // Only a full first page (20 items, matching pageSize) can have a
                                // next page, so a shorter result gets no load-more view.
                                if (materials.size() >= 20) {
                                    materialAdapter.setLoadMoreView(new SimpleLoadMoreView());
                                    materialAdapter.setOnLoadMoreListener(new ActionListenerAdapter(PrepareCargoMaterialFragment.this, 15), rvList);
                                }
                            }
                        } else {
                            Toast.makeText(activity, materialListBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        activity = (Activity) context;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests tagged with this fragment so their callbacks do not run against a
        // destroyed view.
        HttpManager.InstanceHolder.instance.cancelTag(this);


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads page 1 every time the tab becomes visible, not only the first time.
        if (isVisibleToUser) {
            initData();
            pageNum = 2;
        }
    }

    public final class MaterialAdapter extends BaseQuickAdapter {

        public MaterialAdapter(List data) {
            super(R.layout.item_material_base, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, Object item) {
            MaterialListBean.PageData.FileItem data = (MaterialListBean.PageData.FileItem) item;
            TextView tvContent = (TextView) helper.getView(R.id.tv_content);
            TextView tvBrowseNumber = (TextView) helper.getView(R.id.tv_browse_number);

            // Show the file name without its extension
            int extensionIndex = data.getFileName().indexOf(".");
            tvContent.setText(extensionIndex >= 0 ? data.getFileName().substring(0, extensionIndex) : data.getFileName());
            tvBrowseNumber.setText(data.getViews() + "次浏览");
        }

    }
}
