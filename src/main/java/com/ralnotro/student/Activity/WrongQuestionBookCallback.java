/*
 * Handles paged wrong-question book replies for WrongQuestionBookListActivity. Both onSuccess and
 * onError first call y(true) on mSmartRefreshLayout when it is present. On code 200, a non-empty
 * page advances startPage and, when tvEmpty exists, hides it and appends the page to displayItems.
 * An empty or null page ends loading with 没有更多了, and any other code marks the load failed and
 * shows the server message.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.WrongQuestionItemBean;

import callback.JsonCallback;
import util.LogUtil2;
import app.net.response.HttpResult;
import toast.ToastUtils;

public final class WrongQuestionBookCallback extends JsonCallback {
    public final WrongQuestionBookListActivity activity;

    public WrongQuestionBookCallback(WrongQuestionBookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult<String> result) {
        String body = result.data;
        WrongQuestionBookListActivity host = activity;
        SmartRefreshLayout srl;
        if ((srl = host.mSmartRefreshLayout) != null) {
            srl.y(true);

        }
        WrongQuestionItemBean bean = new Gson().fromJson(result.data, WrongQuestionItemBean.class);
        if (bean.getCode() == 200) {
            WrongQuestionBookListActivity listActivity = activity;
            // items holds only the latest page, while displayItems accumulates pages for
            // itemAdapter.
            listActivity.items = bean.getData().getList();
            if (listActivity.items != null && !listActivity.items.isEmpty()) {
                // startPage grows by one for each non-empty page received.
                ++listActivity.startPage;
                View tvEmpty;
                if ((tvEmpty = listActivity.tvEmpty) != null) {
                    tvEmpty.setVisibility(View.GONE);
                    listActivity.displayItems.addAll(listActivity.items);
                    listActivity.itemAdapter.notifyDataSetChanged();
                    listActivity.itemAdapter.loadMoreComplete();
                }
            } else {
                listActivity.itemAdapter.loadMoreEnd();
                Toast.makeText(listActivity.getApplicationContext(), "没有更多了", Toast.LENGTH_SHORT).show();
            }
        } else {
            // loadMoreFail rather than loadMoreEnd, so the adapter still allows the failed page to
            // be requested again.
            activity.itemAdapter.loadMoreFail();
            activity.showToast(bean.getMsg());
        }
    }

    @Override
    public void onError(HttpResult<String> result) {
        // The error is logged first, then the refresh layout gets y(true) and w(true) when
        // present.
        LogUtil2.logError(result.error);
        SmartRefreshLayout srl;
        if ((srl = activity.mSmartRefreshLayout) != null) {
            srl.y(true);
            activity.mSmartRefreshLayout.w(true);


        }

        // A network error marks the load failed and shows the net_error_to_check string as a
        // toast.
        activity.itemAdapter.loadMoreFail();
        ToastUtils.show(activity.getResources().getString(R.string.net_error_to_check));
    }
}
