/*
 * Fills the learning-plan challenge page from a ChallengeMatchResponse. On code 200 with data, the
 * detail is stored on the activity, and a status other than 1 shows 该挑战已下线 and finishes the
 * activity before any view is touched. Otherwise the image, minute limit, day counts, description,
 * rule and deadline are shown. The start button is then styled and wired by comparing the current
 * time with getEndDay. A non-200 code shows the server message.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.google.gson.Gson;
import com.ralnotro.student.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import actions.ActivityClickListener;
import apimodel.ChallengeMatchResponse;
import app.clicks.DispatchClickListener;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.DateFormatter;
import app.ui2.DensityUtils;
import app.ui2.EventTracker;

public final class LearningPlanStartResponseHandler extends DialogCallback {
    public final LearningPlanStartActivity activity;

    public LearningPlanStartResponseHandler(LearningPlanStartActivity activity, Activity host) {
        super(host);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult<String> result) {
        String body = result.data;
        ChallengeMatchResponse response = new Gson().fromJson(result.data, ChallengeMatchResponse.class);
        if (response.getCode() == 200) {
            if (response.getData() != null) {
                activity.challengeDetail = response.getData();
                if (activity.challengeDetail.getStatus() != 1) {
                    activity.showToast("该挑战已下线");
                    // Returning right after finish keeps a closing activity's views from being
                    // filled.
                    activity.finish();
                    return;
                }
                EventTracker.glideForFragmentActivity(activity).load(activity.challengeDetail.getImg()).centerCrop().into(activity.ivPhoto);
                // One minute limit feeds both task lines, so a limit of 30 gives 听任意课程30分钟 and
                // 每天听课30分钟.
                activity.tvTasknum.setText("听任意课程" + activity.challengeDetail.getChallengeMatchLimit() + "分钟");
                activity.tvDaynumrole.setText("每天听课" + activity.challengeDetail.getChallengeMatchLimit() + "分钟");
                // The listening icon becomes the left drawable at its intrinsic size, with a 9dp
                // gap converted to pixels for the device.
                Drawable drawableLeft = activity.getResources().getDrawable(R.drawable.ic_learn_listening);
                activity.tvTasknum.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                activity.tvTasknum.setCompoundDrawablePadding(DensityUtils.dp2px(activity, 9.0F));

                // Appending an empty string turns the numeric counts into text, so 120 users shows
                // as 120.
                activity.tvEnrolmentnum.setText(activity.challengeDetail.getUserCount() + "");
                activity.tvDaynum.setText(activity.challengeDetail.getChallengeMatchDay() + "");
                activity.tvLimitday.setText("报名之日起" + activity.challengeDetail.getChallengeMatchDay() + "天内");
                activity.tvDes.setText(activity.challengeDetail.getChallengeMatchContent());
                activity.tvRole.setText(activity.challengeDetail.getChallengeMatchRule());

                DateFormatter.getInstance();
                // getEndDay is read as epoch milliseconds and formatted with the default locale
                // and time zone, giving the year, month and day with hours, minutes and seconds.
                activity.tvTime.setText("挑战发起截止日：" + new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(new Date(activity.challengeDetail.getEndDay())));
                activity.ivBack.setOnClickListener(new ActivityClickListener(activity, 3));

                long currentTime = System.currentTimeMillis();

                // Before the deadline, the button gets the brown gradient, #924B00 text and
                // DispatchClickListener code 24. At or after it, the button gets white text on
                // item_home_exercise_bg_shap2 and ClickDispatcher code 22, so a time exactly equal
                // to getEndDay counts as expired.
                if (currentTime < activity.challengeDetail.getEndDay()) {
                    //未过期
                    activity.tvStart.setBackgroundResource(R.drawable.bg_button_brown_gradient_corner);
                    activity.tvStart.setTextColor(Color.parseColor("#924B00"));
                    activity.tvStart.setOnClickListener(new DispatchClickListener(activity, 24));
                } else {
                    activity.tvStart.setTextColor(Color.parseColor("#ffffff"));
                    activity.tvStart.setBackgroundResource(R.drawable.item_home_exercise_bg_shap2);
                    activity.tvStart.setOnClickListener(new app.dispatch3.ClickDispatcher(activity, 22));
                }
            }
        } else {
            activity.showToast(response.getMsg());
        }
    }
}
