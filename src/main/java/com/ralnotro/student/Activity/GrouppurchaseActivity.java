/*
 * Screen for a group purchase that still needs members: it shows how many more people are needed
 * and offers buttons that share a course link to WeChat, WeChat Moments, QQ or Qzone through the
 * Umeng share SDK. onCreate reads the group size, missing count, prices, course name and link from
 * the intent. share2 builds the share title from those fields and starts a ShareAction, and
 * ShareListener closes the screen once sharing reports a result, error or cancel. onActivityResult
 * and onDestroy pass on to UMShareAPI.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnotro.student.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.lang.ref.WeakReference;

import app.dispatch3.ClickDispatcher;
import app.listeners.SwitchClickListener;

/**
 *
 * 拼团成功
 */
public class GrouppurchaseActivity extends Activity {
    /**
     * Fallback for the two int extras; a missing groupPurchaseCount shows 0 in the message.
     */
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.tv_suc)
    TextView tvSuc;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.ll_weixin_circle)
    LinearLayout llWeixinCircle;
    @BindView(R.id.ll_qq)
    LinearLayout llQq;
    @BindView(R.id.ll_qzone)
    LinearLayout llQzone;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;

    public int groupNum;
    public int groupCount;
    public String url;
    public String money;
    public String courseName;
    public String groupPrice;

    /**
     * Static and given the activity explicitly; it only makes rlBottom visible and never hides it
     * again.
     */
    public static void showBottomBar(GrouppurchaseActivity grouppurchaseActivity) {
        grouppurchaseActivity.rlBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Every callback except onStart closes the screen through the enclosing instance
     * GrouppurchaseActivity.this.
     */
    public class ShareListener implements UMShareListener {

        private final WeakReference<GrouppurchaseActivity> activityWeakReference;

        public ShareListener(GrouppurchaseActivity myAvtivity) {
            activityWeakReference = new WeakReference<GrouppurchaseActivity>(myAvtivity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            GrouppurchaseActivity.this.finish();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            GrouppurchaseActivity.this.finish();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            GrouppurchaseActivity.this.finish();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grouppurchase);
        ButterKnife.bind(this);

        groupNum = getIntent().getIntExtra("groupPurchaseNum", DEFAULT_VALUE);
        groupCount = getIntent().getIntExtra("groupPurchaseCount", DEFAULT_VALUE);
        money = getIntent().getStringExtra("money");
        courseName = getIntent().getStringExtra("courseName");
        groupPrice = getIntent().getStringExtra("groupPurchasePrice");
        url = getIntent().getStringExtra("url");

        // groupCount sits inside font and big tags, so Html.fromHtml renders it as styled text
        // within the sentence; for example, groupCount 2 shows a styled 2 between the two text
        // parts.
        String messageStr = "还差 <font color='#fd574f'><big>"+groupCount+"</big></font> 人就能拼团成功，快去邀请好友吧！";
        tvNum.setText(Html.fromHtml(messageStr));

        rlMain.setOnClickListener(new SwitchClickListener(1));

        tvOk.setOnClickListener(new ClickDispatcher(this, 19));
    }

    /**
     * 分享
     */
    public void share2(SHARE_MEDIA qq) {
        // With no link nothing happens. A link not starting with "http" shows a toast instead of
        // sharing; the check also accepts "https".
        if (url == null){
            return;
        }
        if (!url.startsWith("http")){
            Toast.makeText(this, "网址错误", Toast.LENGTH_SHORT).show();
            return;
        }
        // 分享
        UMImage thumb = new UMImage(this, R.mipmap.dls_logo);
        thumb.compressFormat = Bitmap.CompressFormat.PNG;
        UMWeb web = new UMWeb(url);
        String groupPriceTextStr = "";
        if (groupPrice != null){
            // indexOf > 0 requires a dot after at least one character. The first regex strips
            // trailing zeros and the second a dangling dot, so "99.50" becomes "99.5", and "99.00"
            // becomes "99." and then "99". ".5" is left as is because indexOf returns 0.
            if (groupPrice.indexOf(".") > 0)
                groupPriceTextStr = groupPrice.replaceAll("0+?$", "").replaceAll("[.]$", "");
            else
                groupPriceTextStr = groupPrice;
        }

        String moneyTextStr = "";
        if (money != null){
            if (money.indexOf(".") > 0)
                moneyTextStr = money.replaceAll("0+?$", "").replaceAll("[.]$", "");
            else
                moneyTextStr = money;
        }

        // For example, groupNum 3, groupPriceTextStr "9.9" and moneyTextStr "19.9" give
        // 【3人团9.9元,原价19.9元】 followed by courseName; a null courseName appends "null".
        String messageStr = "【" + groupNum + "人团" + groupPriceTextStr + "元" + ",原价" + moneyTextStr + "元】" + courseName;
        web.setTitle(messageStr);
        web.setThumb(thumb);
        web.setDescription("示例学堂");

        // share() hands off to the SDK; the outcome arrives later in ShareListener, which finishes
        // this screen.
        new ShareAction(GrouppurchaseActivity.this).setPlatform(qq)
                .setCallback(new ShareListener(GrouppurchaseActivity.this))
                .withMedia(web)
                .share();

    }

    @OnClick(R.id.rl_close)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.ll_weixin, R.id.ll_weixin_circle, R.id.ll_qq, R.id.ll_qzone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_weixin:
                share2(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.ll_weixin_circle:
                share2(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.ll_qq:
                share2(SHARE_MEDIA.QQ);
                break;
            case R.id.ll_qzone:
                share2(SHARE_MEDIA.QZONE);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets UMShareAPI free what it holds for this activity once the screen is destroyed.
        UMShareAPI.get(GrouppurchaseActivity.this).release();
    }

    // 分享回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passed on so the SDK receives results of share flows that come back through an activity
        // result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
