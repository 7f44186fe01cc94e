/*
 * Base activity that creates a NotificationHelper in onCreate. On every resume, it cancels the
 * notification with a fixed id through the helper's manager. onPause is final, so subclasses
 * cannot override it.
 */
package app.notification2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.chuck.NotificationHelper;

/**
 * 在页面恢复时取消指定通知的 Activity 基类
 */
public abstract class NotifyCancelActivity extends AppCompatActivity {

    /**
     * 通知辅助工具，提供通知取消能力
     */
    public NotificationHelper notifier;

    /**
     * 初始化通知助手
     *
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifier = new NotificationHelper(this);
    }

    /**
     * 页面恢复时移除指定通知
     */
    @Override
    public void onResume() {
        super.onResume();
        // notifier must already exist here; this holds because onCreate always runs before
        // onResume.
        notifier.notificationManager.cancel(1138);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }
}
