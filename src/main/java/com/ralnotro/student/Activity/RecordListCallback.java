/*
 * Handles the reply for the first page of watch history. The JSON is parsed into NewRecordBean,
 * the activity's records are replaced with a new list, and ryList gets a fresh layout manager and
 * RecordMoreAdapter. mTvEmpty and ryList are shown or hidden as a pair, so exactly one of them is
 * visible after a 200 reply. A null parse result returns before any view changes.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.net.DialogCallback;
import app.net.response.HttpResult;

import com.google.gson.Gson;
import com.ralnotro.student.adapter.RecordMoreAdapter;
import com.ralnotro.student.modle.NewRecordBean;

import java.util.ArrayList;

/**
 * First page of the watch history: fills the list (or shows the empty text when there is none).
 * Later pages are appended by app.listeners.RecordListCallback. A non-200 code shows the server
 * message; a failed request shows the network error view.
 */
public final class RecordListCallback extends DialogCallback {
    public final RecordActivity activity;

    /**
     * The activity receives the results; dialogHost is what DialogCallback is built with, so the
     * two may differ.
     */
    public RecordListCallback(RecordActivity activity, Activity dialogHost) {
        super(dialogHost);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        RecordActivity activity = this.activity;
        NewRecordBean result = new Gson().fromJson(response.data, NewRecordBean.class);
        // Gson yields null for an empty or null body, so such a reply leaves the screen as it was.
        if (result == null) {
            return;
        }
        if (result.getCode() != 200) {
            activity.showToast(result.getMsg());
            return;
        }
        activity.showNormalView();
        // A new list is built even when data or its list is missing, so a bare 200 reply ends on
        // the empty text rather than on stale rows.
        ArrayList<NewRecordBean.DataBean.ListBean> list = new ArrayList<>();
        if (result.getData() != null && result.getData().getList() != null) {
            list.addAll(result.getData().getList());
        }
        // The records are replaced, not appended, because this callback handles the first page.
        activity.records = list;
        if (list.isEmpty()) {
            activity.mTvEmpty.setVisibility(View.VISIBLE);
            activity.ryList.setVisibility(View.GONE);
            return;
        }
        activity.mTvEmpty.setVisibility(View.GONE);
        activity.ryList.setVisibility(View.VISIBLE);
        activity.ryList.setLayoutManager(new LinearLayoutManager(activity));
        // A new adapter is made on each first-page load, and it is stored on the activity as well
        // as set on the list.
        RecordMoreAdapter adapter = activity.adapter = new RecordMoreAdapter(list, activity);
        activity.ryList.setAdapter(adapter);
    }

    @Override
    public void onError(HttpResult<String> response) {
        // DialogCallback's own error handling runs first; then the network error view replaces the
        // content.
        super.onError(response);
        activity.showNetworkErrorView();
    }
}
