package com.ralnotro.student.Activity;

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
    public Object messages;
    public Object adapter;
    public void finishRefresh() {

    }
    public void showContent() {

    }
    public Object pageCount;
    public Object ryList;
    public TextView tvEmpty;
    public int emptyState;
    public void showEmptyView() {

    }
    public View emptyView;
}
