/*
 * Notification list screen. loadFirstPage resets the paging and posts the first-page request to
 * MyNewsCallback; both onCreate and pull-to-refresh call it. finishRefresh stops the refresh
 * spinner. showContent and showEmptyView switch between the list and the empty view, and record
 * the choice in emptyState.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.MyNewsAdapter;
import com.ralnotro.student.logging.network.LoggedPostRequest;

import apimodel.MessageListResponse;
import app.listeners.BaseActivity2;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 我的消息: the user's notifications, newest first; pull to refresh, more pages as the list ends
 * (the last response's timestamp is the cursor).
 */
public class MyNewsActivity extends BaseActivity2 {

    public static final String LIST_URL = "https://api.campus-learning.example/api/graft/notification/userMessage";

    /**
     * Holds the page number sent as pageNum, not a count of items; it starts at 1.
     */
    public int pageSize = 1;
    public ArrayList<MessageListResponse.MessageItem> messages = new ArrayList<>();
    public MyNewsAdapter adapter;
    /**
     * Reset to 0 on every first-page load, together with pageSize.
     */
    public long pageCount;
    public RecyclerView ryList;
    public TextView tvEmpty;
    public View emptyView;
    /**
     * 0 while the list is shown, 1 while the empty view is shown.
     */
    public int emptyState;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_news);
        ryList = findViewById(R.id.ry_list);
        tvEmpty = findViewById(R.id.tv_empty);
        emptyView = findViewById(R.id.ll_empty);
        refreshLayout = findViewById(R.id.swipe_refresh);
        TextView title = findViewById(R.id.tv_titile);
        if (title != null) {
            title.setText("我的消息");
        }
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        // The refresh layout is optional; without it only the first load in onCreate runs.
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    loadFirstPage();
                }
            });
        }
        loadFirstPage();
    }

    public void loadFirstPage() {
        pageSize = 1;
        pageCount = 0;
        HashMap<String, Object> map = new HashMap<>();
        // A cursor of 0 asks for the first page, so the body holds latestSubmitTime 0 and pageNum
        // 1.
        map.put("latestSubmitTime", 0);
        map.put("pageNum", pageSize);
        new LoggedPostRequest(LIST_URL, new Gson().toJson(map)).tag(this).execute(new MyNewsCallback(this, this));
    }

    public void finishRefresh() {
        // Stops the spinner after an answer arrives; it does nothing when the layout is missing.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    public void showContent() {
        emptyState = 0;
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        // The list view is assumed present, while the empty view may be absent from the layout.
        ryList.setVisibility(View.VISIBLE);
    }

    public void showEmptyView() {
        emptyState = 1;
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
        ryList.setVisibility(View.GONE);
    }
}
