package com.ralnotro.student.Activity;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.TextView;
import app.ui2.LocalCache;

import android.os.Bundle;

import com.ralnotro.student.R;

import app.listeners.BaseActivity2;

public class AdWebViewActivity extends BaseActivity2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_web_view);
    }

    public static class JsBridge {
    }
    public static final int NO_VALUE = 0;
    public static void setShareBean(AdWebViewActivity activity, JsShareData arg1) {

    }
    public static boolean getShareBean(AdWebViewActivity activity) {
        return false;
    }
    public static LocalCache getStatusHelper(AdWebViewActivity activity) {
        return null;
    }
    public class ShareCallback {
    }
    public static void showShareDialog(AdWebViewActivity activity, boolean arg1, boolean arg2) {

    }
    public static void showLogoutDialog(AdWebViewActivity activity) {

    }
    public static final int BACK_HOME = 0;
    public Object shareBitmap;
    public Object clickChecker;
    public static void showPopupDialog(AdWebViewActivity activity) {

    }
    public View progressBar;
    public String title;
    public TextView tvTitle;
    public ValueCallback<Uri[]> filePathCallback;
}
