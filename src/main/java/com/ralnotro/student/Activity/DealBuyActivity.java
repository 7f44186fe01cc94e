/*
 * Shows a course's agreement page in a WebView and enables the deal button at start only when the
 * agreement is stored as accepted for this user and course. onCreate reads the course id, spec id,
 * mode, type, qqkey and course data from the launching Intent. It then restores the stored
 * agreement state and hands the checkbox and both buttons to listener classes. An EventBus Command
 * whose action ends with "协议关闭" finishes the screen. onDestroy unregisters from the bus before it
 * tears down the WebView.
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
import app.listeners.BaseActivity2;
import app.listeners.ClickDispatcher;
import app.listeners.DealBuyIntentClickListener;
import app.listeners.SslTolerantWebViewClient2;
import app.logging.LogHelper;
import app.model2.Command;
import app.ui2.PrefsStore;
import app.viewmodel.ActivityStack;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnotro.student.R;
import com.ralnotro.student.modle.NewCourseDetailBean;

import org.greenrobot.eventbus.ThreadMode;

public class DealBuyActivity extends BaseActivity2 {
    public static final int DEFAULT_MODE = 0;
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

    /**
     * These are defaults for when the Intent lacks the extras; onCreate overwrites all four.
     */
    public long courseId = 0;
    public String userId = "";
    public long specIds = -1;
    public int mode;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().track(this);
        setContentView(R.layout.activity_deal);
        ButterKnife.bind(this);
        // The guard is needed because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ivBack.setVisibility(View.VISIBLE);
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("协议内容");

        courseId = getIntent().getLongExtra("courseId", 0);
        // userId comes from LogHelper rather than from the Intent and defaults to an empty string;
        // it forms part of the preference key below.
        userId = LogHelper.resolveString("userId", "");
        // -1 marks an Intent that carries no specIds extra.
        specIds = getIntent().getLongExtra("specIds", -1);
        mode = getIntent().getIntExtra("mode", 0);
        int type = getIntent().getIntExtra("type", 0);
        // The cast result is null when no data extra was sent, and the check below guards against
        // that.
        NewCourseDetailBean.DataBean bean = (NewCourseDetailBean.DataBean)getIntent().getSerializableExtra("data");

        String qqkey = getIntent().getStringExtra("qqkey");
        // The bottom layout is hidden only when the data, its goods and the goods' exist flag are
        // all present and true.
        if (bean != null && bean.getGoods() != null && bean.getGoods().isExist()) {
            bottomLayout.setVisibility(View.GONE);
        }

        // The key joins user and course. For example, user "42" and course 7 give "is_deal427". A
        // missing key reads as not accepted.
        boolean isDeal = PrefsStore.getInstance().getBoolean("is_deal" + userId + courseId, false);
        if (isDeal) {
            checkBox.setChecked(true);
            dealButton.setTextColor(Color.parseColor("#222222"));
            dealButton.setBackground(getResources().getDrawable(R.drawable.bg_deal_tx_selected));
            dealButton.setEnabled(true);
        } else {
            // When the agreement is not accepted, the button keeps its layout styling and only its
            // enablement is changed.
            dealButton.setEnabled(false);
        }

        WebSettings seting = mwebView.getSettings();
        // This lets an HTTPS agreement page load HTTP subresources instead of having them blocked.
        seting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        mwebView.setWebViewClient(new SslTolerantWebViewClient2());

        // The page URL is built from courseId, so a missing extra loads the page for course 0.
        mwebView.loadUrl(ApiUrls.getDealUrl(courseId));

        // Checkbox changes go to SwitchCheckListener, built with this activity and the code 2.
        checkBox.setOnCheckedChangeListener(new SwitchCheckListener(this, 2));

        // The button listener receives the course data, qqkey and type, any of which may be null
        // or at its default.
        dealButton.setOnClickListener(new DealBuyIntentClickListener(this, bean, qqkey, type));
        ivBack.setOnClickListener(new ClickDispatcher(this, 0));
    }

    /**
     * Delivery happens on the main thread, so finish runs there. Priority 100 puts this subscriber
     * ahead of lower-priority subscribers in the same thread mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onMainEventBus(Command command) {
        // The match is by suffix, so any action that ends in "协议关闭" closes this screen.
        if (command.action.endsWith("协议关闭")) {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        // Unregistering first stops events from reaching an activity that is being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (mwebView != null) {
            if (mwebView != null) {
                // Child views are removed before destroy. If either call throws, the trace is
                // printed and mwebView stays set.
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
}
