/*
 * Turns callbacks from the native core listener into calls on the owner's public listener proxy.
 * Most handlers first write a line to the owner's debug panel on the calling thread. They then
 * wrap the logging, the type conversion and the forwarding in owner.postTask, so listener code
 * runs wherever that method schedules it. Core types such as BRTCCoreVideoStreamType are reduced
 * to native indices or BRTCDef types before forwarding. Statistics go another way: they are posted
 * to owner.statisticsHandler and copied into owner.externalStatistics under owner.statisticsLock.
 * A few events, such as video size changes and warnings, are only logged.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import android.text.TextUtils;
import android.util.Log;

import com.baijiayun.utils.LogUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.model.output.BRTCStatistics;
import org.jaltavia.sdk.utils.BRTCUtility;
import org.jaltavia.sdk.utils.HandlerManager;
import org.jaltavia.webrtc.sdk.BRTCCoreCallbackListener;
import org.jaltavia.webrtc.sdk.BRTCUtils;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreCollectionQuality;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreLogLevel;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreLogModuleTag;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreStatistics;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreVideoStreamType;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreVolumeInfo;

// 内部 Callback
class VloudRtcCallbackListener extends BRTCCoreCallbackListener {
    /**
     * Shared object whose listenerProxy, roomConfig, sdkDebugPanel, statisticsHandler,
     * statisticsLock and externalStatistics every handler here reads or writes.
     */
    private final VloudRTC2 owner;
    /**
     * Tag used for both Log and LogUtil output from native callbacks, so these lines can be
     * filtered apart from the "BRTC-Impl" lines.
     */
    private static final String NATIVE_CB_TAG = "BRTC-native-CB";

    public VloudRtcCallbackListener(VloudRTC2 owner) {
        this.owner = owner;
    }

    /**
     * Runs on statisticsHandler, not through postTask. It copies each core local and remote stream
     * record into a new public record and appends it to the owner's lists. This method only
     * appends and never clears, so a report with 2 local and 3 remote records adds 2 and 3 entries
     * to whatever the lists already hold.
     */
    private void updateStatistics(BRTCCoreStatistics coreStats) {
        for (int i = 0; i < coreStats.localStatistics.length; i++) {
            BRTCStatistics.BRTCLocalStatistics statistics = new BRTCStatistics.BRTCLocalStatistics();
            statistics.audioBitrate = coreStats.localStatistics[i].audioBitrate;
            statistics.videoBitrate = coreStats.localStatistics[i].videoBitrate;
            statistics.audioSampleRate = coreStats.localStatistics[i].audioSampleRate;
            statistics.frameRate = coreStats.localStatistics[i].frameRate;
            statistics.width = coreStats.localStatistics[i].width;
            statistics.height = coreStats.localStatistics[i].height;
            // The core enum is stored as its integer native index, because the public record keeps
            // streamType as a number.
            statistics.streamType = coreStats.localStatistics[i].streamType.getNativeIndex();
            // The lock is taken once per added entry, so a reader holding the same lock can see
            // the list between two adds of one report.
            synchronized (owner.statisticsLock) {
                owner.externalStatistics.localArray.add(statistics);
            }
        }

        for (int i = 0; i < coreStats.remoteStatistics.length; i++) {
            BRTCStatistics.BRTCRemoteStatistics statistics = new BRTCStatistics.BRTCRemoteStatistics();
            statistics.userId = coreStats.remoteStatistics[i].userId;
            statistics.finalLoss = coreStats.remoteStatistics[i].finalLoss;
            statistics.audioBitrate = coreStats.remoteStatistics[i].audioBitrate;
            statistics.videoBitrate = coreStats.remoteStatistics[i].videoBitrate;
            statistics.audioSampleRate = coreStats.remoteStatistics[i].audioSampleRate;
            statistics.frameRate = coreStats.remoteStatistics[i].frameRate;
            statistics.width = coreStats.remoteStatistics[i].width;
            statistics.height = coreStats.remoteStatistics[i].height;
            statistics.jitterBufferDelay = coreStats.remoteStatistics[i].jitterBufferDelay;
            statistics.streamType = coreStats.remoteStatistics[i].streamType.getNativeIndex();
            synchronized (owner.statisticsLock) {
                owner.externalStatistics.remoteArray.add(statistics);
            }
        }

        // Totals are overwritten rather than summed, and the core field recvBytes maps to
        // receiveBytes. These writes come after all list appends of the same report.
        synchronized (owner.statisticsLock) {
            owner.externalStatistics.sendBytes = coreStats.sendBytes;
            owner.externalStatistics.receiveBytes = coreStats.recvBytes;
            owner.externalStatistics.rtt = coreStats.rtt;
            owner.externalStatistics.upLoss = coreStats.upLoss;
            owner.externalStatistics.downLoss = coreStats.downLoss;
        }
    }

    @Override
    public void onControlStreamFailed(String s, BRTCCoreVideoStreamType brtcCoreVideoStreamType, int i, boolean b) {
        // The message labels the arguments as user ID, stream type, control type and a mute flag.
        // The forwarded call passes the stream type as its native index rather than the enum.
        owner.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelError, "Native 层回调 onControlStreamFailed 事件，用户ID：" + s + ", 流类型：" + brtcCoreVideoStreamType + ", 控制类型：" + i + ", 是否静音：" + b);
        owner.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onControlStreamFailed: " + s + ", " + brtcCoreVideoStreamType + ", " + i + ", " + b);
            owner.listenerProxy.onControlStreamFailed(s, brtcCoreVideoStreamType.getNativeIndex(), i, b);
        });
    }

    @Override
    public void onError(int errorCode, String errMsg) {
        // Unlike the other handlers, no postTask wraps this. Which thread the error reaches the
        // app on depends entirely on owner.reportError, called with its third argument false.
        owner.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelError, "Native 层回调错误，错误码：" + errorCode + "，错误描述：" + errMsg);
        owner.reportError(errorCode, errMsg, false);
    }

    @Override
    public void onFirstAudioFrame(String userId) {
        owner.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelInfo, "Native 层回调 onFirstAudioFrame 事件，用户ID：" + userId);
        owner.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onFirstAudioFrame: " + userId);
            owner.listenerProxy.onFirstAudioFrame(userId);
        });
    }

    @Override
    public void onFirstVideoFrameDecoded(String userId, int width, int height, int elapsed) {
        owner.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelInfo, "Native 层回调 onFirstVideoFrameDeocded 事件，用户ID：" + userId + "，视频分辨率：" + width + "x" + height + "，耗时：" + elapsed);
        owner.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onFirstVideoFrameDeocded: " + userId + ", " + width + "x" + height + ", " + elapsed + "ms");
            owner.listenerProxy.onFirstVideoFrameDecoded(userId, width, height, elapsed);
        });
    }

    @Override
    public void onLocalVideoFallback(boolean isFallback) {
        owner.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelInfo, "Native 层回调 onLocalVideoFallback 事件，回退还是恢复：" + isFallback);
        owner.postTask(() -> {
            // This handler and the custom message handlers log with android Log.v instead of
            // LogUtil, so their lines follow logcat verbosity rules rather than LogUtil's.
            Log.v(NATIVE_CB_TAG, "onLocalVideoFallback: " + isFallback);
            owner.listenerProxy.onLocalVideoFallback(isFallback);
        });
    }

    @Override
    public void onMissCustomCmdMsg(String s, int i, int i1, int i2) {
        // Missed custom messages are not written to the debug panel, only to logcat, and the four
        // values are forwarded unchanged.
        Log.v(NATIVE_CB_TAG, "onMissCustomCmdMsg: " + s + ", " + i + ", " + i1 + ", " + i2);
        owner.postTask(() -> owner.listenerProxy.onMissCustomCmdMsg(s, i, i1, i2));
    }

    @Override
    public void onNetworkQuality(BRTCCoreCollectionQuality[] brtcCoreCollectionQualities) {
        Log.v(NATIVE_CB_TAG, "onNetworkQuality: " + brtcCoreCollectionQualities.length);
        // An empty quality array returns before any task is posted, so the listener never receives
        // an empty network quality list. The volume handler below has no such check.
        if (brtcCoreCollectionQualities.length == 0) {
            return;
        }
        owner.postTask(() -> {
            ArrayList<BRTCDef.BRTCNetworkQualityInfo> list = new ArrayList<>();
            for (int i = 0; i < brtcCoreCollectionQualities.length; i++) {
                // Each core entry becomes one info object, with its integer quality level mapped
                // through BRTCNetworkQuality.fromIndex.
                list.add(new BRTCDef.BRTCNetworkQualityInfo(brtcCoreCollectionQualities[i].getUserId(),
                        BRTCDef.BRTCNetworkQuality.fromIndex(brtcCoreCollectionQualities[i].getQualityLevel())));
            }
            owner.listenerProxy.onNetworkQuality(list);
        });
    }

    @Override
    public void onQueryUser(String[] strings, String[] strings1) {
        owner.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelInfo, "Native 层回调 onQueryUser 事件");
        owner.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onQueryUser: " + strings + ", " + strings1);
            // roomId is read from owner.roomConfig when the posted task runs, not when the native
            // callback arrived, so a room change in between is reflected.
            owner.listenerProxy.onQueryUser(owner.roomConfig.roomId, strings, strings1);
        });
    }

    @Override
    public void onRecvAIMsg(String s, String AIMsgStr) {
        owner.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelInfo, "Native 层回调 onRecvAIMsg 事件");
        // The AI message is decoded with unicodeToChinese before anything else. An empty or null
        // result ends the handler with nothing logged or forwarded, which is tested by
        // TextUtils.isEmpty.
        String decodeStr = BRTCUtility.unicodeToChinese(AIMsgStr);
        if (TextUtils.isEmpty(decodeStr)) {
            return;
        }
        Log.v("BRTC-Impl", "onRecvAIMsg: " + s + ", " + "[" + decodeStr + "]");
        // The decoded text is handed to the listener as UTF-8 bytes, so a listener must decode
        // with UTF-8 to get the same string back.
        owner.postTask(() -> owner.listenerProxy.onRecvAIMsg(s, decodeStr.getBytes(StandardCharsets.UTF_8)));
    }

    @Override
    public void onRecvCustomCmdMsg(String s, int i, int i1, String s1) {
        Log.v(NATIVE_CB_TAG, "onRecvCustomCmdMsg: " + s + ", " + i + ", " + i1 + ", " + s1);
        // s1 is converted to UTF-8 bytes inside the posted task, so a null s1 would throw there
        // rather than on the native callback thread.
        owner.postTask(() -> owner.listenerProxy.onRecvCustomCmdMsg(s, i, i1, s1.getBytes(StandardCharsets.UTF_8)));
    }

    @Override
    public void onRecvSEIMsg(String userId, String message) {
        owner.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelInfo, "Native 层回调 onRecvSEIMsg 事件");
        // The SEI message is logged before the empty check, the reverse of the AI handler, so
        // empty SEI messages still appear in logcat.
        Log.v("BRTC-Impl", "onRecvSEIMsg: " + userId + ", " + "[" + message + "]");
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // Only non-empty messages reach the listener, again as UTF-8 bytes of the received string.
        owner.postTask(() -> owner.listenerProxy.onRecvSEIMsg(userId, message.getBytes(StandardCharsets.UTF_8)));
    }

    @Override
    public void onRemoteUserEnterRoom(String userId) {
        owner.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelInfo, "Native 层回调 onRemoteUserEnterRoom 事件，用户ID：" + userId);
        owner.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onRemoteUserEnterRoom: " + userId);
            owner.listenerProxy.onRemoteUserEnterRoom(userId);
            // The debug panel is optional. When present, its remote user card is added only after
            // the listener has been told about the new user.
            if (owner.sdkDebugPanel != null) {
                owner.sdkDebugPanel.addRemoteUserCardItem(userId);
            }
        });
    }

    @Override
    public void onRemoteUserLeaveRoom(String userId, int reason) {
        owner.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelInfo, "Native 层回调 onRemoteUserLeaveRoom 事件，用户ID：" + userId + "，离开原因：" + reason);
        owner.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onRemoteUserLeaveRoom: " + userId + ", " + reason);
            owner.listenerProxy.onRemoteUserLeaveRoom(userId, reason);
            // This is the mirror of the enter handler: the card is removed after the listener
            // call, and nothing happens when no panel exists.
            if (owner.sdkDebugPanel != null) {
                owner.sdkDebugPanel.removeRemoteUserCardItem(userId);
            }
        });
    }

    @Override
    public void onRemoteVideoFallback(String userId, boolean isFallback) {
        owner.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelInfo, "Native 层回调 onRemoteVideoFallback 事件，用户ID：" + userId + "，回退还是恢复：" + isFallback);
        owner.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onRemoteVideoFallback: " + userId + ", " + isFallback);
            owner.listenerProxy.onRemoteVideoFallback(userId, isFallback);
        });
    }

    @Override
    public void onSendFirstLocalAudioFrame() {
        owner.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelInfo, "Native 层回调 onSendFirstLocalAudioFrame 事件");
        owner.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onSendFirstLocalAudioFrame");
            owner.listenerProxy.onSendFirstLocalAudioFrame();
        });
    }

    @Override
    public void onSendFirstLocalVideoFrame(BRTCCoreVideoStreamType streamType) {
        owner.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelInfo, "Native 层回调 onSendFirstLocalVideoFrame 事件，流类型：" + streamType);
        owner.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onSendFirstLocalVideoFrame: " + streamType);
            // Two listener overloads are called in turn with the same stream type, first as a
            // BRTCVideoStreamType built from the native index and then as the raw index, so both
            // forms are notified.
            owner.listenerProxy.onSendFirstLocalVideoFrame(BRTCDef.BRTCVideoStreamType.fromInt(streamType.getNativeIndex()));
            owner.listenerProxy.onSendFirstLocalVideoFrame(streamType.getNativeIndex());
        });
    }

    @Override
    public void onStatistics(BRTCCoreStatistics buriedInfo) {
        Log.v(NATIVE_CB_TAG, "BRTCCoreStatistics: " + buriedInfo);
        // With no statisticsHandler the report is dropped after logging, so statistics are only
        // collected once that handler exists. The owner starts reporting from onEnterRoom.
        if (owner.statisticsHandler != null) {
            owner.statisticsHandler.post(() -> updateStatistics(buriedInfo));
        }
    }

    @Override
    public void onSwitchRole(int i, String s) {
        owner.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelInfo, "Native 层回调 onSwitchRole 事件");
        owner.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onSwitchRole: " + i + ", " + s);
            owner.listenerProxy.onSwitchRole(i, s);
        });
    }

    @Override
    public void onSyncRoom() {
        owner.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelInfo, "Native 层回调 onSyncRoom 事件");
        owner.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onSyncRoom");
            owner.listenerProxy.onRoomSynced(owner.roomConfig.roomId);
        });
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean isAvailable) {
        owner.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelInfo, "Native 层回调 onUserAudioAvailable 事件，用户ID：" + userId + "，是否可用：" + isAvailable);
        owner.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onUserAudioAvailable: " + userId + ", " + isAvailable);
            owner.listenerProxy.onUserAudioAvailable(userId, isAvailable);
        });
    }

    @Override
    public void onUserSubStreamAvailable(String s, boolean b) {
        owner.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelInfo, "Native 层回调 onUserSubStreamAvailable 事件，用户ID：" + s + "，是否可用：" + b);
        owner.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onUserSubStreamAvailable: " + s + ", " + b);
            owner.listenerProxy.onUserSubStreamAvailable(s, b);
        });
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean isAvailable) {
        owner.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelInfo, "Native 层回调 onUserVideoAvailable 事件，用户ID：" + userId + "，是否可用：" + isAvailable);
        owner.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onUserVideoAvailable: " + userId + ", " + isAvailable);
            owner.listenerProxy.onUserVideoAvailable(userId, isAvailable);
        });
    }

    @Override
    public void onUserVideoSizeChanged(String s, BRTCCoreVideoStreamType brtcCoreVideoStreamType, int i, int i2) {
        // Size changes are only logged and shown on the debug panel. No listener method is called,
        // so apps learn of new sizes only through other callbacks.
        LogUtil.d(NATIVE_CB_TAG, "onUserVideoSizeChanged: " + s + ", " + brtcCoreVideoStreamType + ", " + i + ", " + i2);
        owner.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelInfo, "Native 层回调 onUserVideoSizeChanged 事件，用户ID：" + s + "，流类型：" + brtcCoreVideoStreamType + "，新宽高：" + i + "x" + i2);
    }

    @Override
    public void onUserVoiceVolume(BRTCCoreVolumeInfo[] brtcCoreVolumeInfos, int i, int i1) {
        // The array is converted even when it is empty, so the listener can get an empty list. The
        // first int is only logged, and only the second is passed on.
        Log.v(NATIVE_CB_TAG, "onUserVoiceVolume: " + i + ", " + i1);
        owner.postTask(() -> {
            ArrayList<BRTCDef.BRTCVolumeInfo> list = new ArrayList<>();
            for (int index = 0; index < brtcCoreVolumeInfos.length; index++) {
                // Each core volume entry maps one to one to a public entry holding the user ID and
                // the volume, in the same order.
                list.add(new BRTCDef.BRTCVolumeInfo(brtcCoreVolumeInfos[index].getUserId(), brtcCoreVolumeInfos[index].getVolume()));
            }
            owner.listenerProxy.onUserVoiceVolume(list, i1);
        });
    }

    @Override
    public void onWarning(int warningCode, String warningMsg) {
        // Warnings end here: they are logged and shown on the debug panel but never reach
        // listenerProxy.
        LogUtil.i(NATIVE_CB_TAG, "onWarning: " + warningCode + ", " + warningMsg);
        owner.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelWarn, "Native 层回调警告，警告码：" + warningCode + "，警告描述：" + warningMsg);
    }

    // 连接丢失
    @Override
    public void onConnectionLost() {
        // The connection state callbacks skip the debug panel and only log and forward, in the
        // order the core delivers them to postTask.
        owner.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onConnectionLost");
            owner.listenerProxy.onConnectionLost();
        });
    }

    @Override
    public void onConnectionRecovery() {
        owner.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onConnectionRecovery");
            owner.listenerProxy.onConnectionRecovery();
        });
    }

    @Override
    public void onEnterRoom(int elapsed) {
        owner.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onEnterRoom: " + elapsed);
            // On entering the room, the AVC codec description is reported to the core log module
            // once, and only if it is non-empty.
            String avcMediaCodecInfo = BRTCUtility.getAvcMediaCodecInfo();
            if (!avcMediaCodecInfo.isEmpty()) {
                BRTCUtils.reportAndLogout2("BRTC-Impl", BRTCCoreLogLevel.INFO, BRTCCoreLogModuleTag.LM_VDM,
                        "logMediaCodecInfo: " + avcMediaCodecInfo);
            }
            // The listener hears about the room entry before owner.startStatisticsReport begins
            // statistics collection, so the first statistics arrive after onEnterRoom.
            owner.listenerProxy.onEnterRoom(elapsed);
            owner.startStatisticsReport();
        });
    }

    @Override
    public void onExitRoom(int reason) {
        // Exit is delivered with HandlerManager on the main thread rather than through
        // owner.postTask, so it does not depend on whatever postTask schedules onto.
        HandlerManager.instance().runTaskOnMainThread(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onExitRoom: " + reason);
            owner.listenerProxy.onExitRoom(reason);
        });
    }

    @Override
    public void onScreenCapturePaused(int reason) {
        owner.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onScreenCapturePaused: " + reason);
            // The pause and resume reasons are only logged, because these listener methods take no
            // arguments. The stop handler below forwards its reason.
            owner.listenerProxy.onScreenCapturePaused();
        });
    }

    @Override
    public void onScreenCaptureResumed(int reason) {
        owner.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onScreenCaptureResumed: " + reason);
            owner.listenerProxy.onScreenCaptureResumed();
        });
    }

    @Override
    public void onScreenCaptureStarted() {
        owner.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onScreenCaptureStarted");
            owner.listenerProxy.onScreenCaptureStarted();
        });
    }

    @Override
    public void onScreenCaptureStoped(int reason) {
        owner.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onScreenCaptureStoped: " + reason);
            // The reason code is passed through unchanged, and the listener method keeps the
            // core's spelling of the name.
            owner.listenerProxy.onScreenCaptureStoped(reason);
        });
    }

    @Override
    public void onTryToReconnect() {
        owner.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onTryToReconnect");
            // This handler only logs and forwards. It gets no debug panel entry, like the other
            // connection callbacks.
            owner.listenerProxy.onTryToReconnect();
        });
    }
}
