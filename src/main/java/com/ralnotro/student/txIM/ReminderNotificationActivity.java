/*
 * Handles a notification tap without showing any UI. The intent's "ext" extra is routed through
 * TencentIMManager only when the intent's userId equals the stored, non-empty one. The activity
 * then finishes.
 */
package com.ralnotro.student.txIM;

import android.app.Activity;
import android.os.Bundle;

import app.logging.LogHelper;

import im.TencentIMManager;

public class ReminderNotificationActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String account = LogHelper.resolveString("userId", "");
        // Only handle the notification when it belongs to the signed-in user
        if (!account.isEmpty() && account.equals(getIntent().getStringExtra("userId"))) {
            TencentIMManager.getInstance(this)
                    .routeNotificationClick(getIntent().getStringExtra("ext"));
        }
        // Runs in every case, including a mismatched or missing user, so the activity never stays
        // on screen.
        finish();
    }
}
