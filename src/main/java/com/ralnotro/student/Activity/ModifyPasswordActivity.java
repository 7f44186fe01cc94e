/*
 * Shows a password-change screen with old and new password fields. onCreate inflates the layout,
 * binds the annotated views with ButterKnife, keeps the returned Unbinder, and shows the back icon
 * and the title. onViewClicked finishes the activity when the back icon is tapped, and onDestroy
 * releases the bindings.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.listeners.BaseActivity2;

import com.ralnotro.student.R;

public class ModifyPasswordActivity extends BaseActivity2 {
    @BindView
    ImageView ivBack;
    @BindView
    TextView tvTitile;
    @BindView
    EditText etOldPassword;
    @BindView
    EditText etNewPassword;

    public Unbinder unbinder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        unbinder = ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("修改密码");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The unbinder is null only if onCreate never reached the bind call; the check avoids a
        // NullPointerException in that case.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick
    public void onViewClicked(View view) {
        // Only the back icon is handled; any other view id falls to default and does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

}
