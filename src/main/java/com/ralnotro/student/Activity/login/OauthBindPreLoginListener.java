/*
 * Handles the pre-login result on OauthBindActivity by opening the JVerification one-key auth page
 * for binding a phone, or by falling back to the manual binding screen. For result code 7000 it
 * builds custom views in code, packs them with styling values into a JVerifyUIConfig, installs
 * that config and then calls loginAuth. The verify result goes to OauthBindVerifyListener, taps on
 * the switch image go to OauthBindCancelListener and taps on the back arrow go to
 * OauthBindClickListener. Any other code calls goToBindingPhone(0).
 */
package com.ralnotro.student.Activity.login;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PreLoginListener;

import app.ui2.DensityUtils;
import app.login.EmptyAuthPageListener;
import app.login.OauthBindCancelListener;
import app.login.OauthBindClickListener;
import app.login.OauthBindVerifyListener;

import com.ralnotro.student.R;

import org.json.JSONObject;

public final class OauthBindPreLoginListener implements PreLoginListener {
    public final OauthBindActivity activity;

    public OauthBindPreLoginListener(final OauthBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final int code, final String message, final JSONObject data) {
        // Only 7000 opens the auth page; message and data are not read on either branch.
        if (code == 7000) {
            int uiConfig = OauthBindActivity.DEFAULT_TYPE;
            // Horizontal wrapper for the back arrow. It is passed to addNavControlView below, so
            // it sits in the navigation bar with OauthBindClickListener attached.
            final LinearLayout iconView = new LinearLayout(activity);
            iconView.setOrientation(LinearLayout.HORIZONTAL);

            final ImageView icon = new ImageView(activity);
            icon.setImageResource(R.drawable.ic_back_gray);
            iconView.addView(icon);
            final RelativeLayout.LayoutParams buyActivities = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins go through dp2px, so the 14dp left and 13dp top margins keep the same
            // physical size on any screen density.
            buyActivities.setMargins(DensityUtils.dp2px(activity, 14f), DensityUtils.dp2px(activity, 13f), 0, 0);
            buyActivities.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            iconView.setLayoutParams(buyActivities);

            // Vertical holder for the bold 22sp title, placed 15dp from the left and 20dp from the
            // top.
            final LinearLayout titleLayout = new LinearLayout(activity);
            titleLayout.setOrientation(LinearLayout.VERTICAL);

            final TextView textView = new TextView(activity);
            textView.setText("绑定手机号");
            textView.setTextSize(22);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            titleLayout.addView(textView);
            final RelativeLayout.LayoutParams mineInfo = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mineInfo.setMargins(DensityUtils.dp2px(activity, 15f), DensityUtils.dp2px(activity, 20f), 0, 0);
            titleLayout.setLayoutParams(mineInfo);

            // Holds the switch image. It is right-aligned with a 50dp right margin and a 151dp top
            // margin, and it is bound to OauthBindCancelListener when added as a custom view.
            final LinearLayout button = new LinearLayout(activity);
            button.setOrientation(LinearLayout.HORIZONTAL);

            final ImageView other = new ImageView(activity);
            other.setImageResource(R.drawable.one_key_switch_button_img);
            button.addView(other);
            final RelativeLayout.LayoutParams service = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            service.setMargins(0, DensityUtils.dp2px(activity, 151f), DensityUtils.dp2px(activity, 50f), 0);
            service.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            button.setLayoutParams(service);

            // Grey 14sp caption, centred horizontally 179dp from the top, which is 28dp lower than
            // the switch image's top margin.
            final TextView fieldView = new TextView(activity);
            fieldView.setText("账号安全 放心登录");
            fieldView.setTextSize(14);
            fieldView.setTextColor(Color.parseColor("#999999"));
            final RelativeLayout.LayoutParams mimeLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mimeLayoutParams.setMargins(0, DensityUtils.dp2px(activity, 179f), 0, 0);
            mimeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            fieldView.setLayoutParams(mimeLayoutParams);


            // The custom views are placed by their own layout params, while SDK-drawn parts such
            // as the number field (146) and the login button (260) take numeric offsets through
            // the builder.
            final JVerifyUIConfig config = new JVerifyUIConfig.Builder()
                    .setNavColor(Color.WHITE)   //设置导航栏颜色
                    .setNavText("")  //设置导航栏标题文字
                    .setNavTextColor(0xFF222222)  //设置导航栏标题文字颜色
                    .setLogoWidth(85)  //设置Logo宽
                    .setLogoHeight(85)  //设置Logo高
                    .setLogoHidden(true)  //设置隐藏Logo
                    .setLogoOffsetY(21) //设置Logo的y偏移量
                    .setLogoImgPath("ic_logo")  //设置logo图片路径
                    .setNumberColor(0xFF333333)  //设置号码栏字体颜色
                    .setNumberSize(22)  //设置号码栏字体大小
                    .setNumFieldOffsetY(146)  //设置号码栏的y偏移量
                    .setNumberTextBold(true)  //设置号码栏字体加粗
                    .setStatusBarColorWithNav(true) //设置状态栏颜色和导航栏颜色保持一致
                    .setStatusBarDarkMode(true) //设置状态栏暗色模式
                    .setSloganHidden(true)  //设置隐藏Slogan
                    .setLogBtnText("本机号码一键绑定")  //设置登录按钮文字
                    .setLogBtnTextColor(0xFF924B00)  //设置登录按钮文字颜色
                    .setLogBtnTextSize(17)  //设置登录按钮文字大小
                    .setLogBtnTextBold(true)  //设置登录按钮字体加粗
                    .setLogBtnImgPath("bg_button_brown_gradient_corner")  //设置登录按钮的背景
                    .setLogBtnWidth(300)  //设置登录按钮的宽度
                    .setLogBtnHeight(45)  //设置登录按钮的高度
                    .setLogBtnOffsetY(260)  //设置登录按钮的y偏移量
                    .setPrivacyOffsetX(20)  //设置隐私条款的x偏移量
                    .setPrivacyNameAndUrlBeanList(new OauthBindActivity$4(activity))  //设置自定义隐私协议条款及url
                    .enableHintToast(true, Toast.makeText(activity, "请勾选下方协议后再登录", Toast.LENGTH_SHORT))  //设置隐私协议未勾选时的Toast
                    .setPrivacyTextSize(13)  //设置隐私条款的字体大小
                    .setPrivacyCheckboxSize(17)  //设置隐私条款的CheckBox大小
                    .setAppPrivacyColor(0xFF666666, 0xFF0085D0)  //设置APP隐私条款的字体颜色(基色和高亮颜色)
                    .setUncheckedImgPath("address_nomal")  //设置CheckBox未被勾选时的样式图片
                    .setCheckedImgPath("address_select")  //设置CheckBox被勾选时的样式图片
                    .setPrivacyState(false)  //隐私条款CheckBox初始为未勾选
                    .setNavTransparent(false)  //设置导航栏不透明
                    .addCustomView(fieldView, false, null)
                    .addCustomView(titleLayout, false, null)
                    .addCustomView(button, false, new OauthBindCancelListener(activity))
                    .addNavControlView(iconView, new OauthBindClickListener(activity))  //设置自定义导航栏控件
                    .setPrivacyOffsetY(30)  //设置隐私条款的y偏移量
                    .build();

            // Installing the config before loginAuth is what makes the opened page use this
            // layout.
            JVerificationInterface.setCustomUIWithConfig(config);
            // Page events go to an EmptyAuthPageListener; only the verify result is handled here,
            // by OauthBindVerifyListener.
            JVerificationInterface.loginAuth(activity, false, new OauthBindVerifyListener(activity), new EmptyAuthPageListener());
        } else {
            int uiConfig = OauthBindActivity.DEFAULT_TYPE;
            // 跳转绑定手机号页面
            activity.goToBindingPhone(0);
        }
    }
}
