/*
 * Runs the authentication step for account binding. onCreate loads the stored user id, the session
 * id and the intent extras. If JVerificationInterface reports that verification is unavailable, it
 * goes straight to the phone-binding screen. Otherwise it starts preLogin with
 * OauthBindPreLoginListener. The static helpers take the activity and store the session, then open
 * the main screen or the subject-selection screen, and each one dismisses the authorization page.
 * The back key and onBackPressed both go through handleBack.
 */
package com.ralnotro.student.Activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import app.viewmodel.ActivityStack;
import net.jalvovia.HttpManager;
import app.logging.LogHelper;
import app.ui2.PrefsStore;

import androidx.appcompat.app.AppCompatActivity;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.lzy.okgo.model.HttpHeaders;
import com.ralnotro.student.Activity.ChoiceOfSubjectsActivity2;
import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.AppContext;
import com.ralnotro.student.R;

public class OauthBindActivity extends AppCompatActivity {

    /**
     * Passed as type. In goToBindingPhone this value makes the screen finish first, and it is also
     * sent as the type extra to ChoiceOfSubjectsActivity2.
     */
    public static final int DEFAULT_TYPE = 0;

    public String lastPage;//上次的Activity界面

    public String oauthType;//绑定的方式
    /**
     * Forwarded to BindingPhoneActivity as the newUser extra; false when the intent lacks it.
     */
    public boolean newUser;
    public String userId;
    /**
     * Filled in onCreate, the user id from PrefsStore and the session id from
     * LogHelper.resolveString, then written back to PrefsStore by goToBindingPhone and
     * enterMainWithSession.
     */
    public String sessionId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Tracked before super.onCreate, so finishTrackedActivities in goToChoiceOfSubjects can
        // also close this screen.
        ActivityStack.getInstance().track(this);//加入容器
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_oauth_bind);
        userId = PrefsStore.getInstance().getString("userId", "");
        sessionId = LogHelper.resolveString("sessionId", "");

        // handleBack switches on this value, so the extra must be present: a switch on a null
        // String throws NullPointerException.
        lastPage = getIntent().getStringExtra("lastPage");
        oauthType = getIntent().getStringExtra("oauthType");
        newUser = getIntent().getBooleanExtra("newUser", false);

        // When verification is unavailable, the screen goes directly to phone binding with
        // DEFAULT_TYPE. Otherwise preLogin runs with a 5000 timeout and reports to
        // OauthBindPreLoginListener.
        if(!JVerificationInterface.checkVerifyEnable(this)){
            goToBindingPhone(DEFAULT_TYPE);
        }else {
            JVerificationInterface.preLogin(this, 5000, new OauthBindPreLoginListener(this));
        }
    }

    /**
     * 返回上一个界面
     */
    public final void handleBack(){

        // From LoginActivity the screen only finishes. From OauthLoginActivity that screen is
        // started again first. Any other value also only finishes.
        switch (lastPage){
            case "LoginActivity":
                break;
            case "OauthLoginActivity":
                startActivity(new Intent(this, OauthLoginActivity.class));
                break;
        }
        finish();
        JVerificationInterface.dismissLoginAuthActivity();
    }

    /**
     * Saves the session to PrefsStore, sets the HttpManager application before adding the session
     * headers to it, then opens MainActivity and dismisses the authorization page; it does not
     * finish this activity.
     */
    public static void enterMainWithSession(OauthBindActivity activity) {
        PrefsStore.getInstance().putString("userId", activity.userId);
        PrefsStore.getInstance().putString("sessionId", activity.sessionId);

        HttpHeaders headers = new HttpHeaders();
        headers.put("sessionId", activity.sessionId);
        headers.put("userId", activity.userId);
        HttpManager httpManager = HttpManager.InstanceHolder.instance;
        httpManager.application = AppContext.getInstance();
        httpManager.addCommonHeaders(headers);

        activity.startActivity(new Intent(activity, MainActivity.class));
        JVerificationInterface.dismissLoginAuthActivity();
    }

    public static void goToChoiceOfSubjects(OauthBindActivity activity){
        Intent intent = new Intent(activity, ChoiceOfSubjectsActivity2.class);
        intent.putExtra("type", DEFAULT_TYPE);
        activity.startActivity(intent);
        activity.finish();
        // Called after finish so that every tracked login screen, this one included, is closed
        // behind the subject-selection screen.
        ActivityStack.getInstance().finishTrackedActivities();
        JVerificationInterface.dismissLoginAuthActivity();
    }//进入科目选择界面

    public final void goToBindingPhone(int type){
        PrefsStore.getInstance().putString("userId", userId);
        PrefsStore.getInstance().putString("sessionId", sessionId);
        // With DEFAULT_TYPE (0) this screen finishes and the authorization page is dismissed
        // before BindingPhoneActivity starts. Any other type, for example 1, leaves both in place
        // beneath the new screen.
        if(type == DEFAULT_TYPE) {
            finish();
            JVerificationInterface.dismissLoginAuthActivity();
        }
        Intent intent = new Intent(this, BindingPhoneActivity.class);
        intent.putExtra("oauthType", oauthType);
        intent.putExtra("type", type);
        intent.putExtra("newUser", newUser);
        startActivity(intent);
    }//进入绑定手机界面


    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled by handleBack and returns false without reaching super, so the
        // default back handling does not run for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();//切换当前Activity
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }//重写onKeyDown

    @Override
    public final void onBackPressed() {
        handleBack();
    }
}
