/*
 * Relays SDK callback events to an application listener that can be replaced at any time. Each
 * overridden callback captures its arguments in a lambda and hands it to the HandlerManager
 * singleton's main-thread runner. The lambda looks up the listener only when it runs, so an event
 * goes to whichever listener is set at that moment, or to the fallback held in nullListener when
 * none is set. Events that only BRTCListenerEx declares are delivered after an instanceof check.
 * The static forward methods take a proxy and call the listener on the caller's own thread,
 * without scheduling anything.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import android.os.Bundle;

import java.util.ArrayList;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.BRTCListenerEx;
import org.jaltavia.sdk.model.output.BRTCStatistics;
import org.jaltavia.sdk.utils.HandlerManager;

/**
 * Extending BRTCListenerEx lets one proxy be registered wherever either listener type is expected,
 * and lets it receive the extended events as well as the basic ones.
 */
public class BRTCListenerProxy extends BRTCListenerEx {

    private static final String TAG = "BRTCListenerProxy";
    /**
     * Created once per proxy and final, so the same fallback instance serves for the proxy's whole
     * life. Its declared type is BRTCListenerEx, so the instanceof checks below pass for it and it
     * receives extended events when no external listener is set.
     */
    private final BRTCListenerEx nullListener = new DefaultExternalListener();
    /**
     * Read only through getExternalListener, and that lookup happens when a task executes rather
     * than when the event arrived.
     */
    private BRTCListener externalListener;

    /**
     * Tasks already queued but not yet run also see the change. For example, if an event is
     * posted, setExternalListener(null) is called, and then the task runs, the fallback receives
     * the event and the old listener does not.
     */
    public void setExternalListener(BRTCListener externalListener) {
        this.externalListener = externalListener;
    }

    // Falls back to a no-op listener so callbacks never hit a null receiver
    private BRTCListener getExternalListener() {
        // The conditional expression has static type BRTCListener, so every method declared only
        // on BRTCListenerEx needs a cast at the call site, which is why those callbacks check with
        // instanceof first.
        return externalListener != null ? externalListener : nullListener;
    }

    /**
     * Every overridden callback reaches the listener through this one call, and it is the only
     * place the class switches threads. The static forward methods do not go through it.
     */
    private void runTaskOnMainThread(Runnable runnable) {
        HandlerManager.instance().runTaskOnMainThread(runnable);
    }

    @Override
    public void onExitRoom(final int reason) {
        // The int reason goes to the listener's int overload and the enum reason below goes to its
        // enum overload. The proxy does no conversion between the two forms.
        runTaskOnMainThread(() -> getExternalListener().onExitRoom(reason));
    }

    @Override
    public void onExitRoom(BRTCDef.BRTC_EXIT_ROOM_REASON reason) {
        runTaskOnMainThread(() -> getExternalListener().onExitRoom(reason));
    }

    @Override
    public void onError(final int errorCode, final String errorMsg, final Bundle extraInfo) {
        // The Bundle reference is captured, not copied. If the caller changes extraInfo after this
        // method returns, the listener sees the changed contents when the task runs.
        runTaskOnMainThread(() -> getExternalListener().onError(errorCode, errorMsg, extraInfo));
    }

    @Override
    public void onEnterRoom(final long elapsed) {
        runTaskOnMainThread(() -> getExternalListener().onEnterRoom(elapsed));
    }

    @Override
    public void onStatistics(final BRTCStatistics statistics) {
        // The statistics object is captured by reference in the same way as the Bundle, so the
        // listener reads whatever state it holds at run time.
        runTaskOnMainThread(() -> getExternalListener().onStatistics(statistics));
    }

    @Override
    public void onMicDidReady() {
        runTaskOnMainThread(() -> getExternalListener().onMicDidReady());
    }

    @Override
    public void onCameraDidReady() {
        runTaskOnMainThread(() -> getExternalListener().onCameraDidReady());
    }

    @Override
    public void onAudioRouteChange(final BRTCDef.BRTCAudioRoute route) {
        runTaskOnMainThread(() -> getExternalListener().onAudioRouteChange(route));
    }

    @Override
    public void onAudioRecordSilencedNotify(final boolean silence) {
        runTaskOnMainThread(() -> getExternalListener().onAudioRecordSilencedNotify(silence));
    }

    @Override
    public void onNetworkQuality(final ArrayList<BRTCDef.BRTCNetworkQualityInfo> infos) {
        // The list is passed on as the same ArrayList instance, so changes the caller makes before
        // the task runs are visible to the listener.
        runTaskOnMainThread(() -> getExternalListener().onNetworkQuality(infos));
    }

    @Override
    public void onUserVoiceVolume(final ArrayList<BRTCDef.BRTCVolumeInfo> userVolumes, final int totalVolume) {
        // userVolumes is shared by reference, while totalVolume is an int and is fixed when the
        // lambda captures it.
        runTaskOnMainThread(() -> getExternalListener().onUserVoiceVolume(userVolumes, totalVolume));
    }

    @Override
    public void onConnectionLost() {
        runTaskOnMainThread(() -> getExternalListener().onConnectionLost());
    }

    @Override
    public void onTryToReconnect() {
        runTaskOnMainThread(() -> getExternalListener().onTryToReconnect());
    }

    @Override
    public void onConnectionRecovery() {
        runTaskOnMainThread(() -> getExternalListener().onConnectionRecovery());
    }

    @Override
    public void onSwitchRole(final int errorCode, final String errorMsg) {
        runTaskOnMainThread(() -> getExternalListener().onSwitchRole(errorCode, errorMsg));
    }

    @Override
    public void onRemoteUserEnterRoom(final String userId) {
        runTaskOnMainThread(() -> getExternalListener().onRemoteUserEnterRoom(userId));

    }

    @Override
    public void onRemoteUserLeaveRoom(final String userId, final int reason) {
        runTaskOnMainThread(() -> getExternalListener().onRemoteUserLeaveRoom(userId, reason));
    }

    @Override
    public void onUserVideoAvailable(final String userId, final boolean available) {
        runTaskOnMainThread(() -> getExternalListener().onUserVideoAvailable(userId, available));

    }

    @Override
    public void onUserSubStreamAvailable(final String userId, final boolean available) {
        runTaskOnMainThread(() -> getExternalListener().onUserSubStreamAvailable(userId, available));

    }

    @Override
    public void onUserAudioAvailable(final String userId, final boolean available) {
        runTaskOnMainThread(() -> getExternalListener().onUserAudioAvailable(userId, available));

    }

    @Override
    public void onFirstVideoFrame(final String userId, final BRTCDef.BRTCVideoStreamType type, final int width,
                                  final int height) {
        // Forwards to the overload that takes a BRTCVideoStreamType. The int overload below
        // forwards separately, so each overload reaches only its matching listener method.
        runTaskOnMainThread(() -> getExternalListener().onFirstVideoFrame(userId, type, width, height));

    }

    @Override
    public void onFirstVideoFrame(final String userId, final int streamType, final int width, final int height) {
        // The int streamType value goes straight through; nothing here maps it to or from the enum
        // overload.
        runTaskOnMainThread(() -> getExternalListener().onFirstVideoFrame(userId, streamType,width,height));

    }

    @Override
    public void onSendFirstLocalVideoFrame(final BRTCDef.BRTCVideoStreamType type) {
        // Forwards to the enum overload of onSendFirstLocalVideoFrame. The int overload below
        // stays separate.
        runTaskOnMainThread(() -> getExternalListener().onSendFirstLocalVideoFrame(type));
    }

    @Override
    public void onSendFirstLocalVideoFrame(final int reason) {
        // The int parameter keeps its name, reason, and is passed on unchanged to the listener's
        // int overload.
        runTaskOnMainThread(() -> getExternalListener().onSendFirstLocalVideoFrame(reason));
    }

    @Override
    public void onSendFirstLocalAudioFrame() {
        runTaskOnMainThread(() -> getExternalListener().onSendFirstLocalAudioFrame());
    }

    @Override
    public void onFirstAudioFrame(final String userId) {
        runTaskOnMainThread(() -> getExternalListener().onFirstAudioFrame(userId));
    }

    @Override
    public void onFirstVideoFrameDecoded(final String userId, final int streamType, final int width, final int height) {
        // A separate event from onFirstVideoFrame and forwarded on its own, with the same argument
        // order: userId, streamType, width, height.
        runTaskOnMainThread(() -> getExternalListener().onFirstVideoFrameDecoded(userId, streamType, width, height));
    }

    @Override
    public void onScreenCaptureStarted() {
        runTaskOnMainThread(() -> getExternalListener().onScreenCaptureStarted());
    }

    @Override
    public void onScreenCapturePaused() {
        runTaskOnMainThread(() -> getExternalListener().onScreenCapturePaused());
    }

    @Override
    public void onScreenCaptureResumed() {
        runTaskOnMainThread(() -> getExternalListener().onScreenCaptureResumed());
    }

    @Override
    public void onScreenCaptureStoped(final int reason) {
        // Forwards under the listener's own method name, onScreenCaptureStoped, so any rename has
        // to change the listener interface and this call together.
        runTaskOnMainThread(() -> getExternalListener().onScreenCaptureStoped(reason));
    }

    @Override
    public void onLocalVideoFallback(final boolean fallback) {
        runTaskOnMainThread(() -> getExternalListener().onLocalVideoFallback(fallback));
    }

    @Override
    public void onRemoteVideoFallback(final String userId, final boolean fallback) {
        runTaskOnMainThread(() -> getExternalListener().onRemoteVideoFallback(userId, fallback));
    }

    @Override
    public void onMissCustomCmdMsg(String userID, int cmdID, int errCode, int missed) {
        // These parameters are not declared final, but they are never reassigned, so they are
        // effectively final and the lambda can capture them. Adding an assignment to any of them
        // would stop this from compiling.
        runTaskOnMainThread(() -> getExternalListener().onMissCustomCmdMsg(userID, cmdID, errCode, missed));
    }

    @Override
    public void onRecvCustomCmdMsg(String userId, int cmdId, int seq, byte[] message) {
        // The byte array is captured by reference, so the listener reads its contents as they
        // stand when the task runs.
        runTaskOnMainThread(() -> getExternalListener().onRecvCustomCmdMsg(userId, cmdId, seq, message));
    }

    @Override
    public void onRecvSEIMsg(final String userId, final byte[] message) {
        runTaskOnMainThread(() -> getExternalListener().onRecvSEIMsg(userId, message));
    }

    @Override
    public void onRecvAIMsg(String userId, byte[] message) {
        runTaskOnMainThread(() -> getExternalListener().onRecvAIMsg(userId, message));
    }

    @Override
    public void onStartTranscode(final String streamId) {
        runTaskOnMainThread(() -> getExternalListener().onStartTranscode(streamId));
    }

    @Override
    public void onStopTranscode(final String streamId) {
        runTaskOnMainThread(() -> getExternalListener().onStopTranscode(streamId));
    }

    @Override
    public void onMixedNotification(final String name, final String content) {
        runTaskOnMainThread(() -> getExternalListener().onMixedNotification(name, content));
    }

    // The callbacks below exist only on the extended listener interface
    @Override
    public void onControlStreamFailed(final String userId, final int streamType, final int errorCode,
                                      final boolean enable) {
        runTaskOnMainThread(() -> {
            // A plain BRTCListener has no such method, so the event is dropped silently. The
            // listener is looked up once and used for both the check and the call.
            BRTCListener listener = getExternalListener();
            if (listener instanceof BRTCListenerEx) {
                ((BRTCListenerEx) listener).onControlStreamFailed(userId, streamType, errorCode, enable);
            }
        });
    }

    @Override
    public void onQueryUser(final String queryId, final String[] userIds, final String[] results) {
        runTaskOnMainThread(() -> {
            BRTCListener listener = getExternalListener();
            // When no listener is set, the fallback is a BRTCListenerEx, so the check passes and
            // the fallback receives the query result.
            if (listener instanceof BRTCListenerEx) {
                ((BRTCListenerEx) listener).onQueryUser(queryId, userIds, results);
            }
        });
    }

    @Override
    public void onRoomSynced(final String roomId) {
        runTaskOnMainThread(() -> {
            BRTCListener listener = getExternalListener();
            // Follows the same resolve, check and cast order as the other extended callbacks. A
            // plain BRTCListener never receives room-synced events.
            if (listener instanceof BRTCListenerEx) {
                ((BRTCListenerEx) listener).onRoomSynced(roomId);
            }
        });
    }

    @Override
    public void onUserListPageNotify(final boolean enabled) {
        runTaskOnMainThread(() -> {
            BRTCListener listener = getExternalListener();
            // The boolean is captured by value when the event arrives, so later events cannot
            // change what this task delivers.
            if (listener instanceof BRTCListenerEx) {
                ((BRTCListenerEx) listener).onUserListPageNotify(enabled);
            }
        });
    }

    @Override
    public void onBliveSwitchRole(final BRTCDef.BRTCRoleType newRole) {
        // This and the blive callbacks after it are called through the BRTCListener type with no
        // instanceof check, so BRTCListener itself must declare them.
        runTaskOnMainThread(() -> getExternalListener().onBliveSwitchRole(newRole));
    }

    @Override
    public void onEnterBliveRoom(final long elapsed, final BRTCDef.MixStreamTask[] pushTasks) {
        // The pushTasks array is shared by reference with the listener. elapsed is fixed when the
        // lambda captures it.
        runTaskOnMainThread(() -> getExternalListener().onEnterBliveRoom(elapsed, pushTasks));
    }

    @Override
    public void onMixStreamAdded(final String user, final BRTCDef.MixSteamAddressBean addr) {
        // The address bean is passed on as the same instance. onMixStreamUpdate below forwards its
        // bean the same way.
        runTaskOnMainThread(() -> getExternalListener().onMixStreamAdded(user, addr));
    }

    @Override
    public void onMixStreamUpdate(final String user, final BRTCDef.MixSteamAddressBean addr) {
        runTaskOnMainThread(() -> getExternalListener().onMixStreamUpdate(user, addr));
    }

    @Override
    public void onMixStreamRemoved(final String user) {
        runTaskOnMainThread(() -> getExternalListener().onMixStreamRemoved(user));
    }

    @Override
    public void onExitBliveRoom(final int reason) {
        runTaskOnMainThread(() -> getExternalListener().onExitBliveRoom(reason));
    }

    @Override
    public void onBliveConnectionLost() {
        runTaskOnMainThread(() -> getExternalListener().onBliveConnectionLost());
    }

    @Override
    public void onBliveTryToReconnect() {
        runTaskOnMainThread(() -> getExternalListener().onBliveTryToReconnect());
    }

    @Override
    public void onBliveConnectionRecovery() {
        runTaskOnMainThread(() -> getExternalListener().onBliveConnectionRecovery());
    }

    @Override
    public void onBliveConflictLogin() {
        runTaskOnMainThread(() -> getExternalListener().onBliveConflictLogin());
    }

    // Bodies of the posted tasks (ListenerCallTask and its siblings): each forwards one event to
    // the listener current when the task runs, as the lambdas above do.

    public static void forwardUserSubStreamAvailable(BRTCListenerProxy proxy, String userId, boolean available) {
        // Calls the listener at once on the calling thread, with no main-thread hop, and looks up
        // the listener when the call is made. A null proxy throws NullPointerException.
        proxy.getExternalListener().onUserSubStreamAvailable(userId, available);
    }

    public static void forwardUserAudioAvailable(BRTCListenerProxy proxy, String userId, boolean available) {
        proxy.getExternalListener().onUserAudioAvailable(userId, available);
    }

    public static void forwardFirstAudioFrame(BRTCListenerProxy proxy, String userId) {
        proxy.getExternalListener().onFirstAudioFrame(userId);
    }

    public static void forwardFirstVideoFrame(BRTCListenerProxy proxy, String userId, int streamType, int width, int height) {
        proxy.getExternalListener().onFirstVideoFrame(userId, streamType, width, height);
    }

    public static void forwardFirstVideoFrameWithType(BRTCListenerProxy proxy, String userId, BRTCDef.BRTCVideoStreamType type,
                                                      int width, int height) {
        // Takes the enum stream type and reaches the enum overload of onFirstVideoFrame, while
        // forwardFirstVideoFrame above reaches the int overload.
        proxy.getExternalListener().onFirstVideoFrame(userId, type, width, height);
    }

    public static void forwardFirstVideoFrameDecoded(BRTCListenerProxy proxy, String userId, int streamType, int width, int height) {
        proxy.getExternalListener().onFirstVideoFrameDecoded(userId, streamType, width, height);
    }

    public static void forwardScreenCaptureStarted(BRTCListenerProxy proxy) {
        proxy.getExternalListener().onScreenCaptureStarted();
    }

    public static void forwardScreenCapturePaused(BRTCListenerProxy proxy) {
        proxy.getExternalListener().onScreenCapturePaused();
    }

    public static void forwardScreenCaptureStopped(BRTCListenerProxy proxy, int reason) {
        // Maps to the listener method spelled onScreenCaptureStoped.
        proxy.getExternalListener().onScreenCaptureStoped(reason);
    }

    public static void forwardConnectionLost(BRTCListenerProxy proxy) {
        proxy.getExternalListener().onConnectionLost();
    }

    public static void forwardReconnected(BRTCListenerProxy proxy) {
        // Delivers the listener's onConnectionRecovery event, despite the method name
        // forwardReconnected.
        proxy.getExternalListener().onConnectionRecovery();
    }

    public static void forwardRemoteUserLeaveRoom(int reason, String userId, BRTCListenerProxy proxy) {
        // The parameters are declared in the order reason, userId, proxy and reordered for the
        // call. For example, forwardRemoteUserLeaveRoom(2, "u1", p) results in
        // onRemoteUserLeaveRoom("u1", 2), so positional callers must keep this order.
        proxy.getExternalListener().onRemoteUserLeaveRoom(userId, reason);
    }

    public static void forwardRecvAIMsg(BRTCListenerProxy proxy, String userId, byte[] message) {
        proxy.getExternalListener().onRecvAIMsg(userId, message);
    }

    public static void forwardMissCustomCmdMsg(BRTCListenerProxy proxy, String userId, int cmdId, int errCode, int missed) {
        proxy.getExternalListener().onMissCustomCmdMsg(userId, cmdId, errCode, missed);
    }

    public static void forwardSendFirstLocalVideoFrameCode(BRTCListenerProxy proxy, int reason) {
        // The Code suffix marks the int overload; forwardSendFirstLocalVideoFrame below carries
        // the enum stream type.
        proxy.getExternalListener().onSendFirstLocalVideoFrame(reason);
    }

    public static void forwardSendFirstLocalVideoFrame(BRTCListenerProxy proxy, BRTCDef.BRTCVideoStreamType type) {
        proxy.getExternalListener().onSendFirstLocalVideoFrame(type);
    }

    public static void forwardExitRoom(BRTCListenerProxy proxy, int reason) {
        // The int reason and the enum reason below use separate forward methods, mirroring the two
        // onExitRoom overloads.
        proxy.getExternalListener().onExitRoom(reason);
    }

    public static void forwardExitRoomReason(BRTCListenerProxy proxy, BRTCDef.BRTC_EXIT_ROOM_REASON reason) {
        proxy.getExternalListener().onExitRoom(reason);
    }

    public static void forwardExitBliveRoom(BRTCListenerProxy proxy, int reason) {
        // Forwards to onExitBliveRoom directly, without an instanceof check, like the blive
        // callbacks above.
        proxy.getExternalListener().onExitBliveRoom(reason);
    }

    public static void forwardAudioRouteChange(BRTCListenerProxy proxy, BRTCDef.BRTCAudioRoute route) {
        proxy.getExternalListener().onAudioRouteChange(route);
    }

    public static void forwardBliveSwitchRole(BRTCListenerProxy proxy, BRTCDef.BRTCRoleType newRole) {
        proxy.getExternalListener().onBliveSwitchRole(newRole);
    }

    public static void forwardStatistics(BRTCListenerProxy proxy, BRTCStatistics statistics) {
        proxy.getExternalListener().onStatistics(statistics);
    }

    public static void forwardRoomSynced(BRTCListenerProxy proxy, String roomId) {
        // Same resolve, check and cast sequence as the onRoomSynced callback, but run
        // synchronously. Without a BRTCListenerEx listener the event is not delivered.
        BRTCListener listener = proxy.getExternalListener();
        if (listener instanceof BRTCListenerEx) {
            ((BRTCListenerEx) listener).onRoomSynced(roomId);
        }
    }

    public static void forwardSwitchRole(int errorCode, String errorMsg, BRTCListenerProxy proxy) {
        // The proxy comes last here, and errorCode and errorMsg pass through in the same order
        // they are received.
        proxy.getExternalListener().onSwitchRole(errorCode, errorMsg);
    }

    public static void forwardNetworkQuality(BRTCListenerProxy proxy, ArrayList<BRTCDef.BRTCNetworkQualityInfo> infos) {
        // The list reaches the listener as the same instance the caller passed in.
        proxy.getExternalListener().onNetworkQuality(infos);
    }

    public static void forwardQueryUser(BRTCListenerProxy proxy, String queryId, String[] userIds, String[] results) {
        // Only a BRTCListenerEx, including the fallback, receives the query. userIds and results
        // are passed on as the caller's arrays.
        BRTCListener listener = proxy.getExternalListener();
        if (listener instanceof BRTCListenerEx) {
            ((BRTCListenerEx) listener).onQueryUser(queryId, userIds, results);
        }
    }

}
