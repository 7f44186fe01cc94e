/*
 * Handles camera capture events for a VloudRTC2 owner: opening, closing and first-frame events are
 * logged, open and switch results update the owner, and failures report a platform error and
 * schedule a capture restart. Each disconnect, freeze, runtime error or start error posts a
 * RecoveryTask 2000 ms later; when it runs, capture restarts if fewer than 10 retries have been
 * used, otherwise error -1326 is reported. The first captured frame resets the owner's retry
 * counter to 0, so the limit counts restarts with no frame arriving between them.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import com.baijiayun.CameraSession;
import com.baijiayun.utils.LogUtil;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.vcap.BRTCCameraCaptureWrapper;

class VloudRTC2$2 implements BRTCCameraCaptureWrapper.CameraCapturerEventListener {
    final VloudRTC2 this$0;

    public VloudRTC2$2(VloudRTC2 vloudRTC2) {
        this.this$0 = vloudRTC2;
    }

    @Override
    public void onCameraOpening(String str) {
        LogUtil.i("BRTC-Impl", "camera: " + str + " is opening");
    }

    @Override
    public void onFirstFrameAvailable(String str) {
        LogUtil.i("BRTC-Impl", "The first frame captured from camera device");
        // Resetting here gives a later failure the full 10 retries again.
        this.this$0.cameraExceptionRecoveryRetryCount = 0;
    }

    @Override
    public void onCameraOpened(String str) {
        LogUtil.i("BRTC-Impl", "camera: " + str + " is opened");
        this.this$0.listenerProxy.onCameraDidReady();
        this.this$0.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelInfo, "摄像头成功开启");
    }

    @Override
    public void onCameraClosed(String str) {
        LogUtil.i("BRTC-Impl", "Camera closed");
    }

    @Override
    public void onCameraDisconnected(String str) {
        LogUtil.w("BRTC-Impl", "Camera disconnected");
        recoveryCamera();
        this.this$0.reportPlatformError(-1325, "Camera disconnected");
    }

    @Override
    public void onCameraFreezed(String str, String str2) {
        LogUtil.w("BRTC-Impl", "Camera frozen:" + str2);
        recoveryCamera();
        this.this$0.reportPlatformError(-1324, str2);
    }

    @Override
    public void onCameraError(String str, CameraSession.FailureType failureType, String str2) {
        LogUtil.e("BRTC-Impl", "Camera(" + str + ") occur error: " + failureType + ", " + str2);
        recoveryCamera();
        this.this$0.reportPlatformError(-1303, "[" + failureType + "]" + str2);
    }

    @Override
    public void onCameraSwitchDone(String str, boolean z) {
        this.this$0.isFrontFacing = z;
        this.this$0.videoViewManager.cameraFacingChanged(this.this$0.roomConfig.userId, z);
    }

    @Override
    public void onCameraStartError(String str, CameraSession.FailureType failureType, String str2) {
        LogUtil.e("BRTC-Impl", "Camera(" + str + ") start error: " + failureType + ", " + str2);
        recoveryCamera();
        this.this$0.reportPlatformError(-1301, "[" + failureType + "]" + str2);
    }

    @Override
    public void onCameraSwitchError(String str, String str2) {
        LogUtil.e("BRTC-Impl", "Camera switch error: " + str2);
        // Switch errors report -1316 but schedule no recovery, unlike the other failure callbacks.
        this.this$0.reportPlatformError(-1316, str2);
    }

    private void recoveryCamera() {
        // Each failure schedules its own task, so several failures within 2000 ms queue several
        // restarts, each counting against the limit.
        this.this$0.postDelayedTask(new RecoveryTask(this, 1), 2000L);
    }

    // Entry point used by RecoveryTask once the delayed task runs.
    public static void invokeRecoveryRetry(VloudRTC2$2 vloudRTC2$2) {
        vloudRTC2$2.retryRecoveryCamera();
    }

    // Restarts capture up to 10 times, then reports that recovery failed.
    private void retryRecoveryCamera() {
        // Worked example: with the counter at 9 the task restarts capture and raises it to 10; the
        // next failure's task finds 10, reports -1326 and restarts nothing.
        if (this.this$0.cameraExceptionRecoveryRetryCount < 10) {
            this.this$0.cameraExceptionRecoveryRetryCount++;
            resetPreview();
            return;
        }
        this.this$0.reportPlatformError(-1326, "Camera exception recovery max retries");
    }

    private void resetPreview() {
        this.this$0.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelWarn, "重启摄像头采集");
        // Without a capturer the counter still increments but no restart happens.
        if (this.this$0.cameraCapturerWrapper != null) {
            this.this$0.cameraCapturerWrapper.stopCapture();
            // Stop then start restarts capture with the owner's current send resolution and frame
            // rate.
            this.this$0.cameraCapturerWrapper.startCapture(this.this$0.cameraSendVideoConfig.resolution.width, this.this$0.cameraSendVideoConfig.resolution.height, this.this$0.cameraSendVideoConfig.frameRate);
        }
    }
}
