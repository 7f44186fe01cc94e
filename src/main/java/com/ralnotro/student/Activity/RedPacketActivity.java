/*
 * Shows one scholarship red packet in either a closed or an opened panel, chosen from Intent
 * extras. onCreate reads the extras, prepares a flip animation for the open button, fills in the
 * draw time and amount, and picks the button image from the draw state. Tapping the button while
 * the draw state is 1 starts the animation and sends a GET with the course and activity ids to
 * userTake, with RedPacketCallback handling the result. In any other state only a toast is shown.
 * onDestroy cancels the animation.
 */
package com.ralnotro.student.Activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.RedPacketPutforwardListener;
import app.ui2.DateFormatter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.netUrl.ImageRequests;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RedPacketActivity extends AppCompatActivity {

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_btn)
    ImageView ivBtn;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_notopen)
    RelativeLayout rlNotopen;
    @BindView(R.id.iv_close_open)
    ImageView ivCloseOpen;
    @BindView(R.id.iv_bg_open)
    ImageView ivBgOpen;
    @BindView(R.id.tv_title_open)
    TextView tvTitleOpen;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_money_open)
    TextView tvMoneyOpen;
    @BindView(R.id.tv_time_open)
    TextView tvTimeOpen;
    @BindView(R.id.rl_open)
    RelativeLayout rlOpen;

    /**
     * Created in onCreate and started only from the button click; onDestroy cancels it.
     */
    public ObjectAnimator rotateAnimator;
    /**
     * Only the value 2 is checked. It shows the opened panel, and any other value shows the closed
     * one.
     */
    public int status;

    public long courseId;
    public long scholarshipActivityId;//活动id
    public long receiveScholarshipTime;//领取时间

    public String userScholarshipMoney;

    public int startGrantScholarship;//开奖状态：0.未开奖,1.已开奖

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet);
        ButterKnife.bind(this);

        // Missing extras read as 0, and a missing userScholarshipMoney reads as null.
        courseId = getIntent().getLongExtra("courseId", 0);
        scholarshipActivityId = getIntent().getLongExtra("scholarshipActivityId", 0);
        receiveScholarshipTime = getIntent().getLongExtra("receiveScholarshipTime", 0);
        startGrantScholarship = getIntent().getIntExtra("startGrantScholarship",0);
        status = getIntent().getIntExtra("status",0);
        userScholarshipMoney = getIntent().getStringExtra("userScholarshipMoney");

        // Turns the button about its vertical axis from 0 to -360 degrees. With 100 repeats it
        // plays 101 times, so 101 × 2000 ms comes to about 202 seconds unless cancelled.
        rotateAnimator = ObjectAnimator.ofFloat(ivBtn, "rotationY", 0, -360);
        rotateAnimator.setDuration(2000);
        rotateAnimator.setRepeatCount(100);
        rotateAnimator.setRepeatMode(ValueAnimator.RESTART);


        if (status ==2){
            rlNotopen.setVisibility(View.GONE);
            rlOpen.setVisibility(View.VISIBLE);
        }else {
            rlNotopen.setVisibility(View.VISIBLE);
            rlOpen.setVisibility(View.GONE);
        }

        DateFormatter.getInstance();
        // receiveScholarshipTime is taken as epoch milliseconds and formatted in the device's
        // default time zone and locale. A missing extra of 0 shows the epoch instant.
        String date = new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(receiveScholarshipTime));
        tvTime.setText(date+"开奖");

        // With no money extra, tvMoneyOpen keeps its layout text.
        if (userScholarshipMoney != null){
            tvMoneyOpen.setText(userScholarshipMoney);
        }

        if (startGrantScholarship == 1){//开奖
            ivBtn.setBackgroundResource(R.drawable.scholarship_btn_open);
        }else {
            ivBtn.setBackgroundResource(R.drawable.scholarship_btn_close);
        }

        tvTimeOpen.setOnClickListener(new RedPacketPutforwardListener(this));
    }

    @OnClick({R.id.iv_close, R.id.iv_btn,R.id.iv_close_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_btn://开启
                // The button stops taking clicks before the draw state is checked, and nothing in
                // this class turns clicks back on.
                ivBtn.setClickable(false);
                if (startGrantScholarship == 1){//开奖
                    rotateAnimator.start();

                    HttpParams params = new HttpParams();
                    params.put("courseId", courseId);
                    params.put("scholarshipActivityId", scholarshipActivityId);

                    GetRequest os = ImageRequests.get("https://api.courses.example/api/celery/scholarship/userTake", params);
                    os.tag(this).execute(new RedPacketCallback(this));
                }else {
                    Toast.makeText(getApplicationContext(), "开奖后才能打开红包哦！", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.iv_close_open://点击关闭
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a running animation, which would otherwise keep changing ivBtn for up
        // to about 202 seconds after the screen closes.
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        super.onDestroy();
    }
}
