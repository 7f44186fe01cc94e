package com.ralnotro.student.Activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.LiveStartTask;
import app.callbacks2.UiActionRunnable;

/**
 * Transparent, full-screen, undimmed page. It starts a live session after a short delay, and
 * finishes at once when the ids are invalid.
 */
public class LiveRedirectActivity extends AppCompatActivity {
    public static final int NO_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 透明窗口
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestWindowFeature must be called before any content is set. That holds here, because
        // this page never sets a layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().setDimAmount(0f);

        long scheduleId = getIntent().getLongExtra("scheduleId", 0L);
        long courseId = getIntent().getLongExtra("courseId", 0L);

        // Both ids must be positive. A missing extra reads as 0, which logs a warning and finishes
        // the page.
        if (scheduleId > 0 && courseId > 0) {
            // 延迟启动
            Handler handler = new Handler(Looper.getMainLooper());
            // The task runs on the main thread 100 ms after onCreate returns.
            handler.postDelayed(new LiveStartTask(this, scheduleId, courseId), 100);
        } else {
            Log.w("LiveRedirectActivity", "参数无效，scheduleId=" + scheduleId + ", courseId=" + courseId);
            finish();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Only when the page stops without finishing is a UI action posted, to run after the
        // current main-thread work.
        if (!isFinishing()) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new UiActionRunnable(this, 6));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

}
