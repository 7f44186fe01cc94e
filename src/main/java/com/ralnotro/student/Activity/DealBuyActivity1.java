/*
 * Shows a course's agreement page in a WebView and restores the deal button from a stored accepted
 * flag keyed by the course. onCreate reads only the course id from the Intent. applyDealState
 * styles the button and writes the same flag that onCreate reads, so the state persists across
 * openings. The screen finishes when a Command whose action equals "补签成功" exactly arrives on the
 * EventBus.
 */
package com.ralnotro.student.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.storage.ApiUrls;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import dispatch.ViewClickDispatcher;
import app.listener3.CheckChangeDispatcher;
import app.listeners.BaseActivity2;
import app.listeners.TrustAllWebViewClient;
import app.model2.Command;
import app.ui2.PrefsStore;
import app.viewmodel.ActivityStack;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnotro.student.R;

import org.greenrobot.eventbus.ThreadMode;

public class DealBuyActivity1 extends BaseActivity2{
    public static final int defaultMode = 0;




    @BindView(R.id.id_deal_checkbox)
    CheckBox checkBox;
    @BindView(R.id.id_deal_web)
    WebView mwebView;
    @BindView(R.id.id_deal_bt)
    TextView dealButton;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;

    @BindView(R.id.id_layout)
    LinearLayout bottomLayout;

    public long courseId = 0;

    /**
     * userId is final and empty, so the preference key depends only on the course id. For example,
     * course 7 gives "is_deal7".
     */
    public final String userId = "";
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().track(this);
        setContentView(R.layout.activity_deal);
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ivBack.setVisibility(View.VISIBLE);
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("协议内容");

        // courseId defaults to 0 when the Intent has no courseId extra.
        courseId = this.getIntent().getLongExtra("courseId", 0);



        boolean isDeal = PrefsStore.getInstance().getBoolean("is_deal" + userId + courseId, false);
        if (isDeal){
            checkBox.setChecked(true);
            dealButton.setTextColor(Color.parseColor("#222222"));
            dealButton.setBackground(getResources().getDrawable(R.drawable.bg_deal_tx_selected));
            dealButton.setEnabled(true);
        }else {
            dealButton.setEnabled(false);
        }

        WebSettings seting = mwebView.getSettings();
        // This lets an HTTPS agreement page load HTTP subresources instead of having them blocked.
        seting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        mwebView.setWebViewClient(new TrustAllWebViewClient());

        mwebView.loadUrl(ApiUrls.getDealUrl(courseId));

        // Check changes go to CheckChangeDispatcher with this activity and code 1. The deal button
        // and the back icon use their own listeners, with codes 17 and 0.
        checkBox.setOnCheckedChangeListener(new CheckChangeDispatcher(this, 1));

        dealButton.setOnClickListener(new ViewClickDispatcher(this, 17));
        ivBack.setOnClickListener(new ActionClickListener(this, 0));
    }

    /**
     * Sets the deal button to its accepted or unaccepted look and enablement, and persists the
     * matching flag so that the next onCreate restores it. It touches views, so it must run on the
     * UI thread after onCreate has bound them.
     */
    public static void applyDealState(DealBuyActivity1 activity, boolean enabled)
    {
        String userId = activity.userId;
        if (enabled)
        {
            activity.dealButton.setTextColor(Color.parseColor("#222222"));
            activity.dealButton.setBackground(activity.getResources().getDrawable(R.drawable.bg_deal_tx_selected));
            activity.dealButton.setEnabled(true);
            // This writes the same key that onCreate reads, for example "is_deal7" for course 7.
            PrefsStore.getInstance().putBoolean("is_deal" + userId + activity.courseId, true);
        } else
        {
            // Turning acceptance off greys the text, switches to the normal background, disables
            // the button and stores false instead of removing the key.
            activity.dealButton.setTextColor(Color.parseColor("#999999"));
            activity.dealButton.setBackground(activity.getResources().getDrawable(R.drawable.bg_deal_tx_nomal));
            activity.dealButton.setEnabled(false);
            PrefsStore.getInstance().putBoolean("is_deal" + userId + activity.courseId, false);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onMainEventBus(Command command) {
        // Only an exact match of the action closes the screen.
        if (command.action.equals("补签成功")) {
            finish();
        }
    }


    @Override
    public final void onDestroy() {
        // Unregistering happens before super.onDestroy, so no event can reach the activity while
        // it is being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if(mwebView != null){
            // If removeAllViews or destroy throws, the trace is printed and mwebView keeps its
            // reference.
            try {
                mwebView.removeAllViews();
                mwebView.destroy();
                mwebView = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
