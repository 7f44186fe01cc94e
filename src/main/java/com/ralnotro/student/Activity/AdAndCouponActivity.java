/*
 * Shows a full-screen ad popup described by a SplashBean.DataBean passed in the intent, and checks
 * the clipboard for a coupon code on each resume. onCreate registers the activity with
 * ActivityStack, loads the ad image, and hands taps on the image and on the optional close icon to
 * BannerClickListener and ClosePopupListener. onResume sends any code it finds to the server and,
 * if coupons come back, opens MidFestivalActivity with the parsed result. onDestroy cancels
 * HttpManager work held under this activity's tag.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.NewByCodeBean;
import com.ralnotro.student.modle.SplashBean;
import com.ralnotro.student.netUrl.ImageRequests;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import callback.JsonCallback;
import listeners.ClosePopupListener;
import app.viewmodel.ActivityStack;
import app.net.response.HttpResult;
import app.ui2.CommonUtils;
import app.listeners.BannerClickListener;
import app.ui2.ClipboardUtils;
import app.ui2.EventTracker;
import app.storage.ApiUrls;
import net.jalvovia.HttpManager;

public class AdAndCouponActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 00000000;
    public SplashBean.DataBean adBean;
    @BindView(R.id.iv_main)
    ImageView ivMain;
    @BindView(R.id.iv_close1)
    ImageView ivClose1;
    @BindView(R.id.fl_main)
    RelativeLayout flMain;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().pushActivity(this);
        setContentView(R.layout.activity_ad_and_coupon);

        ButterKnife.bind(this);
        adBean = (SplashBean.DataBean) getIntent().getSerializableExtra("adBean");
        // Without the serialized ad there is nothing to show, so the activity finishes at once.
        if (adBean == null) {
            finish();
        } else {

            // With no image URL, the screen stays as the layout leaves it and no click handlers
            // are set.
            if (adBean.getImageUrl() != null) {
                String imageUrl = adBean.getImageUrl();
                int actionType = adBean.getActionType();
                long refId = adBean.getRefId();
                SplashBean.DataBean.ActionParam actionParam = adBean.getActionParam();
                flMain.setVisibility(View.VISIBLE);
                EventTracker.glideForFragmentActivity(this)
                        .load(imageUrl)
                        .centerCrop()
                        .into(ivMain);
                // Only closeFlag 1 shows the close icon; any other value hides it.
                if (adBean.getCloseFlag() == 1) {
                    ivClose1.setVisibility(View.VISIBLE);
                    ivClose1.setOnClickListener(new ClosePopupListener(actionType, 2,this));
                } else {
                    ivClose1.setVisibility(View.GONE);
                }
                ivMain.setOnClickListener(new BannerClickListener(
                        this, actionType, actionParam, refId
                ));
                String popupID = adBean.getId()+"";
                String popupJumpType = CommonUtils.concat(actionType, "");
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("popupID", popupID);
                    jsonObject.put("popupJumpType", popupJumpType);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    @Override
    public final void finish() {
        // Passing 0 for both animations makes the popup close without a transition.
        super.finish();
        overridePendingTransition(0,0);
    }
    @Override
    protected void onDestroy() {
        // Cancels the work HttpManager holds under this activity's tag before the base teardown
        // runs.
        HttpManager.InstanceHolder.instance.cancelTag(this);
        super.onDestroy();
    }
    @Override
    public final void onResume() {
        super.onResume();
        if(!ClipboardUtils.getClipboardText(this).equals("")){
            CharSequence inputStr = ClipboardUtils.getClipboardText(this);
            // The code must be exactly ten ASCII letters or digits between two ∽ marks. From "see
            // ∽AB12cd34EF∽ now", group 1 is AB12cd34EF. Only the first match is used.
            Pattern pattern = Pattern.compile("∽([a-zA-Z0-9]{10})∽");
            Matcher m = pattern.matcher(inputStr.toString());
            toString();
            if(m.find()) {
                HttpParams httpParams = new HttpParams();
                    httpParams.put("certificateCode", m.group(1));
                ((GetRequest) ImageRequests.get(ApiUrls.newByCodeUrl(), httpParams).tag(this))
                        .execute(new JsonCallback() {
                            @Override
                            public void onSuccess(HttpResult<String> stringHttpResult) {
                                // data holds raw JSON text, which Gson parses into NewByCodeBean.
                                NewByCodeBean resultBeand = new Gson().fromJson(stringHttpResult.data,
                                        NewByCodeBean.class);
                                // Coupons open MidFestivalActivity with the whole bean, while a
                                // 200 reply without coupons clears the clipboard. A non-200 code
                                // or null data does nothing.
                                if (resultBeand.getCode() == 200) {
                                    if (resultBeand.getData() != null) {
                                        if (resultBeand.getData().getCoupons() != null) {
                                            Intent intent = new Intent(AdAndCouponActivity.this, MidFestivalActivity.class);
                                            intent.putExtra("byCodeBean", resultBeand);
                                            startActivity(intent);
                                        } else {
                                            ClipboardUtils.copyText(AdAndCouponActivity.this,"");
                                        }
                                    }
                                }
                            }
                        });
            }

        }
    }
}
