/*
 * Listens for screen-capture events: a start is only logged, selected error codes become error
 * -1308 on the owner, and a stop is posted as a ScreenCaptureTask so the listener proxy is told
 * later with the stop reason's value.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import com.baijiayun.utils.LogUtil;

import org.jaltavia.sdk.vcap.BRTCScreenCaptureWrapper;

class VloudRTC2$14 implements BRTCScreenCaptureWrapper.ScreenCapturerEventListener {
    final VloudRTC2 this$0;

    public VloudRTC2$14(VloudRTC2 vloudRTC2) {
        this.this$0 = vloudRTC2;
    }

    @Override
    public void onScreenCaptureStarted() {
        LogUtil.i("BRTC-Impl", "#onScreenCaptureStarted");
    }

    @Override
    public void onScreenCaptureError(BRTCScreenCaptureWrapper.ScreenShareErrorCode screenShareErrorCode, String str) {
        LogUtil.i("BRTC-Impl", "#onScreenCaptureStarted, code=" + screenShareErrorCode + ", description: " + str);
        // Only the five listed codes are reported; any other error code is logged and then
        // ignored.
        switch (screenShareErrorCode) {
            case MEDIA_PROJECTION_PERMISSION_DENIED:
            case INVALID_MEDIA_PROJECTION_REQUEST_CODE:
            case INVALID_STATE:
            case ALREADY_START:
            case NOT_READY:
                this.this$0.reportError(-1308, str, true);
                return;
            default:
                return;
        }
    }

    @Override
    public void onScreenCaptureStoped(BRTCScreenCaptureWrapper.ScreenStopReason screenStopReason) {
        // Deferring through postTask means the proxy is notified when the owner runs the task, not
        // inside this callback.
        this.this$0.postTask(new ScreenCaptureTask(0, this, screenStopReason));
    }

    // Entry point used by ScreenCaptureTask once the task runs.
    public static void invokeScreenStopped(VloudRTC2$14 vloudRTC2$14, BRTCScreenCaptureWrapper.ScreenStopReason screenStopReason) {
        vloudRTC2$14.notifyScreenCaptureStopped(screenStopReason);
    }

    private void notifyScreenCaptureStopped(BRTCScreenCaptureWrapper.ScreenStopReason screenStopReason) {
        LogUtil.i("BRTC-Impl", "#onScreenCaptureStoped: " + screenStopReason);
        // Passes the reason's integer value, not the enum, to the proxy.
        this.this$0.listenerProxy.onScreenCaptureStoped(screenStopReason.value);
    }
}
