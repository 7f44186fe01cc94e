/*
 * Shows one day of a challenge plan. onCreate reads the extras, fills the title and day labels,
 * wires the back button and then calls loadDay. loadDay sends the day number as a query parameter,
 * with the challenge id at the end of the path. On code 200 the task label lists the completion
 * share and then one line per studied item; any other code shows the server's message.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.ralnotro.student.R;
import com.ralnotro.student.netUrl.ImageRequests;

import java.util.List;

import apimodel.ChallengeResponse;
import app.listeners.BaseActivity2;
import app.net.DialogCallback;
import app.net.response.HttpResult;

/**
 * One day of a learning plan (challenge): the share of the day's tasks done and the tasks done.
 * Extras: challengeId, title, daysIdx (1-based day of the plan).
 */
public class MssionActivity extends BaseActivity2 {

    public String challengeId;
    public String planTitle;
    public int daysIdx;
    public ChallengeResponse.Challenge dayDetail;
    public TextView tvTitle;
    public TextView tvDay;
    /** The share of the day's tasks done and the tasks done. */
    public TextView tvTasks;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mssion);
        // The id is read as a plain Object and turned into a string, so a number or a string extra
        // both work; with no extras it becomes empty and the request path ends at its base.
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("challengeId");
        challengeId = id == null ? "" : String.valueOf(id);
        planTitle = getIntent().getStringExtra("title");
        // A missing extra gives 0, so the label reads day 0 and dayNum 0 is sent.
        daysIdx = getIntent().getIntExtra("daysIdx", 0);
        tvTitle = findViewById(R.id.tv_titile);
        tvDay = findViewById(R.id.tv_day);
        tvTasks = findViewById(R.id.tv_tasks);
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
                            // Null data returns early and leaves the task label as it was, but
                            // dayDetail has already been overwritten with null.
                            if (dayDetail == null) {
                                return;
                            }
                            // For 60 percent and the items A and B, the label shows three lines:
                            // 已完成60%, 学了《A》 and 学了《B》.
                            StringBuilder shown = new StringBuilder("已完成" + dayDetail.getTodaySuccessPercentage() + "%");
                            List<String> tasks = dayDetail.getStudyDetails();
                            // The null check sits in the loop condition, so a null list shows only
                            // the percentage line.
                            for (int i = 0; tasks != null && i < tasks.size(); i++) {
                                shown.append("\n学了《").append(tasks.get(i)).append("》");
                            }
                            tvTasks.setText(shown);
                        } else {
                            showToast(response.getMsg());
                        }
                    }
                });
    }
}
