/*
 * Shows a notice-details screen whose header is styled in code: a white top bar, a grey divider, a
 * visible back icon and a fixed title. Tapping the back icon finishes the activity.
 */
package com.ralnotro.student.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.listeners.BaseActivity2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralnotro.student.R;

public class OffLineNoticeDetailsActivity extends BaseActivity2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.topLinearLayout)
    RelativeLayout topLinearLayout;
    public Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_notice_details);
        // Keeps the unbinder so that onDestroy can release the views.
        unbinder = ButterKnife.bind(this);

        // The header views are shared layout parts, so their colours and visibility are set here
        // rather than in the layout.
        topLinearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        line.setBackgroundColor(Color.parseColor("#e4e4e4"));
        ivBack.setVisibility(View.VISIBLE);
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("公告详情");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls the bound view fields and removes the back icon's click listener.
        if (unbinder!= null) unbinder.unbind();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // iv_back is the only view routed here, so any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
