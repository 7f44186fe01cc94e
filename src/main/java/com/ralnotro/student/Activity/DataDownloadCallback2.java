/*
 * Turns the download list reply into the list shown on the sub-download screen. The parsed entries
 * are kept in displayItems, split by sortFlag, recombined into activity.items and handed to a new
 * DownloadAdapter2. refreshDownloadStates runs after items is filled and before the adapter
 * exists. Non-200 codes show the server message.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.ralnotro.student.modle.NewDataDownloadBean;

import java.util.ArrayList;
import java.util.List;

import app.listeners.SubItemClickListener;
import app.net.DialogCallback;
import app.net.response.HttpResult;

public final class DataDownloadCallback2 extends DialogCallback {
    public final DataSubDownloadActivity activity;

    public DataDownloadCallback2(DataSubDownloadActivity activity, Activity activity2) {
        super(activity2);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        Gson gson = new Gson();
        NewDataDownloadBean dataBean = gson.fromJson(response.data, NewDataDownloadBean.class);
        if (dataBean.getCode() == 200) {
            // A null data list shows a fixed toast and leaves the previous list in place. An empty
            // list still goes through and yields an empty adapter.
            if (dataBean.getData() == null) {
                activity.showToast("没有资料");
                return;
            }
            activity.displayItems = dataBean.getData();
            List<NewDataDownloadBean.CourseDatumItem> normal = new ArrayList<>();
            List<NewDataDownloadBean.CourseDatumItem> pinned = new ArrayList<>();

            activity.items = new ArrayList<>();
            // Entries with sortFlag 1 go to pinned and all others go to normal, each keeping
            // server order.
            for (NewDataDownloadBean.CourseDatumItem x : activity.displayItems) {
                if (x.getSortFlag() == 1) pinned.add(x);
                else normal.add(x);
            }

            if (!normal.isEmpty()) {
                // Only the last normal entry is marked. With flags [0, 1, 0] for a, b, c the
                // result is [a, c, b] with c marked, because pinned entries follow normal ones.
                normal.get(normal.size() - 1).markLast();
            }

            activity.items.addAll(normal);
            activity.items.addAll(pinned);

            activity.refreshDownloadStates();

            activity.ryList.setLayoutManager(new LinearLayoutManager(activity));
            // DownloadAdapter2 is an inner class, so it is created through the activity instance.
            activity.adapter = activity.new DownloadAdapter2(activity.items);
            activity.ryList.setAdapter(activity.adapter);

            activity.adapter.setOnItemClickListener(new SubItemClickListener(activity));
        } else {
            activity.showToast(dataBean.getMsg());
        }
    }
}
