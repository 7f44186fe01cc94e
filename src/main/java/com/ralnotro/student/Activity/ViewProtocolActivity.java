/*
 * Sets up the title bar, reads courseId from the launching intent and sends one GET for that
 * course's sign content. The reply goes to a ViewProtocolCallback constructed with the activity.
 * This activity makes no other requests.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listeners.BaseActivity2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.netUrl.ImageRequests;

/* WebView 展示课程签约协议内容 */
public class ViewProtocolActivity extends BaseActivity2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.mWebView)
    WebView mWebView;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    public long courseId;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_protocol);
        ButterKnife.bind(this);
        // A missing extra falls back to 0, and that 0 is still sent as courseId.
        courseId = getIntent().getLongExtra("courseId", DEFAULT_VALUE);
        ivBack.setVisibility(View.VISIBLE);
        // The back click is wired here by hand, because this activity's binding attaches no
        // listeners.
        ivBack.setOnClickListener(new ClickActionRouter(this, 19));
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("协议内容");
        HttpParams params = new HttpParams();
        params.put("courseId", courseId, new boolean[0]);
        ((GetRequest) ImageRequests.get("https://api.courses.example/api/celery/course/sign/content", params).tag(this))
            .execute(new ViewProtocolCallback(this, this));
    }

}
