/*
 * Dialog-style screen with a close button and an open button. Opening posts a sticky Command event
 * through the default EventBus, starts PrepareMaterialActivity with lockType 1, and closes itself.
 * Both buttons first go through CommonUtils.isRepeatClick with this activity's ClickThrottle.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnotro.student.R;

import app.ui2.CommonUtils;
import app.model2.Command;
import app.ui2.ClickThrottle;
import org.greenrobot.eventbus.EventBus;

public class GiveMaterialDialogActivity extends AppCompatActivity {

    public ClickThrottle clickFilter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_give_material_dialog);
        ButterKnife.bind(this);
        clickFilter = new ClickThrottle();
        Intent intent = getIntent();
        long targetId = intent.getLongExtra("targetId", 0L);
    }

    @OnClick({R.id.iv_close, R.id.tv_open})
    public void onViewClicked(View view) {
        if (CommonUtils.isRepeatClick(view, clickFilter)) return;
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_open:
                // Posted as sticky, so a subscriber that registers after this call still receives
                // the event.
                EventBus.getDefault().postSticky(new Command("干货解锁"));
                Intent target = new Intent(this, PrepareMaterialActivity.class);
                target.putExtra("lockType", 1);
                startActivity(target);
                // Called after startActivity so the dialog is gone from the back stack once
                // PrepareMaterialActivity is showing.
                finish();
                break;
        }
    }

}
