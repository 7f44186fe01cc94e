// Stand-in for the vendor SDK class org.jaltavia.sdk.BRTCListener (no registry serves it).
package org.jaltavia.sdk;

public interface BRTCListener {
    default void onExitRoom(int p0) {}
    default void onError(int p0, java.lang.String p1, android.os.Bundle p2) {}
    default void onEnterRoom(long p0) {}
    default void onStatistics(org.jaltavia.sdk.model.output.BRTCStatistics p0) {}
    default void onMicDidReady() {}
    default void onCameraDidReady() {}
    default void onAudioRecordSilencedNotify(boolean p0) {}
    default void onConnectionLost() {}
    default void onTryToReconnect() {}
    default void onConnectionRecovery() {}
    default void onSwitchRole(int p0, java.lang.String p1) {}
    default void onRemoteUserEnterRoom(java.lang.String p0) {}
    default void onRemoteUserLeaveRoom(java.lang.String p0, int p1) {}
    default void onUserVideoAvailable(java.lang.String p0, boolean p1) {}
    default void onUserSubStreamAvailable(java.lang.String p0, boolean p1) {}
    default void onUserAudioAvailable(java.lang.String p0, boolean p1) {}
    default void onFirstVideoFrame(java.lang.String p0, int p1, int p2, int p3) {}
    default void onFirstVideoFrame(java.lang.String p0, org.jaltavia.sdk.BRTCDef.BRTCVideoStreamType p1, int p2, int p3) {}
    default void onSendFirstLocalVideoFrame(org.jaltavia.sdk.BRTCDef.BRTCVideoStreamType p0) {}
    default void onSendFirstLocalVideoFrame(int p0) {}
    default void onSendFirstLocalAudioFrame() {}
    default void onFirstAudioFrame(java.lang.String p0) {}
    default void onFirstVideoFrameDecoded(java.lang.String p0, int p1, int p2, int p3) {}
    default void onScreenCaptureStarted() {}
    default void onScreenCapturePaused() {}
    default void onScreenCaptureResumed() {}
    default void onScreenCaptureStoped(int p0) {}
    default void onLocalVideoFallback(boolean p0) {}
    default void onRemoteVideoFallback(java.lang.String p0, boolean p1) {}
    default void onMissCustomCmdMsg(java.lang.String p0, int p1, int p2, int p3) {}
    default void onRecvCustomCmdMsg(java.lang.String p0, int p1, int p2, byte[] p3) {}
    default void onRecvSEIMsg(java.lang.String p0, byte[] p1) {}
    default void onRecvAIMsg(java.lang.String p0, byte[] p1) {}
    default void onStartTranscode(java.lang.String p0) {}
    default void onStopTranscode(java.lang.String p0) {}
    default void onMixedNotification(java.lang.String p0, java.lang.String p1) {}
    default void onMixStreamRemoved(java.lang.String p0) {}
    default void onExitBliveRoom(int p0) {}
    default void onBliveConnectionLost() {}
    default void onBliveTryToReconnect() {}
    default void onBliveConnectionRecovery() {}
    default void onBliveConflictLogin() {}
    default void onAudioRouteChange(org.jaltavia.sdk.BRTCDef.BRTCAudioRoute p0) {}
    default void onNetworkQuality(java.util.ArrayList<org.jaltavia.sdk.BRTCDef.BRTCNetworkQualityInfo> p0) {}
    default void onUserVoiceVolume(java.util.ArrayList<org.jaltavia.sdk.BRTCDef.BRTCVolumeInfo> p0, int p1) {}
    default void onBliveSwitchRole(org.jaltavia.sdk.BRTCDef.BRTCRoleType p0) {}
    default void onEnterBliveRoom(long p0, org.jaltavia.sdk.BRTCDef.MixStreamTask[] p1) {}
    default void onMixStreamAdded(java.lang.String p0, org.jaltavia.sdk.BRTCDef.MixSteamAddressBean p1) {}
    default void onMixStreamUpdate(java.lang.String p0, org.jaltavia.sdk.BRTCDef.MixSteamAddressBean p1) {}
    default void onExitRoom(org.jaltavia.sdk.BRTCDef.BRTC_EXIT_ROOM_REASON p0) {}
    public interface BRTCSnapShotListener {
    }
}
