/*
 * Handles one page of the material list for PrepareCargoMaterialFragment's load-more paging. The
 * JSON in baseResponse.data becomes a MaterialListBean. Code 200 with a non-empty list advances
 * pageNum, appends the items to materials and marks loading complete. Code 200 with a missing or
 * empty list marks the end, and any other code marks a failure and toasts the server message.
 */
package com.ralnotro.student.Fragment;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.modle.MaterialListBean;

import java.util.Iterator;

import app.net.DialogCallback;
import app.net.response.HttpResult;

public final class PrepareCargoMaterialLoadCallback extends DialogCallback {
    public final PrepareCargoMaterialFragment fragment;

    @Override
    public final void onSuccess(HttpResult<String> baseResponse) {
        String str = baseResponse.data;
        SmartRefreshLayout smartRefreshLayout = this.fragment.mSwipeRefreshLayout;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.y(true);
        }
        MaterialListBean materialListBean = new Gson().fromJson(baseResponse.data, MaterialListBean.class);
        if (materialListBean.getCode() == 200) {
            if (materialListBean.getData() != null && materialListBean.getData().getList() != null && materialListBean.getData().getList().size() > 0) {
                // pageNum moves only when items arrived, so an empty page leaves it where it was;
                // for example, pageNum 3 plus a page of items gives 4.
                this.fragment.pageNum++;
                Iterator<MaterialListBean.PageData.FileItem> it = materialListBean.getData().getList().iterator();
                while (it.hasNext()) {
                    // Items are appended, never replaced; nothing here clears materials.
                    this.fragment.materials.add(it.next());
                }
                this.fragment.materialAdapter.notifyDataSetChanged();
                this.fragment.materialAdapter.loadMoreComplete();
                return;
            }
            this.fragment.materialAdapter.loadMoreEnd();
            return;
        }
        this.fragment.materialAdapter.loadMoreFail();
        Toast.makeText(this.fragment.activity, materialListBean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    public PrepareCargoMaterialLoadCallback(PrepareCargoMaterialFragment prepareCargoMaterialFragment, Activity activity) {
        super(activity);
        this.fragment = prepareCargoMaterialFragment;
    }
}
