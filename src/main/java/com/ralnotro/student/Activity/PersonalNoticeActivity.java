/*
 * Shows one notice whose title, body and update time are passed in as intent extras. onCreate
 * styles the header, fills the text views, and hides the time row when no time is given.
 * ButterKnife binding is kept in unbinder and released in onDestroy. The back icon closes the
 * screen.
 */
package com.ralnotro.student.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.listeners.BaseActivity2;
import app.ui2.DateFormatter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralnotro.student.R;

public class PersonalNoticeActivity extends BaseActivity2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitle;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.topLinearLayout)
    RelativeLayout topLinearLayout;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_notice_content)
    TextView tvNoticeContent;
    @BindView(R.id.tv_notice_time)
    TextView tvNoticeTime;
    public Unbinder unbinder;
    public String messageContent;
    public String messageTitle;
    /**
     * 0 means no update time, because that is the default when the extra is absent.
     */
    public long updateTime;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_persional_notice);
        unbinder = ButterKnife.bind(this);
        messageContent = getIntent().getStringExtra("messageContent");
        messageTitle = getIntent().getStringExtra("messageTitle");
        updateTime = getIntent().getLongExtra("updateTime", 0);
        topLinearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        line.setBackgroundColor(Color.parseColor("#e4e4e4"));
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("通知");


        // A null or empty title leaves whatever text the layout already gives tvNotice.
        if(messageTitle!=null && !messageTitle.isEmpty()){
            tvNotice.setText(messageTitle);
        }
        // The body is set even when the extra is missing. TextView shows a null as empty text.
        tvNoticeContent.setText(messageContent);
        if (updateTime == 0) {
            tvNoticeTime.setVisibility(View.GONE);
        } else {
            tvNoticeTime.setVisibility(View.VISIBLE);
            DateFormatter fd = DateFormatter.getInstance();
            // The substring below requires the formatted string to have at least 16 characters. If
            // it has the form yyyy-MM-dd HH:mm:ss, cutting it at 16 drops the seconds, and the
            // replace turns the hyphens into dots.
            String weekOfDate = fd.format(updateTime);

            //只保留前16个字符
            weekOfDate = weekOfDate.substring(0, 16);
            //把 - 全部替换成 .
            weekOfDate = weekOfDate.replace("-", ".");
            tvNoticeTime.setText(String.valueOf(weekOfDate));
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy clears the view fields, and the null check covers the
        // case where binding never ran.
        if (unbinder != null)
            unbinder.unbind();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only iv_back is routed here, so any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
