package org.jaltavia.sdk.adapter.vloudcore;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreCollectionQuality;

/**
 * VloudRTC2's listener on the media core. The core's events are posted as tasks (UserStateTask,
 * ListenerCallTask ...) whose bodies are the static run methods here: each hands the event on to
 * the engine's BRTCListenerProxy, turning core types into the public ones.
 */
public class VloudRTC2$1 extends VloudRTC2.CoreListener {
    final VloudRTC2 this$0;

    public VloudRTC2$1(VloudRTC2 vloudRTC2) {
        this.this$0 = vloudRTC2;
    }

    private static BRTCListenerProxy proxy(VloudRTC2$1 listener) {
        return listener.this$0.listenerProxy;
    }

    public static void runEnterRoom(VloudRTC2$1 listener, int elapsed) {
        proxy(listener).onEnterRoom(elapsed);
    }

    public static void runExitRoom(VloudRTC2$1 listener, int reason) {
        proxy(listener).onExitRoom(reason);
    }

    public static void runSyncRoom(VloudRTC2$1 listener) {
        VloudRTC2.syncRoomState(listener.this$0);
    }

    public static void runConnectionLost(VloudRTC2$1 listener) {
        proxy(listener).onConnectionLost();
    }

    public static void runTryToReconnect(VloudRTC2$1 listener) {
        proxy(listener).onTryToReconnect();
    }

    public static void runConnectionRecovery(VloudRTC2$1 listener) {
        proxy(listener).onConnectionRecovery();
    }

    public static void runRemoteUserEnterRoom(VloudRTC2$1 listener, String userId) {
        proxy(listener).onRemoteUserEnterRoom(userId);
    }

    public static void runUserAudioAvailable(VloudRTC2$1 listener, String userId, boolean available) {
        proxy(listener).onUserAudioAvailable(userId, available);
    }

    public static void runFirstAudioFrame(VloudRTC2$1 listener, String userId) {
        proxy(listener).onFirstAudioFrame(userId);
    }

    public static void runFirstVideoFrameDecoded(VloudRTC2$1 listener, String userId, int streamType, int width, int height) {
        proxy(listener).onFirstVideoFrameDecoded(userId, streamType, width, height);
    }

    public static void runSendFirstLocalAudioFrame(VloudRTC2$1 listener) {
        proxy(listener).onSendFirstLocalAudioFrame();
    }

    public static void runScreenCaptureStarted(VloudRTC2$1 listener) {
        proxy(listener).onScreenCaptureStarted();
    }

    public static void runScreenCapturePaused(VloudRTC2$1 listener, int reason) {
        proxy(listener).onScreenCapturePaused();
    }

    public static void runScreenCaptureResumed(VloudRTC2$1 listener, int reason) {
        proxy(listener).onScreenCaptureResumed();
    }

    public static void runScreenCaptureStoped(VloudRTC2$1 listener, int reason) {
        proxy(listener).onScreenCaptureStoped(reason);
    }

    public static void runRecvCustomCmdMsg(VloudRTC2$1 listener, String userId, int cmdId, int seq, String message) {
        proxy(listener).onRecvCustomCmdMsg(userId, cmdId, seq,
                message == null ? null : message.getBytes(StandardCharsets.UTF_8));
    }

    public static void runRecvSEIMsg(VloudRTC2$1 listener, String userId, String message) {
        proxy(listener).onRecvSEIMsg(userId, message == null ? null : message.getBytes(StandardCharsets.UTF_8));
    }

    public static void runNetworkQuality(VloudRTC2$1 listener, BRTCCoreCollectionQuality[] qualities) {
        ArrayList<BRTCDef.BRTCNetworkQualityInfo> infos = new ArrayList<>();
        if (qualities != null) {
            for (BRTCCoreCollectionQuality quality : qualities) {
                infos.add(new BRTCDef.BRTCNetworkQualityInfo(quality.getUserId(),
                        BRTCDef.BRTCNetworkQuality.fromIndex(quality.getQualityLevel())));
            }
        }
        proxy(listener).onNetworkQuality(infos);
    }
}
