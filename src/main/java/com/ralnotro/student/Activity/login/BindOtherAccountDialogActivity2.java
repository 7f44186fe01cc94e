/*
 * Shows the same phone-number prompt with a three-second countdown on the acknowledge button, but
 * with its own click handler and back handling. onCreate binds the views, masks the number from
 * the intent and starts the timer; pressing back cancels the timer, finishes this screen and
 * dismisses the JVerification login authorization screen.
 */
package com.ralnotro.student.Activity.login;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.CommentDetailCallback;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.viewmodel.ActivityStack;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.ralnotro.student.R;

public class BindOtherAccountDialogActivity2 extends AppCompatActivity {

    @BindView(R.id.tv_my_phone)
    TextView tv_my_phone;

    @BindView(R.id.tv_i_know)
    TextView tv_i_know;
    public static final int DEFAULT_TYPE = 0;
    public String phone;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ActivityStack.getInstance().track(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bind_prompt_layout);

        ButterKnife.bind(this);
        phone = getIntent().getStringExtra("phone");
        // Requires a non-null "phone" extra of at least seven characters; otherwise substring
        // throws out of onCreate, e.g. "12345678901" → "123****8901".
        String str = phone.substring(0,3);
        String str2 = phone.substring(7,phone.length());
        String maskedPhone = str + "****" + str2;
        tv_my_phone.setText("手机号: " + maskedPhone);

        tv_i_know.setOnClickListener(new CommentDetailCallback(this, 16));
        countdown.start();
    }

    public final CountDownTimer countdown = new android.os.CountDownTimer(3*1000, 1000) {
        @Override
        public final void onTick(long millisUntilFinished) {
            // Integer division truncates, so 1500 ms remaining shows "(1s)".
            String str = String.valueOf((int)(millisUntilFinished/1000));
            tv_i_know.setText("我知道了(" + str + "s)");
            tv_i_know.setClickable(false);
        }
        @Override
        public final void onFinish() {
            tv_i_know.setText("我知道了");
            tv_i_know.setClickable(true);
            tv_i_know.setBackgroundResource(R.drawable.bg_button_brown_gradient_corner);
            tv_i_know.setTextColor(Color.parseColor("#924B00"));

        }
    };

    @Override
    public final void onBackPressed() {
        // Cancelled first so onFinish cannot re-enable and restyle the button on a closing screen.
        if(countdown != null) {
            countdown.cancel();
        }
        finish();
        // Closes the SDK's authorization screen as well, so backing out leaves neither screen
        // open.
        JVerificationInterface.dismissLoginAuthActivity();
    }
}
