package com.ralnotro.student.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.os.Bundle;

import com.ralnotro.student.R;

import app.listeners.BaseActivity2;

public class Provision2Activity extends BaseActivity2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_provision2);
    }

    public ImageView ivBack;
    public void onClick(View arg0) {

    }
    public TextView tvTitile;
    public View line;
    public RelativeLayout topLinearLayout;
    public WebView webView;
}
