/*
 * Shows the privacy policy: a fixed page in a web view under a white title bar with a dark-font
 * status bar. ButterKnife fills the view fields in onCreate and unbinds them in onDestroy, and
 * onClick only finishes.
 */
package com.ralnotro.student.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.ralnotro.student.R;

/**
 * 隐私政策: the privacy policy page, the second agreement linked from the login screens (the
 * first, the user service agreement, is ProvisionActivity).
 */
public class Provision2Activity extends AppCompatActivity {

    public static final String URL = "https://pages.haoxueyuan.example/privacy.html";

    public ImageView ivBack;
    public TextView tvTitile;
    public View line;
    public RelativeLayout topLinearLayout;
    public WebView webView;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_provision);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // Must come after setContentView and before the lines below, which use the bound fields.
        unbinder = ButterKnife.bind(this);
        topLinearLayout.setBackgroundResource(R.color.white);
        line.setBackgroundColor(Color.parseColor("#e4e4e4"));
        ivBack.setVisibility(View.VISIBLE);
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText(R.string.privacy_policy);
        WebSettings settings = webView.getSettings();
        // With LOAD_NO_CACHE the page is loaded fresh from the network each time, never from the
        // web view cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.loadUrl(URL);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard covers an onDestroy reached before bind ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /** Back icon (bound in Provision2Activity_ViewBinding). */
    public void onClick(View view) {
        finish();
    }
}
