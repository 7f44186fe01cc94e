/*
 * Builds the choice screen from intent extras and closes itself when an EventBus Command with
 * either of two close actions arrives. It shows the amount when present, and fills the three
 * retake lines only when the reLearn list has exactly three entries. Only in that case does the
 * retake row receive a click listener, while the refund row always gets one. The EventBus
 * registration in onCreate is matched by the unregister in onDestroy.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.listeners.BaseActivity2;
import butterknife.BindView;
import butterknife.ButterKnife;
import app.clicks.ClickDispatcher;
import app.model2.Command;
import app.listener.BackClickAction;
import app.listener.ViewClickDispatcher;
import app.ui2.CommonUtils;

import com.ralnotro.student.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 选择重修还是退款界面
 */
public class AgreementSelectionActivity extends BaseActivity2 {

    /**
     * Fallback for getLongExtra, so a missing id becomes 0L.
     */
    public static final int DEFAULT_INT = 0;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitle;//通用标题，无意义
    @BindView(R.id.tv_money)
    TextView tvMoney;//金额
    @BindView(R.id.tv_reLearn1)
    TextView tvReLearn1;//重修信息1
    @BindView(R.id.tv_reLearn2)
    TextView tvReLearn2;//重修信息2
    @BindView(R.id.tv_reLearn3)
    TextView tvReLearn3;// 重修信息3
    @BindView(R.id.rl_revisited)
    RelativeLayout rlRevisited;//重修
    @BindView(R.id.rl_refund)
    RelativeLayout rlRefund;//退款

    public long courseId, activityId;
    public String reMoney, title, time;
    public ArrayList<String> reLearnList;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement_selection);
        ButterKnife.bind(this);
        courseId = getIntent().getLongExtra("courseId", DEFAULT_INT);
        activityId = getIntent().getLongExtra("activityId", DEFAULT_INT);
        reMoney = getIntent().getStringExtra("reMoney");
        title = getIntent().getStringExtra("title");
        time = getIntent().getStringExtra("time");
        // getStringArrayListExtra returns null when the extra is missing, so reLearnList may be
        // null.
        reLearnList = getIntent().getStringArrayListExtra("reLearn");
        EventBus.getDefault().register(this);
        ivBack.setVisibility(View.VISIBLE);
        // The back arrow's behaviour lives in ViewClickDispatcher, selected by the code 20 passed
        // with this activity.
        ivBack.setOnClickListener(new ViewClickDispatcher(this, 20));
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("协议审核");
        // The amount is shown exactly as passed, with no currency sign added, unlike the refund
        // screen.
        if (!TextUtils.isEmpty(reMoney)) {
            tvMoney.setText(reMoney);
        }
        // The size check runs only after isListEmpty returns false, because of &&. For example, a
        // list of 2 or 4 entries skips this block, so the three lines keep their layout text and
        // the retake row gets no listener here.
        if ((!CommonUtils.isListEmpty(reLearnList)) && reLearnList.size() == 3) {
            String number1 = reLearnList.get(0);
            // Html.fromHtml wraps each value in a font tag so that it shows in the colour #FF760B
            // after the fixed lead-in text.
            tvReLearn1.setText(Html.fromHtml("免费赠送" + "<a>" + "<font color=\"#FF760B\">" + number1 + "</a>"));
            String number2 = reLearnList.get(1);
            tvReLearn2.setText(Html.fromHtml("免费赠送" + "<a>" + "<font color=\"#FF760B\">" + number2 + "</a>"));
            String number3 = reLearnList.get(2);
            // The third entry appears after a different lead-in text from the first two.
            tvReLearn3.setText(Html.fromHtml("下次考试不过，满足协议要求" + "<a>" + "<font color=\"#FF760B\">" + number3 + "</a>"));
            // Set only inside the three-entry branch, so the retake row stays without a listener
            // from this class in every other case.
            rlRevisited.setOnClickListener(new BackClickAction(this, 18));
        }
        // The refund row is wired with code 16 in every case, regardless of the reLearn list.
        rlRefund.setOnClickListener(new ClickDispatcher(this, 16));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep a reference to the destroyed activity and keep
        // delivering Commands to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the UI thread because of ThreadMode.MAIN, and priority 100 puts this subscriber
     * ahead of lower-priority MAIN subscribers of the same Command.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(Command cmd) {
        // Either action string finishes the screen and any other action is ignored; a null action
        // would throw a NullPointerException at this equals call.
        if (cmd.action.equals("退款重修关闭")) {
            finish();
        }
        if (cmd.action.equals("重修关闭")) {
            finish();
        }
    }

}
