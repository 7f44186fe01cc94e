/*
 * Shows a prompt with the phone number from the launching intent, partly masked, and an
 * acknowledge button that counts down for three seconds before it is enabled and restyled.
 * onCreate tracks the activity, binds the views, builds the masked text, attaches the click
 * handler and starts the shared countdown timer, whose callbacks then update the button. onDestroy
 * stops the timer.
 */
package com.ralnotro.student.Activity.login;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.viewmodel.ActivityStack;

import com.ralnotro.student.Activity.FamousClickListener;
import com.ralnotro.student.R;

public class BindOtherAccountDialogActivity extends AppCompatActivity {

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

        getIntent().getIntExtra("successType", -1);
        getIntent().getBooleanExtra("newUser", false);
        phone = getIntent().getStringExtra("phone");

        String copyPhone = phone;
        // A null or empty extra becomes an empty string, so the substring below throws, the
        // exception is caught, and the label shows just the prefix.
        if (TextUtils.isEmpty(phone)) {
            copyPhone = "";
        }
        // Numbers too short to mask are shown unchanged
        try {
            // Keeps the first three and everything from index 7 on, e.g. "12345678901" gives "123"
            // + "****" + "8901"; a length of exactly 7 gives "1234567" → "123****".
            String str = copyPhone.substring(0,3);
            String str2 = copyPhone.substring(7);
            copyPhone = str + "****" + str2;
        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_my_phone.setText("手机号: " + copyPhone);

        tv_i_know.setOnClickListener(new FamousClickListener(this, 21));
        countdown.start();
    }

    /**
     * Three seconds in one-second steps; each tick shows whole seconds left, truncated, so 2999 ms
     * remaining shows "(2s)".
     */
    public final CountDownTimer countdown = new android.os.CountDownTimer(3*1000, 1000) {
        @Override
        public final void onTick(long millisUntilFinished) {
            // The button is made unclickable on every tick, so it only responds once onFinish
            // re-enables it.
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
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks so the callbacks do not update views after the activity
        // is destroyed.
        if(countdown!=null) {
            countdown.cancel();
        }
    }
}
