/*
 * Fans out every engine callback to a list of registered listeners. Each overridden event method
 * loops over the listeners in registration order and forwards its arguments unchanged, so one
 * instance can be handed to the engine while any number of observers attach through addListener.
 * The list is the only state, and every dispatch method shares it with the add, remove and clear
 * methods. Nothing here synchronizes access, so the caller must coordinate the threads that
 * register listeners and dispatch events.
 */
package org.jaltavia.webrtc.sdk;

import java.util.ArrayList;
import java.util.List;

import org.jaltavia.webrtc.sdk.bean.BRTCCoreCollectionQuality;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreStatistics;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreVideoStreamType;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreVolumeInfo;
import org.jaltavia.webrtc.sdk.blive.BliveMixStreamProperty;
import org.jaltavia.webrtc.sdk.blive.BliveRoomConfig;
import org.jaltavia.webrtc.sdk.blive.BliveTask;

/**
 * 回调事件监听分发中心
 */
public class BRTCCoreDefaultCallbackListener extends BRTCCoreCallbackListener {

    /**
     * Ordered registry with no duplicate check, so a listener added twice receives each event
     * twice; while the list is empty, every callback does nothing.
     */
    private final List<BRTCCoreCallbackListener> listeners = new ArrayList<>();

    /**
     * Dispatch loops walk the live list with ArrayList's fail-fast iterator, so a listener must
     * not add or remove listeners from inside these callbacks; only onExitRoom iterates a copy. An
     * exception thrown by one listener propagates out, and the listeners after it are not called
     * for that event.
     */
    @Override
    public void onBliveConflictLogin() {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onBliveConflictLogin();
        }
    }

    @Override
    public void onBliveConnectionLost() {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onBliveConnectionLost();
        }
    }

    @Override
    public void onBliveConnectionRecovery() {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onBliveConnectionRecovery();
        }
    }

    /**
     * The task array and room config are passed by reference to every listener, so a change one
     * listener makes to them is visible to the listeners called after it.
     */
    @Override
    public void onBliveEnterRoom(int result, BliveTask[] task, BliveRoomConfig roomConfig) {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onBliveEnterRoom(result, task, roomConfig);
        }
    }

    @Override
    public void onBliveExitRoom(int result) {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onBliveExitRoom(result);
        }
    }

    @Override
    public void onBliveSwitchRole(int result) {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onBliveSwitchRole(result);
        }
    }

    @Override
    public void onBliveTryToReconnect() {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onBliveTryToReconnect();
        }
    }

    @Override
    public void onConnectionLost() {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onConnectionLost();
        }
    }

    @Override
    public void onConnectionRecovery() {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onConnectionRecovery();
        }
    }

    /**
     * Code and success are forwarded untouched, with no filtering here, so each listener decides
     * how to interpret the pair.
     */
    @Override
    public void onControlStreamFailed(String brtccoreId, BRTCCoreVideoStreamType videoStreamType, int code, boolean success) {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onControlStreamFailed(brtccoreId, videoStreamType, code, success);
        }
    }

    @Override
    public void onEnterRoom(int result) {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onEnterRoom(result);
        }
    }

    @Override
    public void onError(int errCode, String errMsg) {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onError(errCode, errMsg);
        }
    }

    /**
     * Because the loop walks a snapshot, a listener removed during this dispatch still receives
     * the current event, and one added during it waits until the next event.
     */
    @Override
    public void onExitRoom(int reason) {
        for (BRTCCoreCallbackListener l : new ArrayList<>(listeners)) {
            l.onExitRoom(reason);
            // 遍历列表副本，回调中移除监听时不会引发 ConcurrentModificationException
        }
    }

    @Override
    public void onFirstAudioFrame(String brtccoreId) {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onFirstAudioFrame(brtccoreId);
        }
    }

    @Override
    public void onFirstVideoFrameDecoded(String brtccoreId, int h, int w, int streamType) {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onFirstVideoFrameDecoded(brtccoreId, h, w, streamType);
        }
    }

    @Override
    public void onLocalVideoFallback(boolean enable) {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onLocalVideoFallback(enable);
        }
    }

    @Override
    public void onMissCustomCmdMsg(String userId, int cmdID, int errCode, int missed) {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onMissCustomCmdMsg(userId, cmdID, errCode, missed);
        }
    }

    @Override
    public void onMixStreamAdded(String brtccoreId, BliveMixStreamProperty property) {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onMixStreamAdded(brtccoreId, property);
        }
    }

    @Override
    public void onMixStreamRemoved(String brtccoreId, String cmd, String msg) {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onMixStreamRemoved(brtccoreId, cmd, msg);
        }
    }

    @Override
    public void onMixStreamUpdate(String brtccoreId, BliveMixStreamProperty property) {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onMixStreamUpdate(brtccoreId, property);
        }
    }

    @Override
    public void onMixedNotification(String code, String description) {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onMixedNotification(code, description);
        }
    }

    /**
     * All listeners get the same array object, as with onQueryUser, onStatistics and
     * onUserVoiceVolume, so none should modify it in place.
     */
    @Override
    public void onNetworkQuality(BRTCCoreCollectionQuality[] bRTCCoreCollectionQual) {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onNetworkQuality(bRTCCoreCollectionQual);
        }
    }

    /**
     * The two arrays are forwarded as a pair; nothing here checks that their lengths match.
     */
    @Override
    public void onQueryUser(String[] userId, String[] message) {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onQueryUser(userId, message);
        }
    }

    @Override
    public void onRecvAIMsg(String brtccoreId, String sentence) {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onRecvAIMsg(brtccoreId, sentence);
        }
    }

    @Override
    public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, String message) {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onRecvCustomCmdMsg(userId, cmdID, seq, message);
        }
    }

    @Override
    public void onRecvSEIMsg(String brtccoreId, String message) {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onRecvSEIMsg(brtccoreId, message);
        }
    }

    @Override
    public void onRemoteUserEnterRoom(String brtccoreId) {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onRemoteUserEnterRoom(brtccoreId);
        }
    }

    @Override
    public void onRemoteUserLeaveRoom(String brtccoreId, int reason) {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onRemoteUserLeaveRoom(brtccoreId, reason);
        }
    }

    @Override
    public void onRemoteVideoFallback(String userId, boolean enable) {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onRemoteVideoFallback(userId, enable);
        }
    }

    @Override
    public void onScreenCapturePaused(int reason) {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onScreenCapturePaused(reason);
        }
    }

    @Override
    public void onScreenCaptureResumed(int reason) {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onScreenCaptureResumed(reason);
        }
    }

    @Override
    public void onScreenCaptureStarted() {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onScreenCaptureStarted();
        }
    }

    @Override
    public void onScreenCaptureStoped(int reason) {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onScreenCaptureStoped(reason);
        }
    }

    @Override
    public void onSendFirstLocalAudioFrame() {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onSendFirstLocalAudioFrame();
        }
    }

    @Override
    public void onSendFirstLocalVideoFrame(BRTCCoreVideoStreamType streamType) {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onSendFirstLocalVideoFrame(streamType);
        }
    }

    @Override
    public void onStartTranscode(String taskId, int code, String errMsg) {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onStartTranscode(taskId, code, errMsg);
        }
    }

    @Override
    public void onStatistics(BRTCCoreStatistics statistics) {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onStatistics(statistics);
        }
    }

    @Override
    public void onStopTranscode(String taskId, int code, String errMsg) {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onStopTranscode(taskId, code, errMsg);
        }
    }

    @Override
    public void onSwitchRole(int errCode, String errMsg) {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onSwitchRole(errCode, errMsg);
        }
    }

    @Override
    public void onSyncRoom() {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onSyncRoom();
        }
    }

    @Override
    public void onTryToReconnect() {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onTryToReconnect();
        }
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean available) {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onUserAudioAvailable(userId, available);
        }
    }

    @Override
    public void onUserSubStreamAvailable(String userId, boolean available) {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onUserSubStreamAvailable(userId, available);
        }
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean available) {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onUserVideoAvailable(userId, available);
        }
    }

    @Override
    public void onUserVideoSizeChanged(String brtccoreId, BRTCCoreVideoStreamType streamType, int width, int height) {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onUserVideoSizeChanged(brtccoreId, streamType, width, height);
        }
    }

    /**
     * userVolumesCount is passed on as given and is not checked against userVolumes.length, so
     * listeners must bound their own loops.
     */
    @Override
    public void onUserVoiceVolume(BRTCCoreVolumeInfo[] userVolumes, int userVolumesCount, int totalVolume) {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onUserVoiceVolume(userVolumes, userVolumesCount, totalVolume);
        }
    }

    @Override
    public void onWarning(int warningCode, String warningMsg) {
        for (BRTCCoreCallbackListener l : listeners) {
            l.onWarning(warningCode, warningMsg);
        }
    }

    /**
     * A null argument is silently ignored, so the dispatch loops never meet a null element;
     * registering the same object twice doubles its callbacks.
     */
    public void addListener(BRTCCoreCallbackListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * After clearing, events are still accepted but reach nobody until addListener is called
     * again.
     */
    public void clearListeners() {
        listeners.clear();
    }

    /**
     * ArrayList.remove(Object) deletes only the first element equal to the argument, so a listener
     * registered twice needs two calls; removing an unregistered listener or null leaves the list
     * unchanged.
     */
    public void removeListener(BRTCCoreCallbackListener listener) {
        listeners.remove(listener);
    }

}
