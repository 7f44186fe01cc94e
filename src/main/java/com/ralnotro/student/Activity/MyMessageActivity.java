package com.ralnotro.student.Activity;

import android.widget.TextView;

import android.os.Bundle;

import com.ralnotro.student.R;

import app.listeners.BaseActivity2;

public class MyMessageActivity extends BaseActivity2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message);
    }

    public Object messageList;
    public Object text;
    public Object genderItems;
    public static void updateGender(MyMessageActivity activity, String arg1) {

    }
    public TextView tvGender;
}
