package com.ralnotro.student.Activity;

import android.view.View;

import android.os.Bundle;

import com.ralnotro.student.R;

import app.listeners.BaseActivity2;

public class SubmitAdviseToUsActivity extends BaseActivity2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_advise_to_us);
    }

    public android.widget.EditText etContent;
}
