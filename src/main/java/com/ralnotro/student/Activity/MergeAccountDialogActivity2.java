/*
 * Shows the account merge dialog on the same layout as MergeAccountDialogActivity: the phone is
 * shown as already registered, and the confirm button stays locked during a five-second countdown.
 * onCreate copies the oauth type, phone, user id and merge token extras into public fields, gives
 * the close and confirm views listeners built around this activity with codes 28 and 26, and
 * starts the timer. showToast reports a result through ToastDialogActivity and closes this dialog.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.clicks.DispatchClickListener;
import dispatch.IndexedClickListener;
import app.viewmodel.ActivityStack;

import com.ralnotro.student.R;

/*合并账号的Dialog*/
public class MergeAccountDialogActivity2 extends AppCompatActivity {

    @BindView
    RelativeLayout rl_close;
    @BindView
    TextView tv_my_phone;
    @BindView
    TextView tv_i_know;

    public String phone;
    public String oauthType;
    public String userId;
    public String mergeToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracked in ActivityStack before super.onCreate runs.
        ActivityStack.getInstance().track(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_merge_account_layout);
        ButterKnife.bind(this);
        oauthType = getIntent().getStringExtra("oauthType");
        phone = getIntent().getStringExtra("phone");
        userId = getIntent().getStringExtra("userId");
        mergeToken = getIntent().getStringExtra("mergeToken");
        tv_my_phone.setText("账号:" + phone +"已被注册");
        rl_close.setOnClickListener(new DispatchClickListener(this,28));
        tv_i_know.setOnClickListener(new IndexedClickListener(this,26));
        countDownTimer.start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截所有按键，包括返回键
        return false;
    }

    @Override
    protected void onDestroy() {
        // Cancelled first, so the timer cannot update views after destruction.
        countDownTimer.cancel();
        super.onDestroy();
    }


    /**
     * With 2300 ms left, 2300 / 1000 truncates to 2 and the label reads "确定合并(2s)"; clicks stay
     * disabled until onFinish.
     */
    public final CountDownTimer countDownTimer = new CountDownTimer(5 * 1000, 1000) {
        public void onTick(long millisUntilFinished) {
            String second = String.valueOf((int) (millisUntilFinished / 1000));
            tv_i_know.setText("确定合并(" + second + "s)");
            tv_i_know.setClickable(false);
        }

        // Only here does the confirm button become clickable and switch to its active style.
        public void onFinish() {
            tv_i_know.setText("确定合并");
            tv_i_know.setClickable(true);
            tv_i_know.setBackgroundResource(R.drawable.bg_button_brown_gradient_corner);
            tv_i_know.setTextColor(Color.parseColor("#924B00"));
        }
    };


    /**
     * Passes the type, title, description and a duration extra of 1500 to ToastDialogActivity,
     * then finishes this dialog.
     */
    public static void showToast(MergeAccountDialogActivity2 mergeAccountDialogActivity, int successAccountMerge, String s, String mergeAccountSuccess) {
        Intent intent = new Intent(mergeAccountDialogActivity, ToastDialogActivity.class);
        intent.putExtra("successType", successAccountMerge);
        intent.putExtra("titleContent", s);
        intent.putExtra("desContent", mergeAccountSuccess);
        intent.putExtra("durationTime", 1500);
        mergeAccountDialogActivity.startActivity(intent);
        mergeAccountDialogActivity.finish();
    }
}
