/*
 * Requests the next page of messages one second after the list asks for more. It sends the
 * timestamp saved by MyNewsCallback and the activity's page size, and the reply goes to
 * MyNewsLoadCallback.
 */
package com.ralnotro.student.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.logging.network.LoggedPostRequest;

import java.util.HashMap;

import app.listeners.MyNewsLoadCallback;

public final class MyNewsLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
        public MyNewsLoadMoreListener(MyNewsActivity act) {
            activity = act;
        }

        @Override
        public void onLoadMoreRequested() {
            // Posting to ryList runs the request on the main thread after the delay, and the
            // activity fields are read when it runs, not when load-more fires.
            activity.ryList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    final int pageSize = activity.pageSize;
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("latestSubmitTime", activity.pageCount);
                    map.put("pageNum", pageSize);
                    Gson gson = new Gson();
                    String json = gson.toJson(map);

                    ((PostRequest) new LoggedPostRequest("https://api.campus-learning.example/api/graft/notification/userMessage", json)
                            .tag(activity)).execute(new MyNewsLoadCallback(activity, activity));
                }
            }, 1000L);
        }

        public final MyNewsActivity activity;
}
