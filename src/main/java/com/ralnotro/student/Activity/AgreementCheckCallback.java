/*
 * Turns the agreement check response into the activity's report screen. The JSON body is parsed
 * into an AgreementCheckBean and its data is stored on the activity. A start status of 0 shows the
 * not-started layout with the opening date. Any other status shows the report: the student's name
 * and ID, the transcript list and a tally of subjects by eligibility. That tally leads to either
 * the all-passed view or the not-passed view, which adds a red flower comparison and a refund
 * line. A code other than 200 shows the server message as a toast.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.SubjectItemAdapter;
import com.ralnotro.student.modle.AgreementCheckBean;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.clicks.DispatchClickListener;
import app.dispatch3.ClickDispatcher;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.DateFormatter;

public final class AgreementCheckCallback extends DialogCallback {
    /**
     * The screen whose views this callback writes into; the constructor hands a separate Activity
     * reference to the DialogCallback superclass.
     */
    public final AgreementCheckActivity activity;

    public AgreementCheckCallback(AgreementCheckActivity activity, Activity activity1) {
        super(activity1);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HttpResult<String> httpResult) {
        String responseData = httpResult.data;
        // The data string of the HttpResult is itself JSON carrying code, msg and data, so it is
        // parsed a second time here.
        AgreementCheckBean successDisplay = new Gson().fromJson(httpResult.data, AgreementCheckBean.class);
        int dispatchCommand = successDisplay.getCode();
        AgreementCheckActivity agreementCheckActivity = this.activity;

        // Only code 200 fills the screen; every other code falls through to the toast at the end.
        if (dispatchCommand == 200) {
            if (successDisplay.getData() != null) {
                // The parsed data is kept on the activity, and each check below reads it back from
                // there.
                agreementCheckActivity.reviewData = successDisplay.getData();

                if (agreementCheckActivity.reviewData != null) {
                    // A start status of 0 means review has not opened yet, so the report layout
                    // and the next button are hidden.
                    if (agreementCheckActivity.reviewData.getStartStatus() == 0) {
                        agreementCheckActivity.layout_report_not_start.setVisibility(View.VISIBLE);
                        agreementCheckActivity.layout_report_start.setVisibility(View.GONE);
                        agreementCheckActivity.tv_next.setVisibility(View.GONE);

                        // An empty start time leaves tv_report_time with whatever text it already
                        // had.
                        if (!TextUtils.isEmpty(agreementCheckActivity.reviewData.getStartTime())) {

                            DateFormatter.getInstance();
                            // The start time arrives as a decimal string of epoch milliseconds,
                            // which Long.parseLong turns into the Date.
                            Date date = new Date(Long.parseLong(agreementCheckActivity.reviewData.getStartTime()));
                            // The pattern has no padding, so the fifth day of March formats as
                            // 3月5日.
                            SimpleDateFormat sdf = new SimpleDateFormat("M月d日");
                            String str1 = sdf.format(date);

                            String startTime = "协议审核功能将于" + str1 + "开启";
                            // The template itself contains no 日, so only the date suffix is
                            // replaced: 3月5日 becomes 3月5号 inside the sentence.
                            String starts = startTime.replace("日", "号");
                            agreementCheckActivity.tv_report_time.setText(starts);
                        }

                    } else {
                        // Any non-zero start status shows the report layout, with bg_report as the
                        // scroll view's background.
                        agreementCheckActivity.layout_report_not_start.setVisibility(View.GONE);
                        agreementCheckActivity.layout_report_start.setVisibility(View.VISIBLE);

                        agreementCheckActivity.scrollView.setBackgroundResource(R.drawable.bg_report);
                        if (!TextUtils.isEmpty(agreementCheckActivity.reviewData.getName())) {

                            agreementCheckActivity.tv_student_name.setText(agreementCheckActivity.reviewData.getName());
                        }
                        if (!TextUtils.isEmpty(agreementCheckActivity.reviewData.getIdCard())) {

                            agreementCheckActivity.tv_student_id.setText(agreementCheckActivity.reviewData.getIdCard());
                        }

                        // With a null or empty transcript only the name and ID are filled, and no
                        // pass or refund view is shown.
                        if (agreementCheckActivity.reviewData.getTranscript() != null && agreementCheckActivity.reviewData.getTranscript().size() > 0) {
                            // Nested scrolling is turned off so the subject list scrolls along
                            // with the outer scrollView rather than on its own.
                            agreementCheckActivity.subject_list.setNestedScrollingEnabled(false);
                            agreementCheckActivity.subject_list.setLayoutManager(new LinearLayoutManager(agreementCheckActivity));

                            SubjectItemAdapter subjectItemAdapter = new SubjectItemAdapter(agreementCheckActivity.reviewData.getTranscript());
                            agreementCheckActivity.subject_list.setAdapter(subjectItemAdapter);

                            int countAbsent = 0;
                            int countFailed = 0;
                            int countPassed = 0;

                            // Eligible 0 counts as absent, 1 as failed and 2 as passed; any other
                            // value is not counted at all.
                            for (AgreementCheckBean.DataBean.SubjectItemBean resultScan : agreementCheckActivity.reviewData.getTranscript()) {
                                if (resultScan.getEligible() == 0) {
                                    countAbsent++;
                                } else if (resultScan.getEligible() == 1) {
                                    countFailed++;
                                } else if (resultScan.getEligible() == 2) {
                                    countPassed++;
                                }
                            }

                            // The all-passed branch needs no absent, no failed and at least one
                            // passed subject; for example 3 passed and 0 others goes to the else
                            // branch, while 3 passed and 1 failed comes here. With no subject
                            // counted in any of the three groups this branch is taken, but none of
                            // the three messages below is set.
                            if (countAbsent != 0 || countFailed != 0 || countPassed <= 0) {
                                agreementCheckActivity.layout_report_not_pass.setVisibility(View.VISIBLE);
                                agreementCheckActivity.iv_report_status.setImageResource(R.drawable.iv_report_angry);
                                if (countAbsent > 0 && countFailed > 0) {
                                    String str1 = "很遗憾，你有" + countFailed + "科成绩不合格，" + countAbsent + "科缺考";
                                    SpannableString spannableString = new SpannableString(str1);

                                    // Colouring starts after the last 科: in "很遗憾，你有2科成绩不合格，1科缺考"
                                    // that is the 科 of the absent count, so only the trailing 缺考
                                    // turns #FF4242.
                                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4242")), spannableString.toString().lastIndexOf("科") + 1, spannableString.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    agreementCheckActivity.tv_report_status.setText(spannableString);

                                } else if (countAbsent > 0 && countFailed == 0) {
                                    String str1 = "很遗憾，你有" + countAbsent + "科缺考";
                                    SpannableString spannableString = new SpannableString(str1);

                                    // This message holds a single 科, so indexOf finds it: in
                                    // "很遗憾，你有3科缺考" only 缺考 is coloured.
                                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4242")), spannableString.toString().indexOf("科") + 1, spannableString.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    agreementCheckActivity.tv_report_status.setText(spannableString);

                                } else if (countAbsent == 0 && countFailed > 0) {
                                    // The failed-only message is set as plain text, with no
                                    // coloured span.
                                    agreementCheckActivity.tv_report_status.setText("很遗憾，你有" + countFailed + "科成绩不合格");
                                }

                                agreementCheckActivity.tv_your_red_num.setText("你获得的红花数: " + agreementCheckActivity.reviewData.getSafflower() + "朵");
                                agreementCheckActivity.tv_report_red_num.setText("协议要求红花数: " + agreementCheckActivity.reviewData.getSafflowerTotal() + "朵");

                                // The requirement is met when the earned count is above the
                                // required count, or equal to it and not zero. For example 6 of 5
                                // or 5 of 5 passes, 4 of 5 fails, and 0 of 0 also fails.
                                if (agreementCheckActivity.reviewData.getSafflower() > agreementCheckActivity.reviewData.getSafflowerTotal() || ((agreementCheckActivity.reviewData.getSafflower() == agreementCheckActivity.reviewData.getSafflowerTotal()) && agreementCheckActivity.reviewData.getSafflower() != 0)) {
                                    agreementCheckActivity.iv_red_flow_img.setImageResource(R.drawable.iv_report_smile);
                                    agreementCheckActivity.tv_red_flow.setText("符合协议要求");
                                } else {
                                    agreementCheckActivity.iv_red_flow_img.setImageResource(R.drawable.iv_report_angry);
                                    agreementCheckActivity.tv_red_flow.setText("未达成协议要求");
                                }


                                // The refund amount is a decimal string. "120.5" shows the amount
                                // and the next button, while an empty string or "0" shows 不符合退费条件.
                                if (!TextUtils.isEmpty(agreementCheckActivity.reviewData.getReMoney()) && Double.parseDouble(agreementCheckActivity.reviewData.getReMoney()) > 0) {
                                    agreementCheckActivity.tv_report_result.setText("退费金额：¥" + agreementCheckActivity.reviewData.getReMoney());
                                    agreementCheckActivity.tv_next.setVisibility(View.VISIBLE);
                                    // The next button is visible and clickable only when there is
                                    // a positive refund; its taps go through ClickDispatcher with
                                    // code 9.
                                    agreementCheckActivity.tv_next.setOnClickListener(new ClickDispatcher(agreementCheckActivity, 9));
                                } else {
                                    agreementCheckActivity.tv_report_result.setText("不符合退费条件");
                                    agreementCheckActivity.tv_next.setVisibility(View.GONE);
                                }

                            } else {
                                // The all-passed view wires tv_course to DispatchClickListener
                                // with code 10 and sets no red flower or refund text.
                                agreementCheckActivity.layout_report_perfect.setVisibility(View.VISIBLE);
                                agreementCheckActivity.iv_report_status.setImageResource(R.drawable.iv_report_smile);
                                agreementCheckActivity.tv_report_status.setText("恭喜你，" + countPassed + "科成绩合格");
                                agreementCheckActivity.tv_course.setOnClickListener(new DispatchClickListener(agreementCheckActivity, 10));
                            }

                        }

                    }
                }
            }
        } else {
            // The server's msg is shown as it is, for any code other than 200.
            Toast.makeText(agreementCheckActivity, successDisplay.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
