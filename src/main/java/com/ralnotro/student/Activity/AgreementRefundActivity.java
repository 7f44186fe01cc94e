/*
 * Shows a refund screen using values passed in the launching intent: amount, title, time, course
 * id and a status code. Each text view is filled only when its extra is non-empty; otherwise it
 * keeps the layout's text. The status code chooses the confirm button's background and its click
 * handler: 0 gets one drawable and a ViewClickDispatcher with code 18, while any other value gets
 * another drawable and a ClickDispatchListener created with 1. Pressing Back finishes the
 * activity.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.listeners.BaseActivity2;
import butterknife.BindView;
import butterknife.ButterKnife;
import app.click.ClickDispatchListener;
import app.clicks.ClickDispatcher;
import app.listener.ViewClickDispatcher;
import text.StringUtils2;

import com.ralnotro.student.R;

public class AgreementRefundActivity extends BaseActivity2 {

    /**
     * Fallback for the long and int extras, so a missing courseId becomes 0L and a missing status
     * becomes 0.
     */
    public static final int DEFAULT_INT = 0;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;//通用title
    @BindView(R.id.tv_money)
    TextView tvMoney;//退款金额
    @BindView(R.id.tv_title)
    TextView tvTitle;//考试标题
    @BindView(R.id.tv_time)
    TextView tvTime;//考试时间
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.rl_ok)
    RelativeLayout rlOk;

    public long courseId;
    public int status;
    public String reMoney, title, time;

    /**
     * Closes the screen with finish() directly and does not call super.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement_refund);
        ButterKnife.bind(this);
        courseId = getIntent().getLongExtra("courseId", DEFAULT_INT);
        // A missing status extra yields 0, which selects the first branch below.
        status = getIntent().getIntExtra("status", DEFAULT_INT);
        reMoney = getIntent().getStringExtra("reMoney");
        title = getIntent().getStringExtra("title");
        time = getIntent().getStringExtra("time");
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new ClickDispatcher(this, 14));
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("我要退款");
        // TextUtils.isEmpty treats null and "" the same, so a missing extra leaves the layout's
        // text in place.
        if(!TextUtils.isEmpty(reMoney)){
            // Passes a builder that already holds the currency sign, together with the amount and
            // the target view, to StringUtils2.appendAndSet.
            StringUtils2.appendAndSet(new StringBuilder().append("¥"), reMoney, tvMoney);
        }
        if(!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
        if(!TextUtils.isEmpty(time)){
            tvTime.setText(time);
        }
        // Only an exact 0 takes this branch; any other value, negative ones included, takes the
        // else branch.
        if(status == 0){
            tvOk.setBackgroundResource(R.drawable.item_buybtn_bg);
            tvOk.setOnClickListener(new ViewClickDispatcher(this, 18));
        }else{
            tvOk.setBackgroundResource(R.drawable.item_no_buybtn_bg);
            tvOk.setOnClickListener(new ClickDispatchListener(1));
        }
    }

}
