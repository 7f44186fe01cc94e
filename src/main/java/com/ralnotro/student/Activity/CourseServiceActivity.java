/*
 * Shows the course service agreement page in a WebView under the title 课程服务协议, with a back button
 * that closes the screen.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralnotro.student.R;

import app.listeners.BaseActivity2;

/** 课程服务协议: the course service agreement shown before buying a course. */
public class CourseServiceActivity extends BaseActivity2 {

    /**
     * The agreement page loaded each time the screen opens.
     */
    public static final String URL = "https://pages.haoxueyuan.example/course-service.html";

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_service);
        webView = findViewById(R.id.wv_web_view);
        TextView title = findViewById(R.id.tv_titile);
        if (title != null) {
            title.setText("课程服务协议");
        }
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        // LOAD_NO_CACHE makes the WebView fetch the page from the network rather than its cache,
        // so the current text is shown.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.loadUrl(URL);
    }
}
