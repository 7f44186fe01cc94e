/*
 * Builds and opens the JVerification one-key login page for OauthLoginActivity once pre-login
 * reports back. The result code, message and data are not read, so every pre-login result leads to
 * the same page. It assembles custom views in code (a logo-and-title block, a switch image and a
 * caption), combines them with styling values into a JVerifyUIConfig, installs that config and
 * then calls loginAuth. Taps on the switch image go to OauthLoginClickListener, the verify result
 * goes to OauthLoginVerifyListener and page events go to OauthLoginPageListener.
 */
package com.ralnotro.student.Activity.login;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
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
import app.login.OauthLoginClickListener;
import app.login.OauthLoginVerifyListener;
import app.login.OauthLoginPageListener;

import com.ralnotro.student.R;

import org.json.JSONObject;

public final class OauthLoginPreLoginListener implements PreLoginListener {
    public final OauthLoginActivity activity;

    public OauthLoginPreLoginListener(final OauthLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final int code, final String message, final JSONObject data) {
        int uiConfig = OauthLoginActivity.DEFAULT_TYPE;
        // Vertical block that stacks the logo image above the bold 20sp title.
        final LinearLayout iconView = new LinearLayout(activity);
        iconView.setOrientation(LinearLayout.VERTICAL);

        final ImageView icon = new ImageView(activity);
        icon.setImageResource(R.drawable.ic_logo_login);
        final LinearLayout.LayoutParams buyActivities = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 30dp of space above the logo and 10dp between logo and title, both converted to pixels
        // by dp2px.
        buyActivities.setMargins(0, DensityUtils.dp2px(activity, 30f), 0, DensityUtils.dp2px(activity, 10f));
        icon.setLayoutParams(buyActivities);
        iconView.addView(icon);

        final TextView titleLayout = new TextView(activity);
        titleLayout.setText("示例课堂");
        titleLayout.setTextSize(20);
        titleLayout.setTextColor(Color.parseColor("#222222"));
        titleLayout.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        final LinearLayout.LayoutParams mineInfo = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleLayout.setLayoutParams(mineInfo);
        iconView.addView(titleLayout);

        // A MATCH_PARENT width lets the CENTER_HORIZONTAL gravity set on iconView centre the logo
        // and title across the page; the block sits 20dp from the top.
        final RelativeLayout.LayoutParams logoImgPath = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        logoImgPath.setMargins(0, DensityUtils.dp2px(activity, 20f), 0, 0);

        iconView.setGravity(Gravity.CENTER_HORIZONTAL);
        iconView.setLayoutParams(logoImgPath);

        // Container for the switch image, right-aligned 206dp from the top with a 50dp right
        // margin. OauthLoginClickListener is attached where it is added to the config.
        final LinearLayout button = new LinearLayout(activity);
        button.setOrientation(LinearLayout.HORIZONTAL);

        final ImageView other = new ImageView(activity);
        other.setImageResource(R.drawable.one_key_switch_button_img);
        button.addView(other);
        final RelativeLayout.LayoutParams service = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        service.setMargins(0, DensityUtils.dp2px(activity, 206f), DensityUtils.dp2px(activity, 50f), 0);
        service.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        button.setLayoutParams(service);

        // Grey 14sp caption centred horizontally; its 230dp top margin is 24dp larger than the
        // switch image's.
        final TextView fieldView = new TextView(activity);
        fieldView.setText("账号安全 放心登录");
        fieldView.setTextSize(14);
        fieldView.setTextColor(Color.parseColor("#999999"));
        final RelativeLayout.LayoutParams mimeLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mimeLayoutParams.setMargins(0, DensityUtils.dp2px(activity, 230f), 0, 0);
        mimeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        fieldView.setLayoutParams(mimeLayoutParams);
        // The hint toast is built before the builder so its gravity can be set to the screen
        // centre; the bind page passes a toast with default placement.
        final Toast enableHintToast = Toast.makeText(activity, "请勾选下方协议后再登录", Toast.LENGTH_SHORT);
        enableHintToast.setGravity(Gravity.CENTER, 0, 0);
        // Compared with the bind page, the number field offset is 197 instead of 146 and the login
        // button offset is 305 instead of 260. A return image is set and start and close
        // animations are on.
        final JVerifyUIConfig config = new JVerifyUIConfig.Builder()
                .setNavColor(Color.WHITE)   //设置导航栏颜色
                .setNavText("")  //设置导航栏标题文字
                .setNavTextColor(0xFF222222)  //设置导航栏标题文字颜色
                .setNavReturnImgPath("ic_action_arrow_left")  //返回按钮图标
                .setNavReturnBtnHeight(45)  //导航栏返回按钮高度
                .setNavReturnBtnWidth(45)  //导航栏返回按钮宽度
                .setLogoWidth(85)  //设置Logo宽
                .setLogoHeight(85)  //设置Logo高
                .setLogoHidden(true)  //设置隐藏Logo
                .setLogoOffsetY(21) //设置Logo的y偏移量
                .setLogoImgPath("ic_logo")  //设置logo图片路径
                .setNumberColor(0xFF333333)  //设置号码栏字体颜色
                .setNumberSize(22)  //设置号码栏字体大小
                .setNumFieldOffsetY(197)  //设置号码栏的y偏移量
                .setNumberTextBold(true)  //设置号码栏字体加粗
                .setStatusBarColorWithNav(true) //设置状态栏颜色和导航栏颜色保持一致
                .setStatusBarDarkMode(true) //设置状态栏暗色模式
                .setSloganHidden(true)  //设置隐藏Slogan
                .setLogBtnText("本机号码一键登录")  //设置登录按钮文字
                .setLogBtnTextColor(0xFF924B00)  //设置登录按钮文字颜色
                .setLogBtnTextSize(17)  //设置登录按钮文字大小
                .setLogBtnTextBold(true)  //设置登录按钮字体加粗
                .setLogBtnImgPath("bg_button_brown_gradient_corner")  //设置登录按钮的背景
                .setLogBtnWidth(300)  //设置登录按钮的宽度
                .setLogBtnHeight(45)  //设置登录按钮的高度
                .setLogBtnOffsetY(305)  //设置登录按钮的y偏移量
                .setPrivacyOffsetX(20)  //设置隐私条款的x偏移量
                .setPrivacyNameAndUrlBeanList(new OauthLoginActivity$3(activity))  //设置自定义隐私协议条款及url
                .enableHintToast(true, enableHintToast)  //设置隐私协议未勾选时的Toast
                .setPrivacyTextSize(13)  //设置隐私条款的字体大小
                .setPrivacyCheckboxSize(17)  //设置隐私条款的CheckBox大小
                .setAppPrivacyColor(0xFF666666, 0xFF0085D0)  //设置APP隐私条款的字体颜色(基色和高亮颜色)
                .setUncheckedImgPath("address_nomal")  //设置CheckBox未被勾选时的样式图片
                .setCheckedImgPath("address_select")  //设置CheckBox被勾选时的样式图片
                .setPrivacyState(false)  //隐私条款CheckBox初始为未勾选
                .setNavTransparent(false)  //设置导航栏不透明
                .setNeedStartAnim(true)  //拉起授权页时有动画
                .setNeedCloseAnim(true)  //关闭授权页时有动画
                .addCustomView(iconView, false, null)
                .addCustomView(button, false, new OauthLoginClickListener(activity))
                .addCustomView(fieldView, false, null)
                .setPrivacyOffsetY(30)  //设置隐私条款的y偏移量
                .build();

        // The config has to be installed first so that the page opened by loginAuth uses it.
        JVerificationInterface.setCustomUIWithConfig(config);
        // Unlike the bind flow, page events go to OauthLoginPageListener rather than to an empty
        // listener.
        JVerificationInterface.loginAuth(activity, false, new OauthLoginVerifyListener(activity), new OauthLoginPageListener(activity));
    }
}
