/*
 * A TimerTask that, on each run, posts to the UI thread an animator that turns rlMedalIcon one
 * full rotation, from 360 to 0 degrees, over 10 seconds at constant speed.
 */
package com.ralnotro.student.Activity;

import android.animation.ObjectAnimator;
import android.view.animation.LinearInterpolator;

import java.util.TimerTask;

public final class MedalRotateTask extends TimerTask {
    public final MedalDialogActivity activity;

    final class RotateRunnable implements Runnable {
        RotateRunnable() {
        }

        @Override
        public final void run() {
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(MedalRotateTask.this.activity.rlMedalIcon, "rotation", 360.0f, 0.0f);
            ofFloat.setDuration(10000L);
            ofFloat.setInterpolator(new LinearInterpolator());
            ofFloat.start();
        }
    }

    public MedalRotateTask(MedalDialogActivity medalDialogActivity) {
        this.activity = medalDialogActivity;
    }

    @Override
    public final void run() {
        // Timer tasks run on the Timer's background thread, while views and ObjectAnimator belong
        // on the UI thread, hence runOnUiThread. Each run starts a new animator on the same view.
        this.activity.runOnUiThread(new RotateRunnable());
    }
}
