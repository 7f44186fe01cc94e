// Stand-in for the vendor SDK class org.jaltavia.webrtc.sdk.BRTCCoreCallbackListener (no registry serves it).
package org.jaltavia.webrtc.sdk;

public class BRTCCoreCallbackListener {
    public void onControlStreamFailed(java.lang.String p0, org.jaltavia.webrtc.sdk.bean.BRTCCoreVideoStreamType p1, int p2, boolean p3) {}
    public void onError(int p0, java.lang.String p1) {}
    public void onFirstAudioFrame(java.lang.String p0) {}
    public void onFirstVideoFrameDecoded(java.lang.String p0, int p1, int p2, int p3) {}
    public void onLocalVideoFallback(boolean p0) {}
    public void onMissCustomCmdMsg(java.lang.String p0, int p1, int p2, int p3) {}
    public void onNetworkQuality(org.jaltavia.webrtc.sdk.bean.BRTCCoreCollectionQuality[] p0) {}
    public void onQueryUser(java.lang.String[] p0, java.lang.String[] p1) {}
    public void onRecvAIMsg(java.lang.String p0, java.lang.String p1) {}
    public void onRecvCustomCmdMsg(java.lang.String p0, int p1, int p2, java.lang.String p3) {}
    public void onRecvSEIMsg(java.lang.String p0, java.lang.String p1) {}
    public void onRemoteUserEnterRoom(java.lang.String p0) {}
    public void onRemoteUserLeaveRoom(java.lang.String p0, int p1) {}
    public void onRemoteVideoFallback(java.lang.String p0, boolean p1) {}
    public void onSendFirstLocalAudioFrame() {}
    public void onSendFirstLocalVideoFrame(org.jaltavia.webrtc.sdk.bean.BRTCCoreVideoStreamType p0) {}
    public void onStatistics(org.jaltavia.webrtc.sdk.bean.BRTCCoreStatistics p0) {}
    public void onSwitchRole(int p0, java.lang.String p1) {}
    public void onSyncRoom() {}
    public void onUserAudioAvailable(java.lang.String p0, boolean p1) {}
    public void onUserSubStreamAvailable(java.lang.String p0, boolean p1) {}
    public void onUserVideoAvailable(java.lang.String p0, boolean p1) {}
    public void onUserVideoSizeChanged(java.lang.String p0, org.jaltavia.webrtc.sdk.bean.BRTCCoreVideoStreamType p1, int p2, int p3) {}
    public void onUserVoiceVolume(org.jaltavia.webrtc.sdk.bean.BRTCCoreVolumeInfo[] p0, int p1, int p2) {}
    public void onWarning(int p0, java.lang.String p1) {}
    public void onConnectionLost() {}
    public void onConnectionRecovery() {}
    public void onEnterRoom(int p0) {}
    public void onExitRoom(int p0) {}
    public void onScreenCapturePaused(int p0) {}
    public void onScreenCaptureResumed(int p0) {}
    public void onScreenCaptureStarted() {}
    public void onScreenCaptureStoped(int p0) {}
    public void onTryToReconnect() {}
    public void onBliveConflictLogin() {}
    public void onBliveConnectionLost() {}
    public void onBliveConnectionRecovery() {}
    public void onBliveEnterRoom(int p0, org.jaltavia.webrtc.sdk.blive.BliveTask[] p1, org.jaltavia.webrtc.sdk.blive.BliveRoomConfig p2) {}
    public void onBliveExitRoom(int p0) {}
    public void onBliveSwitchRole(int p0) {}
    public void onBliveTryToReconnect() {}
    public void onMixStreamAdded(java.lang.String p0, org.jaltavia.webrtc.sdk.blive.BliveMixStreamProperty p1) {}
    public void onMixStreamRemoved(java.lang.String p0, java.lang.String p1, java.lang.String p2) {}
    public void onMixStreamUpdate(java.lang.String p0, org.jaltavia.webrtc.sdk.blive.BliveMixStreamProperty p1) {}
    public void onMixedNotification(java.lang.String p0, java.lang.String p1) {}
    public void onStartTranscode(java.lang.String p0, int p1, java.lang.String p2) {}
    public void onStopTranscode(java.lang.String p0, int p1, java.lang.String p2) {}
}
