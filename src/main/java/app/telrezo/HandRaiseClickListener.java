/*
 * Handles a tap on the hand-raise control. Before class starts it only shows a toast. Outside the
 * live stage it needs both camera and microphone permission before it calls toggleSpeak on the
 * activity.
 */
package app.telrezo;

import android.view.View;

import com.ralnotro.student.BJVideo.BJNewLivingActivity;

import activityutil.ActivityHelper;
import compat.ResourceHolder;
import toast.ToastUtils;

public final class HandRaiseClickListener implements View.OnClickListener {
    public final BJNewLivingActivity activity;

    public HandRaiseClickListener(BJNewLivingActivity bJNewLivingActivity) {
        this.activity = bJNewLivingActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (!this.activity.liveRoom.isClassStarted()) {
            ToastUtils.show("亲！上课后才能举手哦");
            return;
        }
        boolean permissionMissing = true;
        // Already on the live stage, permissions are not checked again and the tap toggles
        // speaking directly.
        if (!this.activity.inLiveStage) {
            // A checkSelfPermission result of 0 means granted.
            boolean audioGranted = ResourceHolder.checkSelfPermission(this.activity, "android.permission.RECORD_AUDIO") == 0;
            boolean cameraGranted = ResourceHolder.checkSelfPermission(this.activity, "android.permission.CAMERA") == 0;
            if (!audioGranted || !cameraGranted) {
                // Asks for both permissions with request code 3 and ends the tap there, without
                // calling toggleSpeak.
                ActivityHelper.requestPermissions(3, this.activity, new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"});
            } else {
                permissionMissing = false;
            }
            if (permissionMissing) {
                return;
            }
        }
        this.activity.toggleSpeak();
    }
}
