package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.ralnotro.student.R;
import com.ralnotro.student.netUrl.ImageRequests;

import apimodel.ChallengeResponse;
import app.listeners.BaseActivity2;
import app.net.DialogCallback;
import app.net.response.HttpResult;

/**
 * One day's task of a learning plan (challenge). Extras: challengeId, title, daysIdx (1-based
 * day of the plan).
 */
public class MssionActivity extends BaseActivity2 {

    public String challengeId;
    public String planTitle;
    public int daysIdx;
    public ChallengeResponse.Challenge dayDetail;
    public TextView tvTitle;
    public TextView tvDay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mssion);
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("challengeId");
        challengeId = id == null ? "" : String.valueOf(id);
        planTitle = getIntent().getStringExtra("title");
        daysIdx = getIntent().getIntExtra("daysIdx", 0);
        tvTitle = findViewById(R.id.tv_titile);
        tvDay = findViewById(R.id.tv_day);
        if (tvTitle != null && planTitle != null) {
            tvTitle.setText(planTitle);
        }
        if (tvDay != null) {
            tvDay.setText("第" + daysIdx + "天");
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
        loadDay();
    }

    /** The plan's detail for the chosen day. */
    public void loadDay() {
        HttpParams params = new HttpParams();
        params.put("dayNum", daysIdx, new boolean[0]);
        ImageRequests.get("https://api.study-app.example/api/sesame/challengeMatch/myTodayDetail/" + challengeId, params)
                .tag(this).execute(new DialogCallback(this) {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        ChallengeResponse response = new Gson().fromJson(result.data, ChallengeResponse.class);
                        if (response == null) {
                            return;
                        }
                        if (response.getCode() == 200) {
                            dayDetail = response.getData();
                        } else {
                            showToast(response.getMsg());
                        }
                    }
                });
    }
}
