/*
 * Parses the exam detail JSON into the activity's paper and decides whether the exam screen may
 * stay open. The activity closes with a toast if the response fails or cannot be parsed, the exam
 * has not started, the paper is already submitted or not joined, or the subject id is not
 * positive. Otherwise the subject id goes into the activity and its intent, the title is set, the
 * first entry time is recorded, and initData runs. Both callbacks do nothing if the activity is
 * already finishing or destroyed.
 */
package com.ralnotro.student.Activity.questionbank;

import android.app.Activity;

import com.google.gson.Gson;

import app.net.DialogCallback;
import app.net.response.HttpResult;

import com.ralnotro.student.modle.question.SacPaperResponse;

/** Handles the exam detail response for {@link QuestionAnswerActivity}. */
public final class QuestionDetailCallback extends DialogCallback {
    public final QuestionAnswerActivity activity;

    public QuestionDetailCallback(QuestionAnswerActivity activity, Activity dialogActivity) {
        super(dialogActivity);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult<String> result) {
        // The response can arrive after the user has left, so this stops the callback from
        // touching views or calling finish on a dead activity.
        if (activity.isFinishing() || activity.isDestroyed()) return;
        try {
            SacPaperResponse response = new Gson().fromJson(result.data, SacPaperResponse.class);
            if (response == null || response.getCode() != 200 || response.getData() == null) {
                // Uses the server's message when there is one; a null response or null message
                // falls back to the generic load-failure text.
                activity.showToast(response == null || response.getMsg() == null
                        ? "考试详情加载失败，请重试" : response.getMsg());
                activity.finish();
                return;
            }
            // The paper is stored before the checks below, so it stays on the activity even when a
            // later check closes the screen.
            activity.paper = response.getData();
            // Compares the device clock in milliseconds against the paper start time; a start time
            // one minute ahead closes the screen.
            if (System.currentTimeMillis() < activity.paper.getStartTime()) {
                activity.showToast("暂未开始考试");
                activity.finish();
                return;
            }
            if (activity.paper.isSubmitted() || !activity.paper.isJoined()) {
                // The submitted check comes first, so a paper that is both submitted and not
                // joined shows the submitted message.
                activity.showToast(activity.paper.isSubmitted() ? "该考试已交卷" : "请先报名考试");
                activity.finish();
                return;
            }
            if (activity.paper.getSubjectId() <= 0) {
                activity.showToast("考试科目信息无效");
                activity.finish();
                return;
            }
            activity.subjectId = activity.paper.getSubjectId();
            // Writing into the activity's own intent means later getIntent() reads of "subjectId"
            // see the server's value.
            activity.getIntent().putExtra("subjectId", activity.subjectId);
            activity.tvTitle.setText(activity.paper.getPaperName());
            // Set only while still zero, so a second successful load keeps the time of the first
            // entry.
            if (activity.enterTime == 0) activity.enterTime = System.currentTimeMillis();
            activity.initData();
        } catch (RuntimeException e) {
            activity.showToast("考试详情解析失败，请重试");
            activity.finish();
        }
    }

    @Override
    public void onError(HttpResult<String> result) {
        if (activity.isFinishing() || activity.isDestroyed()) return;
        activity.showToast("考试详情加载失败，请重试");
        activity.finish();
    }
}
