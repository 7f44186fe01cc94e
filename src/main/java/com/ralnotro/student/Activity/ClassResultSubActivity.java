package com.ralnotro.student.Activity;

import android.view.View;

import android.os.Bundle;

import com.ralnotro.student.R;

import app.listeners.BaseActivity2;

public class ClassResultSubActivity extends BaseActivity2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_result_sub);
    }

    public Object items;
    public View rlMain;
    public Object groups;
    public class TitleAdapter {
    }
    public Object lvTitle;
    public View ivSubPop;
}
