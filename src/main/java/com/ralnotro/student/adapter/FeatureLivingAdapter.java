/*
 * Binds live-lecture rows and handles subscribing to a live. convert sizes the row, fills the
 * signup count, time range, title and avatar, then picks the status tag, button text, enabled
 * state and click listeners from the live status and subscription status. Those listeners are
 * built from this adapter and the row's item. onLiveClick either subscribes or starts playback,
 * and subscribeLive posts the live id and answers with playback, a toast or an EventBus command.
 * fullWidth and availableWidth are read on every bind, so changes apply to rows bound afterwards.
 */
package com.ralnotro.student.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.FeatureLivingBean;
import com.ralnotro.student.modle.SubscribeStatusBean;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import app.dispatch2.MultiViewClickListener;

import app.adapter.FeatureLivingClickHandler;
import app.adapter.FriendProfileClickListener;
import app.adapter.ProfileClickListener;
import app.adapter.FeatureLivingActionListener;

import app.listener2.SwitchClickListener;

import callback.JsonCallback;

import app.net.response.HttpResult;

import app.model2.Command;

import org.greenrobot.eventbus.EventBus;

import text.StringUtils2;

import app.ui2.DateFormatter;
import app.ui2.ClickThrottle;
import app.ui2.CourseVideoLauncher;
import app.ui2.NotificationPrompt;
import app.ui2.DensityUtils;
import app.ui2.EventTracker;

/**
 * 精彩的课程演讲
 */
public class FeatureLivingAdapter extends BaseQuickAdapter<FeatureLivingBean.DataBean, FeatureLivingAdapter.LivingViewHolder> {
    /**
     * Activity passed to CourseVideoLauncher.playCourse, both from onLiveClick and from the
     * subscribe callback.
     */
    public final Activity activity;
    /**
     * All rows check this same instance with the same key in onLiveClick, so throttling is not
     * tracked per row.
     */
    public final ClickThrottle clickThrottle = new ClickThrottle();
    // Row width: availableWidth if set (else the screen width), minus a margin chosen by fullWidth
    public boolean fullWidth;
    /**
     * Zero or less counts as unset, and convert then uses DensityUtils.getScreenWidth() instead.
     */
    public int availableWidth;

    /**
     * 精彩的课程演讲适配器
     */
    public FeatureLivingAdapter(List data, Activity activity) {
        super(R.layout.item_feature_living, data);
        this.activity = activity;
    }

    // Subscribe click handlers: show the notification prompt, then subscribe to the live
    public static void promptAndSubscribe(FeatureLivingAdapter adapter, FeatureLivingBean.DataBean item) {
        NotificationPrompt.showNotificationPrompt(adapter.mContext);
        adapter.subscribeLive(item);
    }

    /**
     * Performs the same two steps as promptAndSubscribe, in the same order.
     */
    public static void remindAndSubscribe(FeatureLivingAdapter adapter, FeatureLivingBean.DataBean item) {
        NotificationPrompt.showNotificationPrompt(adapter.mContext);
        adapter.subscribeLive(item);
    }

    public static void notifyAndSubscribe(FeatureLivingAdapter adapter, FeatureLivingBean.DataBean item) {
        NotificationPrompt.showNotificationPrompt(adapter.mContext);
        adapter.subscribeLive(item);
    }

    public static void askAndSubscribe(FeatureLivingAdapter adapter, FeatureLivingBean.DataBean item) {
        NotificationPrompt.showNotificationPrompt(adapter.mContext);
        adapter.subscribeLive(item);
    }

    @Override
    public final void convert(LivingViewHolder holder, FeatureLivingBean.DataBean item) {
        // 行宽 = 可用宽度减去边距
        ViewGroup.LayoutParams lp = holder.featureLayout.getLayoutParams();
        // Example: availableWidth 0 on a 1080 px screen at density 3. fullWidth true gives 1080 -
        // 150 = 930 px and false gives 1080 - 45 = 1035 px. Math.max keeps the width at 0 when the
        // margin is wider than the space.
        int screenWidth = availableWidth > 0 ? availableWidth : DensityUtils.getScreenWidth();
        if (fullWidth) {
            lp.width = Math.max(0, screenWidth - DensityUtils.dp2px(50.0F));
        } else {
            lp.width = Math.max(0, screenWidth - DensityUtils.dp2px(15.0F));
        }
        holder.featureLayout.setLayoutParams(lp);

        String content = item.getSubscribeCount() + "人已报名";
        SpannableString ss = new SpannableString(content);
        // The digits come before 人, so indexOf gives the digit count: 58 signups yield 58人已报名 with
        // characters 0 to 2 in the highlight color.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4242")), 0, ss.toString().indexOf("人"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.peopleNum.setText(ss);

        String start = DateFormatter.getInstance().format(item.getStartTime(), "MM.dd HH:mm");
        String end = DateFormatter.getInstance().format(item.getEndTime(), "HH:mm");
        // The start shows month, day and time and the end only hour and minute, so the result
        // reads as MM.dd HH:mm-HH:mm on one line.
        String time = StringUtils2.concat(start, "-", end);
        holder.timeText.setText(time);
        // Only non-empty schedule names are set. An empty name clears the view's text.
        if (!TextUtils.isEmpty(item.getScheduleName())) {
            holder.content.setText(item.getScheduleName());
        } else {
            holder.content.setText("");
        }

        if (!TextUtils.isEmpty(item.getTeacherAvatar())) {
            // A missing avatar URL loads the default head drawable itself, so a recycled view does
            // not keep another teacher's picture.
            EventTracker.glideForContext(mContext.getApplicationContext()).load(item.getTeacherAvatar()).placeholder(R.drawable.ic_living_head).centerCrop().into(holder.teacherAvatar);
        } else {
            EventTracker.glideForContext(mContext.getApplicationContext()).load(R.drawable.ic_living_head).centerCrop().into(holder.teacherAvatar);
        }

        //0 未开始 1 直播中 2 直播结束
        if (item.getLiveStatus() == 1) {
            // Holders are recycled, so the branches below reset the text, background, enabled
            // state and listeners for the statuses they handle.
            holder.livingLayout.setVisibility(View.VISIBLE);
            holder.statusIcon.setVisibility(View.VISIBLE);
            holder.statusTag.setText("直播中");
            holder.statusTag.setTextColor(Color.parseColor("#ffffff"));
            holder.statusTag.setBackgroundResource(R.drawable.living_start_bg);
            EventTracker.glideForContext(mContext.getApplicationContext()).load(R.drawable.mokao_test_ing).centerCrop().into(holder.statusIcon);
            holder.statusText.setTextColor(Color.parseColor("#ffffff"));
            holder.statusText.setEnabled(true);
            holder.teacherAvatar.setEnabled(true);
            //0 未预约 1 已预约
            if (item.getSubscribeStatus() == 0) {
                holder.statusText.setText("立即预约");
                holder.statusText.setBackgroundResource(R.drawable.btn_orange);
                // While live and unsubscribed, the button and the avatar each get a listener built
                // from this adapter and the item, in place of whatever a previous binding
                // attached.
                holder.statusText.setOnClickListener(new SwitchClickListener(12, FeatureLivingAdapter.this, item));
                holder.teacherAvatar.setOnClickListener(new FeatureLivingActionListener(this, item, 0));
            } else {
                holder.statusText.setText("进入直播");
                holder.statusText.setBackgroundResource(R.drawable.btn_yellow);
                holder.statusText.setOnClickListener(new FeatureLivingClickHandler(this, item, 0));
                holder.teacherAvatar.setOnClickListener(new MultiViewClickListener(15, FeatureLivingAdapter.this, item));
            }
        } else if (item.getLiveStatus() == 0) {
            holder.livingLayout.setVisibility(View.VISIBLE);
            holder.statusIcon.setVisibility(View.GONE);
            holder.statusTag.setText("未开始");
            holder.statusTag.setTextColor(Color.parseColor("#ffffff"));
            holder.statusTag.setBackgroundResource(R.drawable.living_not_start_bg);
            //0 未预约 1 已预约
            if (item.getSubscribeStatus() == 1) {
                holder.statusText.setText("已预约");
                holder.statusText.setTextColor(Color.parseColor("#ffffff"));
                holder.statusText.setBackgroundResource(R.drawable.btn_yellow);
                // Subscribed but not started: both views are disabled, so a tap does not run their
                // listeners and the button only shows its state.
                holder.statusText.setEnabled(false);
                holder.teacherAvatar.setEnabled(false);
                holder.statusText.setOnClickListener(new FriendProfileClickListener(0));
                holder.teacherAvatar.setOnClickListener(new ProfileClickListener(0));
            } else if (item.getSubscribeStatus() == 0){
                holder.statusText.setText("立即预约");
                holder.statusText.setTextColor(Color.parseColor("#ffffff"));
                holder.statusText.setBackgroundResource(R.drawable.btn_orange);
                // Re-enabled explicitly because this holder may last have shown the disabled
                // subscribed state.
                holder.statusText.setEnabled(true);
                holder.teacherAvatar.setEnabled(true);
                holder.statusText.setOnClickListener(new FeatureLivingActionListener(this, item, 1));
                holder.teacherAvatar.setOnClickListener(new FeatureLivingClickHandler(this, item,1));
            }
        } else if (item.getLiveStatus() == 2) {
            // The ended and fallback branches re-enable both views and clear their handlers, so a
            // tap reaches the row's item click (which opens the replay) whatever the previous
            // binding of this row set.
            holder.livingLayout.setVisibility(View.GONE);
            holder.statusText.setText("生成回放");
            holder.statusText.setTextColor(Color.parseColor("#ffffff"));
            holder.statusText.setBackgroundResource(R.drawable.btn_gray_round_corner);
            clearRowClicks(holder);
        } else {
            holder.livingLayout.setVisibility(View.GONE);
            holder.statusText.setText("观看回放");
            holder.statusText.setTextColor(Color.parseColor("#ffffff"));
            holder.statusText.setBackgroundResource(R.drawable.btn_blue);
            clearRowClicks(holder);
        }
    }

    /**
     * setOnClickListener marks a view clickable even when the listener is null, so
     * setClickable(false) has to follow it. Otherwise the button and avatar would still consume
     * taps meant for the row.
     */
    private void clearRowClicks(LivingViewHolder holder) {
        holder.statusText.setEnabled(true);
        holder.teacherAvatar.setEnabled(true);
        holder.statusText.setOnClickListener(null);
        holder.teacherAvatar.setOnClickListener(null);
        holder.statusText.setClickable(false);
        holder.teacherAvatar.setClickable(false);
    }

    /**
     * Looks up each of the row's views once per holder, so convert can set them without repeated
     * findViewById calls.
     */
    public class LivingViewHolder extends BaseViewHolder {
        public final LinearLayout livingLayout;
        public final LinearLayout featureLayout;
        public final TextView statusTag;
        public final ImageView statusIcon;
        public final TextView content;
        public final TextView peopleNum;
        public final ImageView teacherAvatar;
        public final TextView statusText;
        public final TextView timeText;

        public LivingViewHolder(View view) {
            super(view);
            livingLayout = view.findViewById(R.id.id_living_layout);
            featureLayout = view.findViewById(R.id.ll_feature_living);
            statusTag = view.findViewById(R.id.id_living_status_tag);
            statusIcon = view.findViewById(R.id.id_living_img_tag);
            content = view.findViewById(R.id.id_living_content);
            peopleNum = view.findViewById(R.id.id_living_people_num);
            teacherAvatar = view.findViewById(R.id.id_teacher_iv);
            statusText = view.findViewById(R.id.id_living_status);
            timeText = view.findViewById(R.id.id_living_time);
        }
    }


    /**
     * Entry point for a tap on a live. A throttled tap is dropped before anything else. Live
     * status 1 with subscription status 0 shows the notification prompt and subscribes. Any other
     * combination, including not started and ended, opens playback with the item's schedule and
     * course ids.
     */
    public final void onLiveClick(FeatureLivingBean.DataBean item) {
        if (clickThrottle.isThrottled("FeatureLivingAdapterClick")) {
            return;
        }

        //0 未预约 1 已预约
        if (item.getLiveStatus() == 1 && item.getSubscribeStatus() == 0) {
            NotificationPrompt.showNotificationPrompt(mContext);
            subscribeLive(item);
        } else {
            CourseVideoLauncher.getInstance().playCourse(activity, item.getScheduleId(), item.getCourseId());
        }
    }

    /**
     * Posts the live id and acts only in the onSuccess callback defined here.
     */
    public final void subscribeLive(FeatureLivingBean.DataBean liveBean) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("liveId", liveBean.getLiveId());
        // The request body is a JSON object holding only the liveId key.
        String params = new Gson().toJson(paramMap);
        PostRequest postRequest = new LoggedPostRequest("https://api.learning-app.example/api/chili/recentLives/recent", params);
        ((PostRequest) postRequest.tag(this)).execute(new JsonCallback() {
            @Override
            public final void onSuccess(HttpResult<String> o) {
                String subscribeResult = o.data;
                // o.data carries the response body as a JSON string, which is parsed again into
                // SubscribeStatusBean.
                SubscribeStatusBean subBean = new Gson().fromJson(o.data, SubscribeStatusBean.class);
                // A code other than 200 shows the failure toast, and code 200 with null data shows
                // nothing. Otherwise the returned live status decides: 1 opens playback, 0 checks
                // recentStatus, and any other value does nothing.
                if (subBean.getCode() == 200) {
                    if (subBean.getData() != null) {//预约返回的状态 0 直播未开始; 1 直播中; 2 直播结束
                        if (subBean.getData().getLiveStatus() == 1) {
                            CourseVideoLauncher.getInstance().playCourse(activity, liveBean.getScheduleId(), liveBean.getCourseId());
                        } else if (subBean.getData().getLiveStatus() == 0){
                            //0 未预约 1 已预约
                            if (subBean.getData().getRecentStatus() == 1) {
                                // recentStatus 1 gives the success toast plus an EventBus command,
                                // and any other value shows the failure toast.
                                Toast.makeText(mContext.getApplicationContext(), "预约成功，记得按时来听课哦", Toast.LENGTH_LONG).show();
                                String courseID = "" + liveBean.getCourseId();
                                String scheduleID = "" + liveBean.getScheduleId();

                                JSONObject params = new JSONObject();
                                try {
                                    params.put("courseID", courseID);
                                    params.put("scheduleID", scheduleID);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Posted on the default EventBus after each successful
                                // subscription, carrying a fixed text for subscribers to match.
                                EventBus.getDefault().post(new Command("预约直播成功"));
                            } else {
                                Toast.makeText(mContext.getApplicationContext(), "预约失败", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                } else {
                    Toast.makeText(mContext.getApplicationContext(), "预约失败", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
