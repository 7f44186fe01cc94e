/*
 * Shows a short result notice as its own screen. onCreate reads the title, description, result
 * type and duration from the launching intent and fills the bound views. It then posts a
 * ToastDismissRunnable on the main thread after durationTime milliseconds.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ToastDismissRunnable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnotro.student.R;

public class ToastDialogActivity extends AppCompatActivity {

    @BindView
    ImageView iv_label;
    @BindView
    TextView tv_title;
    @BindView
    TextView tv_des;


    public int durationTime;

    public int successType;

    public String titleContent;

    public String desContent;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.toast_account_bind_layout);
        ButterKnife.bind(this);
        // The default is -1 when the extra is absent. That matches neither icon branch below, so
        // the layout's own image stays.
        successType = getIntent().getIntExtra("successType", -1);

        titleContent = getIntent().getStringExtra("titleContent");
        desContent = getIntent().getStringExtra("desContent");
        durationTime = getIntent().getIntExtra("durationTime", 0);

        tv_title.setText(titleContent);
        tv_des.setText(desContent);
        if (successType == 1) {
            iv_label.setImageResource(R.drawable.ic_hook_success);
        } else if (successType == 0) {
            iv_label.setImageResource(R.drawable.ic_cross_fail);
        }

        // With no durationTime extra the delay is 0, so the runnable runs on the next pass of the
        // main looper.
        new Handler().postDelayed(new ToastDismissRunnable(this), durationTime);
    }
}
