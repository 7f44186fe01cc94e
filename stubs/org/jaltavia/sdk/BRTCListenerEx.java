// Stand-in for the vendor SDK class org.jaltavia.sdk.BRTCListenerEx (no registry serves it).
package org.jaltavia.sdk;

public class BRTCListenerEx implements org.jaltavia.sdk.BRTCListener {
    public void onExitRoom(int p0) {}
    public void onExitRoom(org.jaltavia.sdk.BRTCDef.BRTC_EXIT_ROOM_REASON p0) {}
    public void onError(int p0, java.lang.String p1, android.os.Bundle p2) {}
    public void onEnterRoom(long p0) {}
    public void onStatistics(org.jaltavia.sdk.model.output.BRTCStatistics p0) {}
    public void onMicDidReady() {}
    public void onCameraDidReady() {}
    public void onAudioRouteChange(org.jaltavia.sdk.BRTCDef.BRTCAudioRoute p0) {}
    public void onAudioRecordSilencedNotify(boolean p0) {}
    public void onNetworkQuality(java.util.ArrayList<org.jaltavia.sdk.BRTCDef.BRTCNetworkQualityInfo> p0) {}
    public void onUserVoiceVolume(java.util.ArrayList<org.jaltavia.sdk.BRTCDef.BRTCVolumeInfo> p0, int p1) {}
    public void onConnectionLost() {}
    public void onTryToReconnect() {}
    public void onConnectionRecovery() {}
    public void onSwitchRole(int p0, java.lang.String p1) {}
    public void onRemoteUserEnterRoom(java.lang.String p0) {}
    public void onRemoteUserLeaveRoom(java.lang.String p0, int p1) {}
    public void onUserVideoAvailable(java.lang.String p0, boolean p1) {}
    public void onUserSubStreamAvailable(java.lang.String p0, boolean p1) {}
    public void onUserAudioAvailable(java.lang.String p0, boolean p1) {}
    public void onFirstVideoFrame(java.lang.String p0, org.jaltavia.sdk.BRTCDef.BRTCVideoStreamType p1, int p2, int p3) {}
    public void onFirstVideoFrame(java.lang.String p0, int p1, int p2, int p3) {}
    public void onSendFirstLocalVideoFrame(org.jaltavia.sdk.BRTCDef.BRTCVideoStreamType p0) {}
    public void onSendFirstLocalVideoFrame(int p0) {}
    public void onSendFirstLocalAudioFrame() {}
    public void onFirstAudioFrame(java.lang.String p0) {}
    public void onFirstVideoFrameDecoded(java.lang.String p0, int p1, int p2, int p3) {}
    public void onScreenCaptureStarted() {}
    public void onScreenCapturePaused() {}
    public void onScreenCaptureResumed() {}
    public void onScreenCaptureStoped(int p0) {}
    public void onLocalVideoFallback(boolean p0) {}
    public void onRemoteVideoFallback(java.lang.String p0, boolean p1) {}
    public void onMissCustomCmdMsg(java.lang.String p0, int p1, int p2, int p3) {}
    public void onRecvCustomCmdMsg(java.lang.String p0, int p1, int p2, byte[] p3) {}
    public void onRecvSEIMsg(java.lang.String p0, byte[] p1) {}
    public void onRecvAIMsg(java.lang.String p0, byte[] p1) {}
    public void onStartTranscode(java.lang.String p0) {}
    public void onStopTranscode(java.lang.String p0) {}
    public void onMixedNotification(java.lang.String p0, java.lang.String p1) {}
    public void onControlStreamFailed(java.lang.String p0, int p1, int p2, boolean p3) {}
    public void onQueryUser(java.lang.String p0, java.lang.String[] p1, java.lang.String[] p2) {}
    public void onRoomSynced(java.lang.String p0) {}
    public void onUserListPageNotify(boolean p0) {}
    public void onBliveSwitchRole(org.jaltavia.sdk.BRTCDef.BRTCRoleType p0) {}
    public void onEnterBliveRoom(long p0, org.jaltavia.sdk.BRTCDef.MixStreamTask[] p1) {}
    public void onMixStreamAdded(java.lang.String p0, org.jaltavia.sdk.BRTCDef.MixSteamAddressBean p1) {}
    public void onMixStreamUpdate(java.lang.String p0, org.jaltavia.sdk.BRTCDef.MixSteamAddressBean p1) {}
    public void onMixStreamRemoved(java.lang.String p0) {}
    public void onExitBliveRoom(int p0) {}
    public void onBliveConnectionLost() {}
    public void onBliveTryToReconnect() {}
    public void onBliveConnectionRecovery() {}
    public void onBliveConflictLogin() {}
}
