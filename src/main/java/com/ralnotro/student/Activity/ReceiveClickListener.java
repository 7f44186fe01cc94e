/*
 * Handles taps on the receive button for one day's prize. It uses the activity's activityStatus as
 * the unlock level, with the same table showDayPrizes uses for the button image. On an unlocked
 * day it opens MyCourseActivity with the prize's course id if isDayReceived reports the day as
 * claimed, and otherwise calls receivePrize. On a locked day it shows a toast naming the login day
 * needed, and a status below 1 matches no branch, so the tap does nothing.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ralnotro.student.modle.NoviceGiftBean;

public final class ReceiveClickListener implements View.OnClickListener {
    public final NoviceGiftActivity activity;
    public final int day;
    public final NoviceGiftBean.NoviceActivityBean.PrizeBean prize;

    /**
     * day is the 0-based tab index and prize is the item shown for it; showDayPrizes fixes both
     * when it attaches the listener.
     */
    public ReceiveClickListener(int day, NoviceGiftActivity activity, NoviceGiftBean.NoviceActivityBean.PrizeBean prize) {
        this.activity = activity;
        this.day=day;
        this.prize=prize;
    }

    @Override
    public void onClick(View view) {
        if (activity.activityStatus == 1) {
            if (day == 0) {
                if (activity.isDayReceived(day)) {
                    Intent intent = new Intent(activity, MyCourseActivity.class);
                    intent.putExtra("courseId", prize.getCourseId());
                    activity.startActivity(intent);
                } else {
                    // The claim uses the activity id from the reply in giftData rather than the
                    // intent extra. The prize's course id is sent as courseStaticId, the same id
                    // used to open the course once it is claimed.
                    NoviceGiftActivity.receivePrize(activity, activity.giftData.getActivityId(),
                            prize.getActivityPrizeId(), prize.getCourseId());
                }
            } else {
                // Under status 1 only day 0 is open, so days 1 and 2 each get their own login
                // hint.
                if (day == 1) {
                    Toast.makeText(activity.getApplicationContext(), "第2天登录后可领取哦~", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity.getApplicationContext(), "第3天登录后可领取哦~", Toast.LENGTH_SHORT).show();
                }
            }

        } else if (activity.activityStatus == 2) {
            if (day==0||day==1) {
                if (activity.isDayReceived(day)) {
                    Intent intent = new Intent(activity, MyCourseActivity.class);
                    intent.putExtra("courseId", prize.getCourseId());
                    activity.startActivity(intent);
                } else {
                    NoviceGiftActivity.receivePrize(activity, activity.giftData.getActivityId(),
                            prize.getActivityPrizeId(), prize.getCourseId());
                }

            } else {
                Toast.makeText(activity.getApplicationContext(), "第3天登录后可领取哦~", Toast.LENGTH_SHORT).show();
            }

        } else if (activity.activityStatus>2) {
            if (activity.isDayReceived(day)) {
                Intent intent = new Intent(activity, MyCourseActivity.class);
                intent.putExtra("courseId", prize.getCourseId());
                activity.startActivity(intent);
            } else {
                NoviceGiftActivity.receivePrize(activity, activity.giftData.getActivityId(),
                        prize.getActivityPrizeId(), prize.getCourseId());
            }
        }
    }
}
