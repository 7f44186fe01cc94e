/*
 * Handles the first page of the user's message list for MyNewsActivity. A non-empty 200 reply
 * replaces the message list and installs a new adapter and item click handler. It also saves the
 * reply timestamp for paging and turns on load-more when the page is full enough. An empty reply
 * shows the empty view, and any other code shows the server message.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.google.gson.Gson;
import com.ralnotro.student.adapter.MyNewsAdapter;

import java.util.ArrayList;
import java.util.List;

import apimodel.MessageListResponse;
import app.listeners.NewsItemClickListener;
import app.net.DialogCallback;
import app.net.response.HttpResult;

public final class MyNewsCallback extends DialogCallback {
        public MyNewsCallback(MyNewsActivity act, Activity context) {
            super(context);
            activity = act;
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Ends the refresh indicator after the base class's own finish handling.
            activity.finishRefresh();
        }

        @Override
        public void onSuccess(HttpResult<String> response) {
            Gson gson = new Gson();
            MessageListResponse messageListResponse = gson.fromJson(response.data, MessageListResponse.class);
            if (messageListResponse.getCode() == 200) {
                if (messageListResponse.getData() != null && messageListResponse.getData().size() > 0) {

                    activity.showContent();
                    List messages = messageListResponse.getData();
                    // MyNewsLoadMoreListener later sends this timestamp as latestSubmitTime.
                    activity.pageCount = messageListResponse.getTimestamp();
                    activity.messages = new ArrayList<>(messages);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                    activity.ryList.setLayoutManager(layoutManager);
                    activity.adapter = new MyNewsAdapter(activity.messages);
                    activity.ryList.setAdapter(activity.adapter);
                    activity.adapter.setOnItemClickListener(new NewsItemClickListener(activity));

                    // Load-more is set up only when the first page has 10 or more messages, so a
                    // page of 9 leaves the list without a load-more footer.
                    if (activity.messages.size() >= 10) {
                        activity.adapter.setLoadMoreView(new SimpleLoadMoreView());
                        activity.adapter.setOnLoadMoreListener(new MyNewsLoadMoreListener(activity), activity.ryList);
                    }
                } else {
                    activity.tvEmpty.setText("暂无消息");
                    // emptyState makes repeated empty replies call showEmptyView only once;
                    // nothing here sets it back.
                    if (activity.emptyState != 1) {
                        activity.showEmptyView();
                        activity.emptyState = 1;
                        activity.emptyView.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                activity.showToast(messageListResponse.getMsg());
            }
        }

        public final MyNewsActivity activity;
    }
