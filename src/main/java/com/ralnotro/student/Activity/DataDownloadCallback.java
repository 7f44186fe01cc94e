/*
 * Builds the course download list from a server reply. Items are split so those of item type 1
 * follow all the others, and the last of the other items is marked. Each item is then matched by
 * key against Aria's download tasks to copy their state. Finally a new adapter with a click
 * listener is set on ryList.
 */
package com.ralnotro.student.Activity;

import app.net.response.HttpResult;
import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DataDownloadItemClickListener;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.inf.AbsEntity;
import com.google.gson.Gson;
import com.ralnotro.student.modle.NewDataDownloadBean;

import java.util.ArrayList;
import java.util.List;

import app.net.DialogCallback;

public final class DataDownloadCallback extends DialogCallback {
    public final DataDownloadActivity activity;

    public DataDownloadCallback(DataDownloadActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HttpResult<String> response) {
        NewDataDownloadBean bean = new Gson().fromJson(response.data, NewDataDownloadBean.class);
        int code = bean.getCode();
        DataDownloadActivity activity = this.activity;
        if (code == 200) {
            // A null or empty list shows a fixed toast; a non-200 code shows the server message
            // instead.
            if (bean.getData() != null && !bean.getData().isEmpty()) {
                activity.dataList = bean.getData();
                // Two buckets keep each group's server order, so types 0,1,0,1 come out as
                // 0,0,1,1.
                ArrayList<NewDataDownloadBean.CourseDatumItem> otherItems = new ArrayList<>();
                ArrayList<NewDataDownloadBean.CourseDatumItem> typeOneItems = new ArrayList<>();
                activity.items = new ArrayList<>();
                // Items of type 1 go after all other items
                for (NewDataDownloadBean.CourseDatumItem item : activity.dataList) {
                    if (item.getItemType() == 1) {
                        typeOneItems.add(item);
                        continue;
                    }
                    otherItems.add(item);
                }
                if (!otherItems.isEmpty()) {
                    // The marked item is the one just before the first type-1 item, or the final
                    // item when no item has type 1.
                    otherItems.get(otherItems.size() - 1).markLast();
                }
                activity.items.addAll(otherItems);
                activity.items.addAll(typeOneItems);
                ArrayList<NewDataDownloadBean.CourseDatumItem> sortedList = activity.items;
                if (sortedList != null && !sortedList.isEmpty()) {
                    // Match items with existing download tasks
                    List<AbsEntity> taskList = Aria.download(activity).getTotleTaskList();
                    for (NewDataDownloadBean.CourseDatumItem item : activity.items) {
                        for (AbsEntity entity : taskList) {
                            if (entity != null && entity.getKey() != null && entity.getKey().equals(item.getKey())) {
                                // updateItemState runs for each matching task, so duplicate keys
                                // are applied one after another in task-list order.
                                activity.updateItemState(item, entity);
                            }
                        }
                    }
                    // The adapter from a previous reply, if there is one, is refreshed here before
                    // it is replaced below.
                    RecyclerView.Adapter oldAdapter = activity.adapter;
                    if (oldAdapter != null) {
                        oldAdapter.notifyDataSetChanged();
                    }
                }
                activity.ryList.setLayoutManager(new LinearLayoutManager(activity));
                // A new adapter is created over activity.items on every successful reply and
                // stored on the activity.
                DataDownloadActivity.DataDownloadAdapter adapter = activity.adapter = activity.new DataDownloadAdapter(activity.items);
                activity.ryList.setAdapter(adapter);
                activity.adapter.setOnItemClickListener(new DataDownloadItemClickListener(activity));
            } else {
                activity.showToast("\u6682\u65e0\u7535\u5b50\u8bb2\u4e49");
            }
        } else {
            activity.showToast(bean.getMsg());
        }
    }
}
