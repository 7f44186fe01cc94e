// Stand-in for the vendor SDK class org.jaltavia.sdk.BRTCListener (no registry serves it).
package org.jaltavia.sdk;

public interface BRTCListener {
    default zzhole.H19 onExitRoom(int p0) { return null; }
    default zzhole.H20 onError(int p0, java.lang.String p1, android.os.Bundle p2) { return null; }
    default zzhole.H21 onEnterRoom(long p0) { return null; }
    default zzhole.H22 onStatistics(org.jaltavia.sdk.model.output.BRTCStatistics p0) { return null; }
    default zzhole.H23 onMicDidReady() { return null; }
    default zzhole.H24 onCameraDidReady() { return null; }
    default zzhole.H25 onAudioRecordSilencedNotify(boolean p0) { return null; }
    default zzhole.H26 onConnectionLost() { return null; }
    default zzhole.H27 onTryToReconnect() { return null; }
    default zzhole.H28 onConnectionRecovery() { return null; }
    default zzhole.H29 onSwitchRole(int p0, java.lang.String p1) { return null; }
    default zzhole.H30 onRemoteUserEnterRoom(java.lang.String p0) { return null; }
    default zzhole.H31 onRemoteUserLeaveRoom(java.lang.String p0, int p1) { return null; }
    default zzhole.H32 onUserVideoAvailable(java.lang.String p0, boolean p1) { return null; }
    default zzhole.H33 onUserSubStreamAvailable(java.lang.String p0, boolean p1) { return null; }
    default zzhole.H34 onUserAudioAvailable(java.lang.String p0, boolean p1) { return null; }
    default zzhole.H35 onFirstVideoFrame(java.lang.String p0, int p1, int p2, int p3) { return null; }
    default zzhole.H36 onSendFirstLocalVideoFrame(int p0) { return null; }
    default zzhole.H37 onSendFirstLocalAudioFrame() { return null; }
    default zzhole.H38 onFirstAudioFrame(java.lang.String p0) { return null; }
    default zzhole.H39 onFirstVideoFrameDecoded(java.lang.String p0, int p1, int p2, int p3) { return null; }
    default zzhole.H40 onScreenCaptureStarted() { return null; }
    default zzhole.H41 onScreenCapturePaused() { return null; }
    default zzhole.H42 onScreenCaptureResumed() { return null; }
    default zzhole.H43 onScreenCaptureStoped(int p0) { return null; }
    default zzhole.H44 onLocalVideoFallback(boolean p0) { return null; }
    default zzhole.H45 onRemoteVideoFallback(java.lang.String p0, boolean p1) { return null; }
    default zzhole.H46 onMissCustomCmdMsg(java.lang.String p0, int p1, int p2, int p3) { return null; }
    default zzhole.H47 onRecvCustomCmdMsg(java.lang.String p0, int p1, int p2, byte[] p3) { return null; }
    default zzhole.H48 onRecvSEIMsg(java.lang.String p0, byte[] p1) { return null; }
    default zzhole.H49 onRecvAIMsg(java.lang.String p0, byte[] p1) { return null; }
    default zzhole.H50 onStartTranscode(java.lang.String p0) { return null; }
    default zzhole.H51 onStopTranscode(java.lang.String p0) { return null; }
    default zzhole.H52 onMixedNotification(java.lang.String p0, java.lang.String p1) { return null; }
    default zzhole.H53 onMixStreamRemoved(java.lang.String p0) { return null; }
    default zzhole.H54 onExitBliveRoom(int p0) { return null; }
    default zzhole.H55 onBliveConnectionLost() { return null; }
    default zzhole.H56 onBliveTryToReconnect() { return null; }
    default zzhole.H57 onBliveConnectionRecovery() { return null; }
    default zzhole.H58 onBliveConflictLogin() { return null; }
    default zzhole.H614 onAudioRouteChange(org.jaltavia.sdk.BRTCDef.BRTCAudioRoute p0) { return null; }
    default zzhole.H615 onNetworkQuality(java.util.ArrayList<org.jaltavia.sdk.BRTCDef.BRTCNetworkQualityInfo> p0) { return null; }
    default zzhole.H616 onUserVoiceVolume(java.util.ArrayList<org.jaltavia.sdk.BRTCDef.BRTCVolumeInfo> p0, int p1) { return null; }
    default zzhole.H617 onBliveSwitchRole(org.jaltavia.sdk.BRTCDef.BRTCRoleType p0) { return null; }
    default zzhole.H618 onEnterBliveRoom(long p0, org.jaltavia.sdk.BRTCDef.MixStreamTask[] p1) { return null; }
    default zzhole.H619 onMixStreamAdded(java.lang.String p0, org.jaltavia.sdk.BRTCDef.MixSteamAddressBean p1) { return null; }
    default zzhole.H620 onMixStreamUpdate(java.lang.String p0, org.jaltavia.sdk.BRTCDef.MixSteamAddressBean p1) { return null; }
    public interface BRTCSnapShotListener {
    }
}
