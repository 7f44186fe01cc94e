/*
 * Handles IM login events for the main screen. A failed login is only logged with its code and
 * message. A finished profile update passes any push message from the launching intent to the IM
 * manager for redirect.
 */
package app.listeners;

import android.text.TextUtils;
import android.util.Log;

import com.ralnotro.student.Activity.MainActivity;

import im.TencentIMManager;

public final class MainImCallback implements TencentIMManager.LoginListener {
    public final MainActivity activity;

    public MainImCallback(MainActivity activity) { this.activity = activity; }

    @Override
    public void onImLoginFailed(int errorCode, String errorMessage) { Log.e("MainActivity", "IM登录失败: " + errorCode + ", " + errorMessage); }

    @Override
    public void onProfileUpdated() {
        MainActivity a = activity;
        Log.i("MainActivity", "用户资料更新完成");
        TencentIMManager im = a.imManager;
        String jpushMsg = a.getIntent().getStringExtra("jpushMsg");
        // A missing or empty jpushMsg skips the redirect.
        if (!TextUtils.isEmpty(jpushMsg)) im.handlePushRedirect(jpushMsg);
    }
}
