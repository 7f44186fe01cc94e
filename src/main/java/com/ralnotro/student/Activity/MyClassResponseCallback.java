/*
 * Handles the class-info reply for MyclassActivity by parsing body.data with Gson into
 * MyClassBean. On code 200 with data, it loads the stored avatar twice (blurred header and plain
 * avatar), fills labels, and wires click handlers according to which lists are present. It also
 * binds the horizontal member list and the achievement list, restarts auto-scroll for more than
 * three achievements, and shows a progress block for protocol classes. Any other code shows the
 * server's message as a toast.
 */
package com.ralnotro.student.Activity;

import app.net.response.HttpResult;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.MyClassAdapter;
import app.listeners.ClickDispatcher;
import app.net.DialogCallback;
import ui.ProgressUpdater;
import utils.ImageLoader;
import app.image.ImageRequest;
import app.ui2.PrefsStore;
import app.dialog.BlurTransformation;

import com.google.gson.Gson;
import com.ralnotro.student.Myview.AutoRollRecyclerView;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.MemberAdapter;
import com.ralnotro.student.modle.MyClassBean;

import java.util.List;

/**
 * 班级信息请求回调
 */
public final class MyClassResponseCallback extends DialogCallback {
    public final MyclassActivity activity;
    /**
     * target is the screen that gets filled in. activity goes to DialogCallback as the context for
     * its dialog.
     */
    public MyClassResponseCallback(MyclassActivity target, Activity activity) {
        super(activity);
        this.activity = target;
    }
    @Override
    public void onSuccess(HttpResult<String> body) {
        String str = body.data;
        MyClassBean data = new Gson().fromJson(body.data, MyClassBean.class);
        if (data.getCode() == 200) {
            // Code 200 with null data returns before llMain is made visible, so the screen is left
            // unchanged.
            if (data.getData() == null) {
                return;
            }
            activity.classInfo = data.getData();
            activity.llMain.setVisibility(View.VISIBLE);
            // The avatar URL comes from the stored "avatar" preference, defaulting to "" when
            // unset.
            String userAvatarUrl = PrefsStore.getInstance().getString("avatar", "");
            k7.h_2<Drawable> request = ImageLoader.with(activity.getApplicationContext())
                    .load(userAvatarUrl)
                    .centerCrop();
            // The blurred load goes into the header image, and a second unblurred load with a
            // placeholder goes into the avatar view.
            BlurTransformation transform = new BlurTransformation(activity);
            request.apply(new com.bumptech.glide.request.RequestOptions().transform(transform))
                    .into(activity.ivTop);
            ImageLoader.with(activity.getApplicationContext())
                    .load(userAvatarUrl)
                    .dontAnimate()
                    .placeholder(R.drawable.touxiang)
                    .into(activity.ivTouxiang);
            // 课程名
            activity.tvTitle.setText(activity.classInfo.getCourseName());
            // 名字
            activity.tvNickname.setText(activity.classInfo.getNickName());
            if (activity.classInfo.getRewardNum() != null) {
                activity.tvNum.setText(activity.classInfo.getRewardNum());
                // The reward row becomes clickable only when a reward number is present.
                activity.rlMyRed.setOnClickListener(new ActionClickListener(activity, 8));
            }
            if (activity.classInfo.getClassUserList() != null) {
                activity.tvClassnum.setText("所有成员（" + activity.classInfo.getClassUserTotal() + "）");
                activity.rlClassNum.setOnClickListener(new ClickActionRouter(activity, 10));
            }
            //班级成员列表
            LinearLayoutManager manager = new LinearLayoutManager(activity);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            List<MyClassBean.ClassInfo.ClassUser> mList = activity.classInfo.getClassUserList();
            activity.rlList.setLayoutManager(manager);
            activity.rlList.setAdapter(new MemberAdapter(mList));
            // The achievements row gets a different click handler depending on whether the
            // achievement list exists.
            if (activity.classInfo.getAchievementInfoList() != null) {
                activity.rlClassDy.setOnClickListener(new ClickDispatcher(activity, 8));
            } else {
                activity.rlClassDy.setOnClickListener(new ViewClickRouter(activity, 1));
            }
            //动态
            List<MyClassBean.ClassInfo.AchievementInfo> mList1 = activity.classInfo.getAchievementInfoList();
            if (mList1 != null && !mList1.isEmpty()) {
                activity.rollingleftRight.setLayoutManager(new LinearLayoutManager(activity));
                activity.rollingleftRight.setAdapter(new MyClassAdapter(activity, mList1));
                // Auto-scroll restarts only with more than three items. Any running task is
                // removed first so two copies are never queued, then canRun and running are set
                // and the task is posted after 16 ms.
                if (mList1.size() > 3) {
                    // 重新开始自动滚动
                    final AutoRollRecyclerView recyclerView = activity.rollingleftRight;
                    boolean running = recyclerView.running;
                    AutoRollRecyclerView.AutoRollTask task = recyclerView.autoRollTask;
                    if (running) {
                        recyclerView.running = false;
                        recyclerView.removeCallbacks(task);
                    }
                    recyclerView.canRun = true;
                    recyclerView.running = true;
                    recyclerView.postDelayed(task, 16L);
                }
            }
            // 是否为协议班
            if (activity.classInfo.getIsProtocolCourse() == 1) {
                activity.rlMyProgress.setVisibility(View.VISIBLE);
                String currentNum = activity.classInfo.getRewardNum();
                int totalNum = activity.classInfo.getTargetRedFlowerNum();
                int currentValue = 0;

                try {
                    // The reward number arrives as text. A null or non-numeric value throws
                    // NumberFormatException here and leaves currentValue at 0. For example, "12"
                    // against a target of 10 shows the finished block, while "abc" counts as 0.
                    currentValue = Integer.parseInt(currentNum);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // The progress update is posted to the seek bar's queue, so it runs after any
                // pending layout of the bar.
                activity.indicatorSeekBar.post(new ProgressUpdater(totalNum, currentValue, 3, activity));
                if (currentValue >= totalNum) {
                    activity.llFinished.setVisibility(View.VISIBLE);
                } else {
                    activity.llFinished.setVisibility(View.GONE);
                }
                // The target count is shown as text next to the bar.
                activity.tvPro.setText(totalNum + "");
            } else {
                activity.rlMyProgress.setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(activity.getApplicationContext(), data.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
