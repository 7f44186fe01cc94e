/*
 * Fills MyCommentsActivity from a lesson-comment response. A null parse stops silently and a
 * non-200 code shows the server's message. Otherwise the detail is stored in pendingRequest, and
 * the lesson title, time range, teacher picture, comment fields and reply list are written. Times
 * are epoch milliseconds, formatted in the device's default time zone.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.CommonUtils;

import apimodel.ScheduleCommentResponse;

import com.google.gson.Gson;
import com.ralnotro.student.adapter.MyCommentsAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Shows one of the user's lesson comments: the lesson (teacher picture, name, time), the comment
 * (nickname, score, text, date) and the replies below it. A non-200 code shows the server message.
 */
public final class MyCommentsCallback extends DialogCallback {
    public final MyCommentsActivity activity;

    public MyCommentsCallback(MyCommentsActivity activity, Activity dialogHost) {
        super(dialogHost);
        this.activity = activity;
    }

    /**
     * Builds a new formatter on each call. For example, "HH:mm" with a time of 9:05 local gives
     * "09:05".
     */
    public static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        MyCommentsActivity activity = this.activity;
        ScheduleCommentResponse result = new Gson().fromJson(response.data, ScheduleCommentResponse.class);
        if (result == null) {
            return;
        }
        if (result.getCode() != 200) {
            activity.showToast(result.getMsg());
            return;
        }
        ScheduleCommentResponse.ScheduleDetail detail = result.getData();
        if (detail == null) {
            return;
        }
        activity.pendingRequest = detail;
        activity.tvTitle.setText(detail.getScheduleName());
        // Same day: "yyyy.MM.dd HH:mm-HH:mm".
        activity.tvCoursetime.setText(format("yyyy.MM.dd HH:mm", detail.getStartTime()) + "-"
                + format("HH:mm", detail.getEndTime()));
        // With no teacher info, the picture view keeps whatever it showed before.
        if (detail.getTeacherInfo() != null) {
            CommonUtils.loadImage(activity, detail.getTeacherInfo().getThumbnail(), activity.ivPic);
        }
        ScheduleCommentResponse.ScheduleDetail.ScheduleComment comment = detail.getComment();
        // A missing comment leaves the nickname, text, rating and date views untouched.
        if (comment != null) {
            activity.tvNickname.setText(comment.getUserNick());
            activity.tvMycomment.setText(comment.getContent());
            activity.ratingbar.setRating(comment.getScore());
            activity.tvMytime.setText(format("yyyy.MM.dd HH:mm", comment.getCreateTime()));
        }
        // The replies are copied into a fresh list, so a null reply list gives an empty adapter
        // instead of a null one.
        ArrayList replies = new ArrayList();
        if (detail.getCommentReplys() != null) {
            replies.addAll(detail.getCommentReplys());
        }
        // A new layout manager and a new adapter are set on each response, which replaces any
        // earlier list.
        activity.ryList.setLayoutManager(new LinearLayoutManager(activity));
        activity.ryList.setAdapter(new MyCommentsAdapter(replies));
    }
}
