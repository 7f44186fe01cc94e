package com.ralnotro.student.Activity;

import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import java.util.ArrayList;
import apimodel.MessageListResponse;
import android.view.View;
import android.widget.TextView;

import android.os.Bundle;

import com.ralnotro.student.R;

import app.listeners.BaseActivity2;

public class MyNewsActivity extends BaseActivity2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_news);
    }

    public int pageSize;
    public ArrayList<MessageListResponse.MessageItem> messages;
    public BaseQuickAdapter adapter;
    public void finishRefresh() {

    }
    public void showContent() {

    }
    public long pageCount;
    public RecyclerView ryList;
    public TextView tvEmpty;
    public int emptyState;
    public void showEmptyView() {

    }
    public View emptyView;
}
