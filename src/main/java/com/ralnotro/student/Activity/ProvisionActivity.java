/*
 * Shows the user service protocol as a web page under a white header with a back button. onCreate
 * sets the layout, styles the status bar, binds the view fields, styles the header and then loads
 * a fixed address into the WebView. The back button finishes the activity, and onDestroy releases
 * the bindings.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.ralnotro.student.R;

public class ProvisionActivity extends AppCompatActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.topLinearLayout)
    RelativeLayout topLinearLayout;
    @BindView(R.id.wv_web_view)
    WebView webView;


    private Unbinder unbinder;
    private final String url = "https://pages.haoxueyuan.example/haoxueyuan.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_provision);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)     //状态栏颜色
                .statusBarDarkFont(true, 0.2f)
                .init();
        // Binding must follow setContentView and come before any use of the fields below, which
        // stay null until it runs.
        unbinder = ButterKnife.bind(this);
        topLinearLayout.setBackgroundResource(R.color.white);
        line.setBackgroundColor(Color.parseColor("#e4e4e4"));
        ivBack.setVisibility(View.VISIBLE);
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText(R.string.user_service_protocol);

        WebSettings settings = webView.getSettings();
        // With caching off, each opening fetches the page again instead of showing a stored copy.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The Unbinder throws if it is used twice, so it is called only here, once per destroy.
        unbinder.unbind();
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        finish();
    }
}
