/*
 * Handles one page of a load-more request for the feature VOD list. It stops the pull-to-refresh
 * spinner and parses the body as FeatureLivingBean. On code 200 it either ends paging when the
 * page is empty, or appends the items to the shared featureList, advances pageNum and marks
 * loading done. On other codes it marks loading done and shows the server message.
 */
package com.ralnotro.student.Activity;

import android.widget.Toast;

import com.google.gson.Gson;
import com.ralnotro.student.modle.FeatureLivingBean;

import app.net.DialogCallback;
import app.net.response.HttpResult;

import java.util.List;

public final class FeatureVodMoreCallback extends DialogCallback {
    public final FeatureVodMoreActivity vodActivity;

    public FeatureVodMoreCallback(FeatureVodMoreActivity featureVodMoreActivity, FeatureVodMoreActivity featureVodMoreActivity2) {
        super(featureVodMoreActivity2);
        this.vodActivity = featureVodMoreActivity;
    }

    @Override
    public final void onSuccess(HttpResult<String> str) {
        if (this.vodActivity.swipeRefreshLayout != null) {
            this.vodActivity.swipeRefreshLayout.setRefreshing(false);
        }
        String body = str.data;
        FeatureLivingBean featureLivingBean = new Gson().fromJson(str.data, FeatureLivingBean.class);
        if (featureLivingBean.getCode() == 200) {
            // A null or empty page ends load-more and shows a no-more toast; pageNum is not
            // advanced in that case.
            if (featureLivingBean.getData() == null || featureLivingBean.getData().size() <= 0) {
                this.vodActivity.adapter.loadMoreEnd();
                Toast.makeText(this.vodActivity.getApplicationContext(), "没有更多了", Toast.LENGTH_SHORT).show();
                return;
            }
            FeatureVodMoreActivity featureVodMoreActivity = this.vodActivity;
            // pageNum grows only after a non-empty page, so the next request asks for the
            // following page; for example, a value of 1 becomes 2 once that page returns items.
            featureVodMoreActivity.pageNum++;
            List<FeatureLivingBean.DataBean> arrayList = featureLivingBean.getData();
            this.vodActivity.featureList.addAll(arrayList);
            this.vodActivity.adapter.notifyDataSetChanged();
            this.vodActivity.adapter.loadMoreComplete();
            return;
        }
        // An error code calls loadMoreComplete rather than loadMoreEnd, so the adapter may try
        // loading more again.
        this.vodActivity.adapter.loadMoreComplete();
        this.vodActivity.showToast(featureLivingBean.getMsg());
    }
}
