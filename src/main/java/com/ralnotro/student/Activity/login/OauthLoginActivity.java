/*
 * Login screen that uses JVerificationInterface, with WeChat authorization through UMeng. onCreate
 * goes straight to MainActivity when the stored user id, exam period and exam type are all
 * present. Otherwise it shows the layout and either starts preLogin or calls onPreLoginFailed.
 * authListener shows a loading dialog when authorization starts and dismisses it on every outcome.
 * On success it posts a thirdLogin request whose response WeChatLoginCallback handles.
 * enterMainWithSession installs the session headers and opens MainActivity as the root of a new
 * task.
 */
package com.ralnotro.student.Activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Toast;

import app.viewmodel.ActivityStack;
import app.login.WeChatLoginCallback;
import common.MapBuilder;
import app.dialog.LoadingDialog;
import net.jalvovia.HttpManager;
import app.logging.LogHelper;
import app.ui2.AppUtils;
import app.ui2.PrefsStore;

import androidx.appcompat.app.AppCompatActivity;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpHeaders;
import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.AppContext;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 使用极光认证的登陆界面
 */
public class OauthLoginActivity extends AppCompatActivity {

    /**
     * Passed as type; onPreLoginFailed with this value asks ActivityStack to finish all
     * activities.
     */
    public static final int DEFAULT_TYPE = 0;

    /**
     * Created in showLoadingDialog only when none is showing, and checked for null before every
     * use.
     */
    public LoadingDialog      loadingDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ActivityStack.getInstance().track(this);
        super.onCreate(savedInstanceState);
        // All three stored values must be non-empty to skip login. For example, a stored user id
        // with an empty examTypeId still shows this screen.
        if (!PrefsStore.getInstance().getString("userId", "").equals("")
                && !PrefsStore.getInstance().getString("examPeriodId", "").equals("")
                && !PrefsStore.getInstance().getString("examTypeId", "").equals("")){
            String jpushMsg = getIntent().getStringExtra("jpushMsg");
            Intent intent = new Intent(this, MainActivity.class);
            // jpushMsg is forwarded only when it is non-null and non-empty.
            if (!TextUtils.isEmpty(jpushMsg))
                intent.putExtra("jpushMsg", jpushMsg);
            startActivity(intent);
            finish();
            // Returning here skips the layout and the verification check for an already logged-in
            // user.
            return;
        }
        setContentView(R.layout.activity_oauth_login);
        if (!JVerificationInterface.checkVerifyEnable(this)) {
            // onPreLoginFailed dismisses the authorization page itself, so the next call dismisses
            // it a second time.
            onPreLoginFailed(DEFAULT_TYPE);
            JVerificationInterface.dismissLoginAuthActivity();
        } else {

            // preLogin runs with a 5000 timeout, and OauthLoginPreLoginListener receives its
            // result.
            JVerificationInterface.preLogin(this, 5000, new OauthLoginPreLoginListener(this));
        }
    }

    /**
     * Always dismisses the authorization page. Only DEFAULT_TYPE then finishes the tracked
     * activities, so any other type leaves this screen open.
     */
    public final void onPreLoginFailed(int type){

        String jpushMsg = getIntent().getStringExtra("jpushMsg");

        JVerificationInterface.dismissLoginAuthActivity();

        if(type == DEFAULT_TYPE){
            ActivityStack.getInstance().finishAllActivities();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

    }

    /**
     * 微信授权登录callback
     */
    public final UMAuthListener authListener = new UMAuthListener() {
        // Holds the WeChat authorization callbacks. showLoadingDialog in onStart is balanced by
        // dismissLoadingDialog in onComplete, onError and onCancel.
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //授权开始的回调
            showLoadingDialog();
        }

        // A null data map does nothing beyond closing the dialog. An errcode entry shows a failure
        // toast and sends no request.
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            dismissLoadingDialog();
            if (data != null){
                String access_token = data.get("access_token");
                String uid = data.get("uid");
                String openid = data.get("openid");//openId
                String result = data.toString();
                // When the result carries errcode, the authorization failure is reported to the
                // user. No login request is sent for this result.
                if (data.get("errcode") != null){
                    Toast.makeText(getApplicationContext(), "授权失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The login body holds oauthType WEIXIN, loginType 1, deviceType 1, the access
                // token, the open id and the app version name and code, and Gson turns it into
                // JSON.
                HashMap<String, Object> param = MapBuilder.mapOf("oauthType", "WEIXIN");
                param.put("loginType", 1);
                param.put("accessToken", access_token);
                param.put("openId", openid);
                param.put("versionName", AppUtils.getVersionName(OauthLoginActivity.this));
                param.put("versionCode", AppUtils.getVersionCode(OauthLoginActivity.this));
                param.put("deviceType", 1);
                String json = new Gson().toJson(param);
                LoggedPostRequest request = new LoggedPostRequest("https://api.app-host.example/api/graft/userAccess/thirdLogin", json);
                // The request is tagged with this activity and its response goes to
                // WeChatLoginCallback, which receives this activity.
                request.tag(OauthLoginActivity.this).execute(new WeChatLoginCallback(OauthLoginActivity.this));

            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            //授权出错的回调
            dismissLoadingDialog();
            // Shows the throwable's message as the toast text.
            Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            dismissLoadingDialog();
            Toast.makeText(getApplicationContext(), "取消了授权", Toast.LENGTH_SHORT).show();
        }
    };
    /**
     * Returns early while a dialog is showing, so repeated onStart calls do not stack dialogs. No
     * dialog is created once the activity is finishing.
     */
    public final void showLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        if (!isFinishing()) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.show();

        }
    }
    public final void dismissLoadingDialog() {
        // Dismisses only while the activity is neither finishing nor destroyed. In those states
        // the dialog is left as it is.
        if (!isFinishing() && !isDestroyed()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Both ids are read from LogHelper.resolveString, not PrefsStore, and go into the common
     * headers of the HttpManager singleton.
     */
    public final void enterMainWithSession() {
        String sessionId = LogHelper.resolveString("sessionId", "");
        String userId = LogHelper.resolveString("userId", "");

        HttpHeaders headers = new HttpHeaders();
        headers.put("sessionId", sessionId);
        headers.put("userId", userId);
        HttpManager httpManager = HttpManager.InstanceHolder.instance;
        httpManager.application = AppContext.getInstance();
        httpManager.addCommonHeaders(headers);

        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the existing task, so MainActivity becomes its
        // root and back does not return to login.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

        JVerificationInterface.dismissLoginAuthActivity();
        finish();
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            // JSONObject.put can throw JSONException, which is caught here and printed.
            JSONObject jsonData = new JSONObject();
            jsonData.put("page_title", "一键登录");
            jsonData.put("page_url", getClass().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
