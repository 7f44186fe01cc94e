/*
 * Handles a load-more reply for the featured-living list. On code 200, a non-empty page is
 * appended to livingList, startPage advances and the load is marked complete. A null or empty page
 * calls loadMoreEnd and shows 没有更多了.
 */
package com.ralnotro.student.Activity;

import android.widget.Toast;

import com.google.gson.Gson;
import com.ralnotro.student.modle.FeatureLivingBean;

import java.util.List;

import app.net.DialogCallback;
import app.net.response.HttpResult;

public final class FeatureLivingMoreResponseHandler extends DialogCallback {
    public final FeatureLivingMoreActivity activity;

    public FeatureLivingMoreResponseHandler(FeatureLivingMoreActivity activity, FeatureLivingMoreActivity host) {
        super(host);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult<String> result) {
        String body = result.data;
        FeatureLivingMoreActivity activity1 = activity;

        if (activity1.swipeRefreshLayout != null) {
            // The swipe spinner is stopped before the reply is parsed or its code checked.
            activity1.swipeRefreshLayout.setRefreshing(false);

        }
        FeatureLivingBean bean = new Gson().fromJson(result.data, FeatureLivingBean.class);
        if (bean.getCode() == 200) {

            if (bean.getData() != null && bean.getData().size() > 0) {
                // startPage grows by one per non-empty page; loadMoreEnd on an empty page tells
                // the adapter that no further page follows.
                activity1.startPage++;
                List<FeatureLivingBean.DataBean> list = bean.getData();
                activity1.livingList.addAll(list);
                activity1.adapter.notifyDataSetChanged();
                activity1.adapter.loadMoreComplete();
            } else {
                activity1.adapter.loadMoreEnd();
                Toast.makeText(activity1.getApplicationContext(), "没有更多了", Toast.LENGTH_SHORT).show();
            }
        } else {
            // A non-200 code shows the message and ends the current load-more request.
            activity1.showToast(bean.getMsg());
            activity1.adapter.loadMoreComplete();
        }
    }
}
