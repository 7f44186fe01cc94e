package com.ralnotro.student.Activity;

import android.webkit.WebView;
import android.widget.ImageView;
import com.ralnotro.student.modle.MaterialDetailBean;
import app.ui2.ClickThrottle;
import android.app.Dialog;
import android.widget.TextView;

import android.os.Bundle;

import com.ralnotro.student.R;

import app.listeners.BaseActivity2;

public class PrepareMaterialDetailActivity extends BaseActivity2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepare_material_detail);
    }

    public static final int UNSET = 0;
    public String localFilePath(String arg0) {
        return null;
    }
    public void downloadFile(String arg0) {

    }
    public ClickThrottle dataHelper;
    public Dialog dialog;
    public MaterialDetailBean.MaterialDetail material;
    public int restartState;
    public TextView tvTitleContent;
    public TextView tvBrowseNumber;
    public boolean flag;
    public TextView tvPraise;
    public ImageView ivPraise;
    public TextView tvDownload;
    public int pageCount;
    public WebView mWebView;
}
