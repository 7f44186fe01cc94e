/*
 * Shows a registration card for a PermitBean.DataBean passed in the launching intent under "data".
 * The card holds a circle-cropped avatar, the course name, the real name, and the phone, student
 * number and seat, each with its text label. ButterKnife fills the @BindView fields, and tapping
 * the close view finishes the activity.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui2.EventTracker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnotro.student.R;
import com.ralnotro.student.modle.PermitBean;

/**
 * 登记卡
 */
public class RegistrationCardActivity extends AppCompatActivity {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_tingke)
    TextView tvTingke;
    @BindView(R.id.tv_en)
    TextView tvEn;
    @BindView(R.id.tv_classnum)
    TextView tvClassnum;
    @BindView(R.id.iv_touxiang)
    ImageView ivTouxiang;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_seat)
    TextView tvSeat;
    public PermitBean.DataBean data;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_card);
        // Must follow setContentView, since the bound views are looked up in the inflated layout.
        ButterKnife.bind(this);
        data = (PermitBean.DataBean) getIntent().getSerializableExtra("data");
        // Without the extra, nothing is filled in and the card keeps the layout's own content.
        if (data != null) {
            EventTracker.glideForFragmentActivity(this).load(data.getAvatar()).circleCrop().into(ivTouxiang);
            tvClassnum.setText(data.getCourseName());
            tvName.setText(data.getRealName());
            tvPhone.setText("电话：" + data.getPhoneNo());
            tvNum.setText("学号：" + data.getSid());
            tvSeat.setText("座位：" + data.getSeatNum());
        }
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        finish();
    }
}
