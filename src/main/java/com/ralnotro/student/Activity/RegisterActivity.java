/*
 * Shows a titled screen with a back arrow and an underlined forget-password link for the user name
 * passed in the "userName" extra. Tapping the link builds a MaterialDialog whose message names
 * that user. One callback starts VerifyActivity with the same userName and fromType 2, and the
 * other is a DismissListener.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.listeners.BaseActivity2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralnotro.student.R;

public class RegisterActivity extends BaseActivity2 {


    @BindView(R.id.et_password)
    EditText etPassword;


    /**
     * 忘记密码
     */
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    /**
     * 密码输入框
     */
    @BindView(R.id.rl_psw)
    RelativeLayout pswRelativelayout;

    /**
     * 返回
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * 标题
     */
    @BindView(R.id.tv_titile)
    TextView tvTitile;

    /**
     * 登录/注册
     */
    @BindView(R.id.bt_login)
    TextView btLogin;


    /**
     * Read from the launching intent and null if the extra is absent, in which case string
     * concatenation puts "null" in the dialog text.
     */
    public String userName;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        userName = intent.getStringExtra("userName");

        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("注册/登录");
        ivBack.setVisibility(View.VISIBLE);

        // setFlags replaces all of the paint's flags with the underline flag alone.
        tvForgetPassword.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }


    /**
     * Only back and forget-password are bound; back finishes without setting a result.
     */
    @OnClick({R.id.iv_back, R.id.tv_forget_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_forget_password:
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                // The line break puts the user name on its own line.
                String msg = "我们将发送验证码至\n" + userName;
                builder.b(R.color.black);
                builder.g();
                builder.e();
                builder.O = Color.parseColor("#ffffff");
                builder.a(msg);
                builder.m = getText(R.string.ok);
                builder.o = getText(R.string.cannle);
                builder.w = new DismissListener();
                // Starts VerifyActivity without finishing, so this screen stays underneath it.
                builder.v = new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        Intent authVerifyCode = new Intent(RegisterActivity.this, VerifyActivity.class);
                        authVerifyCode.putExtra("userName", userName);
                        authVerifyCode.putExtra("fromType", 2);
                        startActivity(authVerifyCode);
                    }
                };
                builder.h();
                break;
        }
    }
}
