/*
 * Shows a screen with a single confirm view that the back key cannot dismiss. Clicks on that view
 * go to ClickActionRouter, built with this activity and code 0.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.viewmodel.ActivityStack;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnotro.student.R;

public class DialogFor401Activity extends AppCompatActivity {
    @BindView(R.id.comfirmonly)
    TextView comfirmonly;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is registered with the shared ActivityStack before its layout is set.
        ActivityStack.getInstance().pushActivity(this);
        setContentView(R.layout.activity_401);
        ButterKnife.bind(this);
        comfirmonly.setOnClickListener(new ClickActionRouter(this, 0));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // super is skipped for the back key, so the default back handling never starts and back
        // does not close this screen. Other keys keep their normal behavior.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
