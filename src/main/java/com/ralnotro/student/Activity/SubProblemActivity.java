package com.ralnotro.student.Activity;

import apimodel.ContentResponse;
import android.widget.TextView;

import android.os.Bundle;

import com.ralnotro.student.R;

import app.listeners.BaseActivity2;

public class SubProblemActivity extends BaseActivity2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_problem);
    }

    public int defaultValue;
    public ContentResponse.ContentData problem;
    public TextView tvQuestion;
    public TextView tvAnswer;
}
