/*
 * Shows the details of one feedback entry whose id arrives in the launching intent. onCreate posts
 * that id as a JSON body and hands the response to a FeedbackCallback built with this activity.
 * The title bar is set up after the request starts, which works because the response is delivered
 * later by callback. The back arrow closes the screen.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BaseActivity2;
import apimodel.FeedbackResponse;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;

import java.util.HashMap;
import java.util.Map;

public class FeedbackActivity extends BaseActivity2 {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.topLinearLayout)
    RelativeLayout topLinearLayout;
    @BindView(R.id.tv_mycomment)
    TextView tvMycomment;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_mytime)
    TextView tvMytime;
    @BindView(R.id.ry_list)
    RecyclerView ryList;
    /**
     * Read from the "appFeedbackId" intent extra; 0 when the extra is missing.
     */
    public long feedbackId;
    public FeedbackResponse.FeedbackRecord feedbackRecord;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        feedbackId = intent.getLongExtra("appFeedbackId", 0);
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("appFeedbackId", feedbackId);
        // The body is a JSON object with a single appFeedbackId key, for example
        // {"appFeedbackId":42}.
        String tag = new Gson().toJson(mParams);

        LoggedPostRequest headersLoggedPostRequest = new LoggedPostRequest("https://api.study-portal.example/api/graft/app/myFeedback", tag);
        PostRequest request = headersLoggedPostRequest.tag(this);

        request.execute(new FeedbackCallback(this,this));
        ivBack.setVisibility(View.VISIBLE);
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("意见反馈");
    }

    /**
     * Wired to the back arrow by the view binding class.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
