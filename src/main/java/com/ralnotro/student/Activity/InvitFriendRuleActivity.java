/*
 * Shows the invite-activity rules page: a WebView loads a fixed rules address under a title bar
 * with a back button. ButterKnife fills the three view fields from the layout before onCreate uses
 * them. onDestroy tears the WebView down and drops its reference.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import app.clicks.DispatchClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnotro.student.R;

public class InvitFriendRuleActivity extends Activity {

    @BindView
    ImageView ivBack;
    @BindView
    WebView mwebView;
    @BindView
    TextView tvTitile;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_invit_friend_rule);
        ButterKnife.bind(this);
        this.ivBack.setVisibility(View.VISIBLE);
        this.tvTitile.setVisibility(View.VISIBLE);
        this.tvTitile.setText("活动规则");
        // The back icon's click goes to a dispatch listener built with this activity and code 22.
        this.ivBack.setOnClickListener(new DispatchClickListener(this, 22));
        // The WebView refuses to load insecure subresources on a secure page.
        this.mwebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Installing a plain WebViewClient keeps link navigation inside this WebView, so links do
        // not open in an external browser.
        this.mwebView.setWebViewClient(new WebViewClient());
        this.mwebView.loadUrl("https://api.campus.example/api/graft/invite/rule");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The field is nulled below, so this guard makes a later teardown call return early.
        if (this.mwebView == null) {
            return;
        }
        try {
            // Child views are removed before destroy. Any exception thrown by the teardown is
            // logged and does not propagate out of onDestroy.
            this.mwebView.removeAllViews();
            this.mwebView.destroy();
            this.mwebView = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
