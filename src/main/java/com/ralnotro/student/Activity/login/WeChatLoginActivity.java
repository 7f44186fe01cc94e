package com.ralnotro.student.Activity.login;

import android.os.Bundle;

import com.ralnotro.student.R;

import app.listeners.BaseActivity2;

public class WeChatLoginActivity extends BaseActivity2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_we_chat_login);
    }

    public boolean backPressedOnce;
    public Object protocolChecked;
}
