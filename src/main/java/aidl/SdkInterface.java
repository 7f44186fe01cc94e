/*
 * Carries SDK control calls between processes over Android Binder. Proxy writes each call into a
 * Parcel under a numbered transaction code, and Stub.onTransact reads the same fields back in the
 * same order and acts on them. Most codes are forwarded to methods or fields of the concrete
 * binder class that the stub casts itself to. Others act directly on SDK singletons: the business
 * entity's play controllers, the browse dispatcher, and the favorite and history device managers.
 * Listener arguments cross as binders and are turned back into local objects or wrapping proxies
 * on arrival, and network-backed codes report their outcome through a manager callback rather than
 * the reply.
 */
package aidl;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.bean.AudioFrameBean;
import com.hpplay.sdk.source.bean.DramaInfoBean;
import com.hpplay.sdk.source.bean.SinkTouchEventArea;
import com.hpplay.sdk.source.bean.VideoFrameBean;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import bridge.ShortUrlHandler;
import bridge.VideoFrameBridge;
import builders.BuilderUtil;
import business.BusinessEntity;
import business.PlayController;
import cast.CastPlayer;
import cloud.ApiHelper;
import sdkcallback.AppConfig;
import cloud.FavoriteAliasCallback;
import cloud.FavoriteDeviceManager;
import cloud.FavoriteListCallback;
import cloud.FavoriteRemoveCallback;
import cloud.HistoryDeviceManager;
import cloud.HistoryListCallback;
import cloud.HistoryRemoveCallback;
import codec.IdHelper;
import codec.RequestEncoder;
import app.prefs.AppSettings;
import config.DeviceConfigStore;
import config.SdkPreferences;
import app.zenleren.BrowseResultDispatcher;
import core.DebugModeTask;
import core.LelinkSdkManager;
import core.LelinkServiceBinder;
import app.zenleren.SdkManager;
import app.zenleren.TouchEventForwarder;
import device.DeviceEntry;
import hardware.DeviceInfo;
import request.CallbackResult;
import http.HttpManager;
import log.Logger;
import logtext.StringLogs;
import mirror.LelinkMirrorBridge;
import app.mirror.MirrorSession;
import net.UrlUtil;
import pass.ControlMessageSender;
import app.device.pin.RequestCounter;
import pincode.PinCodeRequester;
import qrcode.handler.QrSession;
import qrcode.handler.ShortUrlCallback;
import render.ScreenRenderer;
import report.ErrorLog;
import reversecontrol.ReceiverController;
import reversecontrol.TouchRegistry;
import app.text.StringConcat;
import sysinfo.SystemInfo;
import app.logupload.DeviceRegistry;
import sdk.zenleren.TouchEventListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

/** Binder interface of the SDK service, with its server-side stub and client-side proxy. */
public interface SdkInterface extends IInterface {

    /**
     * Code 35; the stub reads one string, which may be null, and passes it unchanged to the
     * concrete binder's setStringParam.
     */
    void setStringParam(String value) throws RemoteException;

    /**
     * Code 37; the stub treats any nonzero int as true, so only 0 reads back as false.
     */
    void setFeatureEnabled(boolean enabled) throws RemoteException;

    /**
     * Code 48; the arguments cross in a different order from this signature (syncPlay, services,
     * url, position), and the stub reads them in exactly that order before calling with url first.
     */
    void startCastToList(String url, ArrayList<LelinkServiceInfo> services, int position, boolean syncPlay)
            throws RemoteException;

    /**
     * Code 21; the stub passes the decoded info, or null when the presence int is 0, to the
     * concrete binder's applyPlayerInfo.
     */
    void applyPlayerInfo(LelinkPlayerInfo playerInfo) throws RemoteException;

    /**
     * Code 54; the stub rebuilds the listener from its binder before reading the list, so both
     * sides must keep binder-then-list order.
     */
    void checkOnline(OnLineCheckListener listener, List<LelinkServiceInfo> services) throws RemoteException;

    /**
     * Code 36; a single nullable string handed to setExtraStringParam on the concrete binder.
     */
    void setExtraStringParam(String value) throws RemoteException;

    /**
     * Code 45; the stub turns the callback's binder back into a local object or a proxy before
     * passing it on through the concrete binder.
     */
    void setSearchBannerDataCallback(SearchBannerDataCallback callback) throws RemoteException;

    /**
     * Code 66; same binder round trip as the other callback setters, ending in
     * setReceiverPropertiesCallback.
     */
    void setReceiverPropertiesCallback(ReceiverPropertiesCallback callback) throws RemoteException;

    /**
     * Code 8; a null listener crosses as a null binder and reaches the concrete binder as null.
     */
    void setDaPlayListener(DaPlayListener listener) throws RemoteException;

    /**
     * Code 69; uses the same listener descriptor and proxy class as setNewPlayListener but is
     * dispatched to registerNewPlayListener, so the two codes must not be swapped.
     */
    void registerNewPlayListener(NewPlayListener listener) throws RemoteException;

    /**
     * Code 12; both flags cross as ints in parameter order, first then second.
     */
    void setFlags(boolean firstFlag, boolean secondFlag) throws RemoteException;

    /**
     * Code 49; forwarded to setCloudMirrorPlayListener after the usual binder unwrap.
     */
    void setCloudMirrorPlayListener(CloudMirrorPlayListener listener) throws RemoteException;

    /**
     * Code 6; forwarded to setPlayListener after the usual binder unwrap.
     */
    void setPlayListener(PlayListener listener) throws RemoteException;

    /**
     * Code 47; the flag crosses before the list, the reverse of this signature.
     */
    void submitServices(ArrayList<LelinkServiceInfo> services, boolean flag) throws RemoteException;

    /**
     * Code 5; forwarded to setDebugAvListener after the usual binder unwrap.
     */
    void setDebugAvListener(DebugAvListener listener) throws RemoteException;

    /**
     * Code 40; forwarded to setRelevantInfoListener after the usual binder unwrap.
     */
    void setRelevantInfoListener(RelevantInfoListener listener) throws RemoteException;

    /**
     * Code 27; carries no arguments and returns nothing beyond the exception header.
     */
    void stop() throws RemoteException;

    /**
     * Code 28; a null array crosses as length -1 and arrives as null on the stub side.
     */
    void setOption(int type, String[] values) throws RemoteException;

    /**
     * Code 46; the only call declared here that returns a value, a string the stub writes after
     * the no-exception header.
     */
    String getOption(int type) throws RemoteException;

    /**
     * Code 41; the frame bytes cross first, then a presence int and the optional audio bean.
     */
    void updateAudioData(byte[] frame, AudioFrameBean audioFrame) throws RemoteException;

    /**
     * Code 30; forwarded to setAuthListener after the usual binder unwrap.
     */
    void setAuthListener(AuthListener listener) throws RemoteException;

    /**
     * Code 68; the string crosses before the listener binder.
     */
    void setScreenRecordListener(String value, ScreenRecordListener listener) throws RemoteException;

    /**
     * Code 1; six strings cross in declaration order, each possibly null, and the stub passes them
     * to initSdk in the same order.
     */
    void initSdk(String appId, String appSecret, String bizId, String deviceToken, String sessionId,
            String userId) throws RemoteException;

    /**
     * Code 9; forwarded to setConnectStatusListener after the usual binder unwrap.
     */
    void setConnectStatusListener(ConnectStatusListener listener) throws RemoteException;

    /**
     * Code 4; forwarded to setBrowseResultListener after the usual binder unwrap.
     */
    void setBrowseResultListener(BrowseResultListener listener) throws RemoteException;

    /**
     * Code 51; forwarded to setLogCallback after the usual binder unwrap.
     */
    void setLogCallback(LogCallback callback) throws RemoteException;

    /**
     * Code 10; forwarded to setServiceInfoParseListener; the list-parse variant uses code 11 and
     * is handled without a setter.
     */
    void setServiceInfoParseListener(ServiceInfoParseListener listener) throws RemoteException;

    /**
     * Code 53; forwarded to setCommonListener after the usual binder unwrap.
     */
    void setCommonListener(CommonListener listener) throws RemoteException;

    /**
     * Code 7; registerNewPlayListener sends code 69 with the same listener type, and the stub
     * routes the two to different methods.
     */
    void setNewPlayListener(NewPlayListener listener) throws RemoteException;

    /**
     * Server half that decodes incoming transactions. Many codes in its switch have no method
     * declared in this interface, so Proxy cannot send them and only a caller that builds the
     * parcel itself reaches them. Every forwarding case casts this to the concrete binder class,
     * so a subclass of any other type would throw ClassCastException on those codes.
     */
    abstract class Stub extends Binder implements SdkInterface {
        public static final int defaultCode = 0;

        /** Attaches this binder to the SDK interface descriptor. */
        public Stub() {
            // Attaching the descriptor lets queryLocalInterface on this binder return the stub
            // itself, which is how in-process callers bypass marshalling; it must match the token
            // the proxies write and the one each case enforces.
            this.attachInterface(this, "com.hpplay.sdk.source.SDKInterface");
        }

        /**
         * Each case checks the interface token first, which throws SecurityException when the
         * caller wrote a different one, then reads arguments in exactly the proxy's write order,
         * does the work, writes the no-exception header and any result, and returns true. Reading
         * a field out of order would shift every field after it.
         */
        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The framework's descriptor query carries no token, so it is answered before the
            // switch without enforceInterface.
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString("com.hpplay.sdk.source.SDKInterface");
                return true;
            }
            switch (code) {
                case 1: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    // Read order matches Proxy.initSdk; a null written there reads back as null
                    // here.
                    String appId = data.readString();
                    String appSecret = data.readString();
                    String bizId = data.readString();
                    String deviceToken = data.readString();
                    String sessionId = data.readString();
                    String userId = data.readString();
                    ((LelinkServiceBinder) this).initSdk(appId, appSecret, bizId, deviceToken, sessionId, userId);
                    reply.writeNoException();
                    return true;
                }
                case 2: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    // The flag is handed to a DebugModeTask run through HttpManager's execute;
                    // apart from the two log lines, this case does nothing else with it.
                    boolean isDebug = data.readInt() != 0;
                    Logger.debug("LelinkServiceBinder", "setDebugMode," + isDebug);
                    LelinkSdkManager.getInstance();
                    Logger.debug("LelinkSdkManager", "  isDebug," + isDebug);
                    HttpManager.obtain().execute(new DebugModeTask(isDebug));
                    reply.writeNoException();
                    return true;
                }
                case 3: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    data.readInt();
                    LelinkSdkManager.getInstance();
                    AppSettings.getInstance();
                    reply.writeNoException();
                    return true;
                }
                case 4: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    // A null binder yields a null listener. Otherwise queryLocalInterface returns
                    // the listener object itself when it lives in this process, and any other
                    // binder is wrapped in a proxy whose calls go back across the process
                    // boundary. The descriptor must match the one the listener's own stub
                    // attaches, or an in-process listener is wrapped in a proxy instead of being
                    // returned directly.
                    BrowseResultListener listener = null;
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.hpplay.sdk.source.AIBrowseResultListener");
                        listener = local != null && local instanceof BrowseResultListener
                                ? (BrowseResultListener) local : new BrowseResultListener.Stub.Proxy(binder);
                    }
                    ((LelinkServiceBinder) this).setBrowseResultListener(listener);
                    reply.writeNoException();
                    return true;
                }
                case 5: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    // Same unwrap as the browse listener, keyed on the debug AV descriptor; the
                    // result, possibly null, goes to setDebugAvListener.
                    DebugAvListener listener = null;
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.hpplay.sdk.source.AIDebugAVListener");
                        listener = local != null && local instanceof DebugAvListener
                                ? (DebugAvListener) local : new DebugAvListener.DebugAvListenerStub.DebugAvListenerProxy(binder);
                    }
                    ((LelinkServiceBinder) this).setDebugAvListener(listener);
                    reply.writeNoException();
                    return true;
                }
                case 6: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    // Play listener variant of the binder unwrap, ending in setPlayListener.
                    PlayListener listener = null;
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.hpplay.sdk.source.AIZenlerenPlayListener");
                        listener = local != null && local instanceof PlayListener
                                ? (PlayListener) local : new PlayListener.PlayListenerStub.PlayListenerProxy(binder);
                    }
                    ((LelinkServiceBinder) this).setPlayListener(listener);
                    reply.writeNoException();
                    return true;
                }
                case 7: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    // Uses the same descriptor and proxy class as code 69 but calls
                    // setNewPlayListener.
                    NewPlayListener listener = null;
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.hpplay.sdk.source.AINewPlayListener");
                        listener = local != null && local instanceof NewPlayListener
                                ? (NewPlayListener) local : new NewPlayListener.Stub.Proxy(binder);
                    }
                    ((LelinkServiceBinder) this).setNewPlayListener(listener);
                    reply.writeNoException();
                    return true;
                }
                case 8: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    // DA play listener variant of the binder unwrap, ending in setDaPlayListener.
                    DaPlayListener listener = null;
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.hpplay.sdk.source.AIDaPlayListener");
                        listener = local != null && local instanceof DaPlayListener
                                ? (DaPlayListener) local : new DaPlayListener.Stub.Proxy(binder);
                    }
                    ((LelinkServiceBinder) this).setDaPlayListener(listener);
                    reply.writeNoException();
                    return true;
                }
                case 9: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    // Connect status listener variant of the binder unwrap.
                    ConnectStatusListener listener = null;
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.hpplay.sdk.source.AIConnectStatusListener");
                        listener = local != null && local instanceof ConnectStatusListener
                                ? (ConnectStatusListener) local : new ConnectStatusListener.Stub.Proxy(binder);
                    }
                    ((LelinkServiceBinder) this).setConnectStatusListener(listener);
                    reply.writeNoException();
                    return true;
                }
                case 10: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    // Single-service parse listener variant; code 11 handles the list variant
                    // differently.
                    ServiceInfoParseListener listener = null;
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.hpplay.sdk.source.AIServiceInfoParseListener");
                        listener = local != null && local instanceof ServiceInfoParseListener
                                ? (ServiceInfoParseListener) local : new ServiceInfoParseListener.Stub.Proxy(binder);
                    }
                    ((LelinkServiceBinder) this).setServiceInfoParseListener(listener);
                    reply.writeNoException();
                    return true;
                }
                case 11: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    // Unlike the setter-based cases, this listener is written straight into a
                    // field of the concrete binder.
                    ServiceInfoListParseListener listener = null;
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.hpplay.sdk.source.AIServiceInfoListParseListener");
                        listener = local != null && local instanceof ServiceInfoListParseListener
                                ? (ServiceInfoListParseListener) local
                                : new ServiceInfoListParseListener.Stub.Proxy(binder);
                    }
                    LelinkServiceBinder service = (LelinkServiceBinder) this;
                    service.serviceInfoListParseListener = listener;
                    // The manager receives the binder's own serviceInfoListParseCallback, not the
                    // unwrapped listener, and this assignment runs even when the listener is null.
                    LelinkSdkManager.getInstance().serviceInfoListParseCallback = service.serviceInfoListParseCallback;
                    reply.writeNoException();
                    return true;
                }
                case 12: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    // First and second flags in the order Proxy.setFlags writes them.
                    boolean firstFlag = data.readInt() != 0;
                    boolean secondFlag = data.readInt() != 0;
                    ((LelinkServiceBinder) this).setFlags(firstFlag, secondFlag);
                    reply.writeNoException();
                    return true;
                }
                case 13: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    // Seeks every controller of an active business entity to the position read
                    // here; when the entity is inactive nothing happens and the call still returns
                    // normally.
                    int position = data.readInt();
                    LelinkSdkManager.getInstance();
                    BusinessEntity entity = BusinessEntity.obtain();
                    if (entity.isActive()) {
                        for (PlayController controller : entity.controllers) {
                            com.hpplay.sdk.source.bean.a_2 playInfo = controller.playInfo;
                            // Each controller is checked on its own and only that controller is
                            // skipped: no play info, an r value of 1, or a not-ready status each
                            // lead to a log line and the next controller.
                            if (playInfo == null) {
                                Logger.info("PlayController", "seekTo ignore");
                                continue;
                            }
                            if (playInfo.r == 1) {
                                Logger.info("PlayController", "seekTo ignore, da cannot seek");
                                continue;
                            }
                            if (!controller.isReady()) {
                                StringLogs.logAppended(new StringBuilder("seekTo ignore 2: "), controller.status,
                                        "PlayController");
                                continue;
                            }
                            // The seek pairs whatever playInfo.b() returns for that controller
                            // with the single shared position.
                            controller.seek(controller.playInfo.b(), position);
                        }
                    }
                    reply.writeNoException();
                    return true;
                }
                case 14: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    // Reads no arguments and always enables the manager.
                    LelinkSdkManager.getInstance().setEnabled(true);
                    reply.writeNoException();
                    return true;
                }
                case 15: {
                    LelinkServiceInfo info = null;
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    // A leading int of 0 means no service info follows; any other value means a
                    // parcelable is next.
                    if (data.readInt() != 0) {
                        info = LelinkServiceInfo.CREATOR.createFromParcel(data);
                    }
                    LelinkSdkManager manager = LelinkSdkManager.getInstance();
                    Logger.debug("LelinkSdkManager", "connect info:" + (info != null ? info.a.a : null));
                    // The manager's resolved copy replaces the incoming info; when nothing
                    // resolves, no dispatch happens and the caller still gets a normal reply.
                    LelinkServiceInfo resolved = manager.resolveInfo(info);
                    if (resolved != null) {
                        Logger.info("CastUtil", "isSupportMultiChannel false, not support cloud mirror");
                        BrowseResultDispatcher.obtain();
                        BrowseResultDispatcher dispatcher = BrowseResultDispatcher.obtain();
                        Context context = manager.appCtx;
                        Logger.info("CastUtil", "isSupportMultiChannel false, not support cloud mirror");
                        // Dispatch uses the manager's application context together with the
                        // resolved info.
                        dispatcher.dispatch(context, resolved);
                    }
                    reply.writeNoException();
                    return true;
                }
                case 16: {
                    LelinkServiceInfo info = null;
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    if (data.readInt() != 0) {
                        info = LelinkServiceInfo.CREATOR.createFromParcel(data);
                    }
                    LelinkSdkManager manager = LelinkSdkManager.getInstance();
                    // Everything after the read sits in one try block, so a failure at any step,
                    // including resolution, is logged and the remaining steps are skipped.
                    try {
                        LelinkServiceInfo resolved = manager.resolveInfo(info);
                        Logger.debug("LelinkSdkManager", " disconnect " + resolved);
                        BusinessEntity entity = BusinessEntity.obtain();
                        for (PlayController controller : entity.controllers) {
                            // Every controller is stopped with the constant 1005 before the entity
                            // is released.
                            controller.stop(1005);
                        }
                        entity.release();
                        BusinessEntity.obtain().release();
                        BrowseResultDispatcher.obtain().remove(resolved);
                    } catch (Exception e) {
                        ErrorLog.warn("LelinkSdkManager", e);
                    }
                    reply.writeNoException();
                    // The reply always carries 1 after the header, whether or not the try block
                    // threw.
                    reply.writeInt(1);
                    return true;
                }
                case 17: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    LelinkSdkManager.getInstance();
                    BrowseResultDispatcher dispatcher = BrowseResultDispatcher.obtain();
                    ArrayList<LelinkServiceInfo> connected = new ArrayList<>();
                    // Only entries that report connected contribute; with none connected the reply
                    // carries an empty list, not null.
                    for (DeviceEntry entry : dispatcher.devices.values()) {
                        if (entry.isConnected()) {
                            connected.add(entry.getServiceInfo());
                        }
                    }
                    reply.writeNoException();
                    // Written as a typed list so the client can read it back with
                    // createTypedArrayList and the service info creator.
                    reply.writeTypedList(connected);
                    return true;
                }
                case 18: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    String url = data.readString();
                    int type = data.readInt();
                    boolean flag = data.readInt() != 0;
                    // App control without a target device: null is passed for both the service
                    // info and the second argument, then url, type and flag.
                    LelinkSdkManager.getInstance().startAppControl(null, null, url, type, flag);
                    reply.writeNoException();
                    return true;
                }
                case 19: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    // Same wire layout as code 21, but handled by handlePlayerInfo rather than
                    // applyPlayerInfo.
                    LelinkPlayerInfo playerInfo = data.readInt() != 0
                            ? LelinkPlayerInfo.CREATOR.createFromParcel(data) : null;
                    ((LelinkServiceBinder) this).handlePlayerInfo(playerInfo);
                    reply.writeNoException();
                    return true;
                }
                case 20: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    // Same as code 18 except that a service info, possibly null, is read first and
                    // passed as the target.
                    LelinkServiceInfo info = data.readInt() != 0
                            ? LelinkServiceInfo.CREATOR.createFromParcel(data) : null;
                    String url = data.readString();
                    int type = data.readInt();
                    boolean flag = data.readInt() != 0;
                    LelinkSdkManager.getInstance().startAppControl(info, null, url, type, flag);
                    reply.writeNoException();
                    return true;
                }
                case 21: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    // The decoded info, or null when the presence int is 0, goes to
                    // applyPlayerInfo.
                    LelinkPlayerInfo playerInfo = data.readInt() != 0
                            ? LelinkPlayerInfo.CREATOR.createFromParcel(data) : null;
                    ((LelinkServiceBinder) this).applyPlayerInfo(playerInfo);
                    reply.writeNoException();
                    return true;
                }
                case 22: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    LelinkSdkManager.getInstance();
                    // Resume reaches every controller of an active entity with none of the
                    // play-info or readiness checks that seek and pause make. The concurrent
                    // queue's iterator is weakly consistent, so controllers added or removed
                    // during the loop do not make it throw.
                    BusinessEntity entity = BusinessEntity.obtain();
                    if (entity.isActive()) {
                        ConcurrentLinkedQueue<PlayController> controllers = entity.controllers;
                        Logger.debug("BusinessEntity", "resume " + controllers.size());
                        for (PlayController controller : controllers) {
                            controller.resume();
                        }
                    }
                    reply.writeNoException();
                    return true;
                }
                case 23: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    LelinkSdkManager.getInstance();
                    BusinessEntity entity = BusinessEntity.obtain();
                    if (entity.isActive()) {
                        ConcurrentLinkedQueue<PlayController> controllers = entity.controllers;
                        Logger.debug("BusinessEntity", "pause " + controllers.size());
                        for (PlayController controller : controllers) {
                            // Pause skips controllers with no play info or with r equal to 1, but
                            // unlike seek it does not check readiness.
                            com.hpplay.sdk.source.bean.a_2 playInfo = controller.playInfo;
                            if (playInfo == null) {
                                StringLogs.logAppended(new StringBuilder("pause ignore "), controller.status,
                                        "PlayController");
                                continue;
                            }
                            if (playInfo.r == 1) {
                                Logger.info("PlayController", "pause ignore, da cannot seek");
                                continue;
                            }
                            controller.pause(playInfo.b());
                        }
                    }
                    reply.writeNoException();
                    return true;
                }
                case 24: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    LelinkSdkManager.getInstance();
                    BusinessEntity entity = BusinessEntity.obtain();
                    if (entity.isActive()) {
                        // Only the current controller changes volume, and only when it exists and
                        // reports ready.
                        PlayController current = entity.currentController;
                        if (current == null) {
                            Logger.info("BusinessEntity", "addVolume ignore");
                        } else if (!current.isReady()) {
                            StringLogs.logAppended(new StringBuilder("addVolume ignore "), current.status,
                                    "PlayController");
                        } else {
                            CastPlayer castPlayer = current.castPlayer;
                            // Any exception from the player, including a null link anywhere in the
                            // castPlayer chain, is caught and logged, so the reply still reports
                            // success.
                            try {
                                castPlayer.playerHolder.player.addVolume();
                            } catch (Exception e) {
                                Logger.error("CastPlayer", e);
                            }
                        }
                    }
                    reply.writeNoException();
                    return true;
                }
                case 25: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    LelinkSdkManager.getInstance();
                    BusinessEntity entity = BusinessEntity.obtain();
                    if (entity.isActive()) {
                        // Same gates as the volume-up case: a missing or not-ready current
                        // controller leaves volume unchanged.
                        PlayController current = entity.currentController;
                        if (current == null) {
                            Logger.info("BusinessEntity", "subVolume ignore");
                        } else if (!current.isReady()) {
                            StringLogs.logAppended(new StringBuilder("subVolume ignore "), current.status,
                                    "PlayController");
                        } else {
                            CastPlayer castPlayer = current.castPlayer;
                            try {
                                castPlayer.playerHolder.player.subVolume();
                            } catch (Exception e) {
                                Logger.error("CastPlayer", e);
                            }
                        }
                    }
                    reply.writeNoException();
                    return true;
                }
                case 26: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    int volume = data.readInt();
                    LelinkSdkManager.getInstance();
                    BusinessEntity entity = BusinessEntity.obtain();
                    if (entity.isActive()) {
                        // Unlike the step changes, setting the volume has no readiness gate: any
                        // non-null current controller gets the raw value, unchecked for range
                        // here.
                        PlayController current = entity.currentController;
                        if (current == null) {
                            Logger.info("BusinessEntity", "setVolume ignore");
                        } else {
                            CastPlayer castPlayer = current.castPlayer;
                            try {
                                castPlayer.playerHolder.player.setVolume(volume);
                            } catch (Exception e) {
                                Logger.error("CastPlayer", e);
                            }
                        }
                    }
                    reply.writeNoException();
                    return true;
                }
                case 27: {
                    // Stop takes no arguments and is handled entirely by the concrete binder.
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    ((LelinkServiceBinder) this).stop();
                    reply.writeNoException();
                    return true;
                }
                case 28: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    int type = data.readInt();
                    // createStringArray returns null when the proxy wrote a null array.
                    String[] values = data.createStringArray();
                    ((LelinkServiceBinder) this).setOption(type, values);
                    reply.writeNoException();
                    return true;
                }
                case 29: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    int type = data.readInt();
                    LelinkServiceInfo info = data.readInt() != 0
                            ? LelinkServiceInfo.CREATOR.createFromParcel(data) : null;
                    // The type int precedes the optional service info; the answer is written as 1
                    // or 0 after the header.
                    boolean supported = ((LelinkServiceBinder) this).isSupported(type, info);
                    reply.writeNoException();
                    reply.writeInt(supported ? 1 : 0);
                    return true;
                }
                case 30: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    // Auth listener variant of the binder unwrap, ending in setAuthListener.
                    AuthListener listener = null;
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.hpplay.sdk.source.AIAuthListener");
                        listener = local != null && local instanceof AuthListener
                                ? (AuthListener) local : new AuthListener.Stub.Proxy(binder);
                    }
                    ((LelinkServiceBinder) this).setAuthListener(listener);
                    reply.writeNoException();
                    return true;
                }
                case 31: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    // The pin-code listener is stored directly in the concrete binder's field,
                    // with no setter and no other side effect.
                    CreatePinCodeListener listener = null;
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.hpplay.sdk.source.AICreatePinCodeListener");
                        listener = local != null && local instanceof CreatePinCodeListener
                                ? (CreatePinCodeListener) local : new CreatePinCodeListener.Stub.Proxy(binder);
                    }
                    ((LelinkServiceBinder) this).createPinCodeListener = listener;
                    reply.writeNoException();
                    return true;
                }
                case 32: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    // Same direct field store as code 31, for the short-URL listener.
                    CreateShortUrlListener listener = null;
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.hpplay.sdk.source.AICreateShortUrlListener");
                        listener = local != null && local instanceof CreateShortUrlListener
                                ? (CreateShortUrlListener) local : new CreateShortUrlListener.Stub.Proxy(binder);
                    }
                    ((LelinkServiceBinder) this).createShortUrlListener = listener;
                    reply.writeNoException();
                    return true;
                }
                case 33: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    LelinkServiceBinder service = (LelinkServiceBinder) this;
                    AtomicInteger counter = RequestCounter.counter;
                    // A new requester is created per call and given the binder's pinCodeCallback;
                    // the reply itself carries no result.
                    new PinCodeRequester().request(service.pinCodeCallback);
                    reply.writeNoException();
                    return true;
                }
                case 34: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    LelinkServiceBinder service = (LelinkServiceBinder) this;
                    AtomicInteger counter = RequestCounter.counter;
                    new QrSession();
                    // Without a short-URL handler the request is never built; only a log line is
                    // written and the reply is still normal.
                    ShortUrlHandler handler = service.shortUrlHandler;
                    if (handler == null) {
                        Logger.info("QRCodeController", "requestShortUrl,value is invalid");
                    } else {
                        AppSettings settings = AppSettings.getInstance();
                        // The page query is assembled in a fixed order: a, cname, tc=0,
                        // remotePort=0, ip, ver=2.0, a parameter whose name comes from
                        // IdHelper.decode with a fixed value, then hid. For appId app1, uid u1 and
                        // hid h1 it starts a=app1&cname=u1&tc=0&remotePort=0 and ends &hid=h1.
                        String appPart = "a=" + settings.appId;
                        String namePart = "&cname=" + settings.getUid();
                        String ipPart = "&ip=" + UrlUtil.getLocalIp();
                        String keyName = IdHelper.decode(IdHelper.encodedKey);
                        String hidPart = "&hid=" + settings.getHid();
                        String query = appPart + namePart + "&tc=0&remotePort=0" + ipPart + "&ver=2.0&" + keyName
                                + "=02:00:00:00:00:00" + hidPart;
                        // The short URL to be created points at this page, which carries the whole
                        // query built above.
                        String pageUrl = "https://image.vendor.example/release/out/weixin.html?" + query;
                        AppSettings currentSettings = AppSettings.getInstance();
                        HashMap<String, String> params = new HashMap<>();
                        params.put("uid", currentSettings.getUid());
                        params.put("appid", currentSettings.appId);
                        params.put("token", DeviceRegistry.getToken());
                        try {
                            // The page URL is percent-encoded so its own ampersands and equals
                            // signs stay inside the single url parameter; UTF-8 support is
                            // guaranteed by the Java platform, so the catch branch, which would
                            // leave url out of the parameters, is not expected to run.
                            params.put("url", URLEncoder.encode(pageUrl, "UTF-8"));
                        } catch (UnsupportedEncodingException e) {
                            Logger.error("QRCodeController", e);
                        }
                        // The expiry is sent in seconds: expireHours 2 becomes 7200, and 24
                        // becomes 86400.
                        params.put("t", String.valueOf(TimeUnit.HOURS.toSeconds(currentSettings.expireHours)));
                        params.put("sdk_ver", String.valueOf(43700));
                        // Parameters come from a HashMap, so their order in the body follows hash
                        // iteration, not the order they were put in.
                        String body = UrlUtil.buildQuery(params);
                        // The parameters carry the access token, so only the endpoint is logged.
                        Logger.debug("QRCodeController", "getQrAsyncHttpParameter: " + AppConfig.qrShortUrl);
                        RequestEncoder encoder = new RequestEncoder();
                        // The encoder both transforms the body and supplies the matching headers,
                        // and the same instance is handed to ShortUrlCallback, so request and
                        // response handling share it.
                        CallbackResult request = new CallbackResult(AppConfig.qrShortUrl, encoder.encode(body), 3);
                        CallbackResult._Options options = request.options;
                        options.method = 1;
                        options.headers = encoder.getHeaders();
                        ShortUrlCallback callback = new ShortUrlCallback(encoder, handler);
                        // The callback is built with the handler, so the result reaches it through
                        // ShortUrlCallback rather than through this reply.
                        HttpManager.obtain().request(request, callback);
                    }
                    reply.writeNoException();
                    return true;
                }
                case 35: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    // A single nullable string, forwarded unchanged to setStringParam.
                    String value = data.readString();
                    ((LelinkServiceBinder) this).setStringParam(value);
                    reply.writeNoException();
                    return true;
                }
                case 36: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    // A single nullable string, forwarded unchanged to setExtraStringParam.
                    String value = data.readString();
                    ((LelinkServiceBinder) this).setExtraStringParam(value);
                    reply.writeNoException();
                    return true;
                }
                case 37: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    // Any nonzero int reads as true, matching the 1 or 0 the proxy writes.
                    boolean enabled = data.readInt() != 0;
                    ((LelinkServiceBinder) this).setFeatureEnabled(enabled);
                    reply.writeNoException();
                    return true;
                }
                case 38: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    LelinkServiceInfo info = data.readInt() != 0
                            ? LelinkServiceInfo.CREATOR.createFromParcel(data) : null;
                    // Answers 1 only when the resolved device's h() array contains the value 1. An
                    // unresolved device, a null or empty array, or only other values give 0, and
                    // null entries are skipped. For example [3, null, 1] gives 1 and [3] gives 0.
                    boolean supported = false;
                    LelinkServiceInfo resolved = LelinkSdkManager.getInstance().resolveInfo(info);
                    if (resolved != null) {
                        Integer[] types = resolved.h();
                        if (types != null && types.length != 0) {
                            for (Integer type : types) {
                                if (type != null) {
                                    if (type.intValue() == 1) {
                                        supported = true;
                                        break;
                                    }
                                    type.intValue();
                                }
                            }
                        }
                    }
                    reply.writeNoException();
                    reply.writeInt(supported ? 1 : 0);
                    return true;
                }
                case 39: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    LelinkServiceInfo info = data.readInt() != 0
                            ? LelinkServiceInfo.CREATOR.createFromParcel(data) : null;
                    // Same scan as code 38 but either 1 or 3 counts, so [3] gives 1 here while
                    // code 38 gives 0 for it.
                    boolean supported = false;
                    LelinkServiceInfo resolved = LelinkSdkManager.getInstance().resolveInfo(info);
                    if (resolved != null) {
                        Integer[] types = resolved.h();
                        if (types != null && types.length != 0) {
                            for (Integer type : types) {
                                if (type != null && (type.intValue() == 1 || type.intValue() == 3)) {
                                    supported = true;
                                    break;
                                }
                            }
                        }
                    }
                    reply.writeNoException();
                    reply.writeInt(supported ? 1 : 0);
                    return true;
                }
                case 40: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    // Relevant-info listener variant of the binder unwrap.
                    RelevantInfoListener listener = null;
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.hpplay.sdk.source.AIRelevantInfoListener");
                        listener = local != null && local instanceof RelevantInfoListener
                                ? (RelevantInfoListener) local : new RelevantInfoListener.Stub.Proxy(binder);
                    }
                    ((LelinkServiceBinder) this).setRelevantInfoListener(listener);
                    reply.writeNoException();
                    return true;
                }
                case 41: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    // createByteArray returns null if the proxy wrote a null array; the audio bean
                    // follows behind its presence int.
                    byte[] frame = data.createByteArray();
                    AudioFrameBean audioFrame = data.readInt() != 0
                            ? AudioFrameBean.CREATOR.createFromParcel(data) : null;
                    ((LelinkServiceBinder) this).updateAudioData(frame, audioFrame);
                    reply.writeNoException();
                    return true;
                }
                case 42: {
                    // Video frames are handled in place rather than by the concrete binder, and
                    // nothing happens unless a frame listener is registered and a frame bean
                    // arrived.
                    VideoFrameBean videoFrame = null;
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    byte[] frame = data.createByteArray();
                    if (data.readInt() != 0) {
                        videoFrame = VideoFrameBean.CREATOR.createFromParcel(data);
                    }
                    LelinkSdkManager.getInstance();
                    VideoFrameBridge.FrameListener frameListener = VideoFrameBridge.frameListener;
                    if (frameListener != null && videoFrame != null) {
                        // The registered frame listener is cast to the mirror bridge's
                        // FrameCallback, whose owner holds the mirror info and session used below.
                        LelinkMirrorBridge mirrorBridge = ((LelinkMirrorBridge.FrameCallback) frameListener).owner;
                        int frameType = videoFrame.a;
                        // Only frame type 1 leads to rendering; type 2 is logged as unsupported
                        // and every other type is ignored without a log line.
                        if (frameType != 1) {
                            if (frameType == 2) {
                                Logger.info("LelinkMirrorBridge", "onVideoUpdate rgb data not support now");
                            }
                        } else {
                            // The frame bytes are only measured for the log line and are not
                            // passed on in this case.
                            if (frame != null) {
                                StringLogs.logAppended(new StringBuilder("updateVideoData onVideoUpdate "), frame.length,
                                        "LelinkMirrorBridge");
                            }
                            // A render is requested only when mirror info, session and renderer
                            // all exist; any missing link makes the frame a no-op.
                            if (mirrorBridge.mirrorInfo != null) {
                                MirrorSession session = mirrorBridge.session;
                                if (session != null) {
                                    ScreenRenderer renderer = session.renderer;
                                    if (renderer != null) {
                                        renderer.requestRender();
                                    }
                                }
                            }
                        }
                    }
                    reply.writeNoException();
                    return true;
                }
                case 43: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    // Sink key event listener variant of the binder unwrap, ending in
                    // setSinkKeyEventListener.
                    SinkKeyEventListener listener = null;
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.hpplay.sdk.source.AISinkKeyEventListener");
                        listener = local != null && local instanceof SinkKeyEventListener
                                ? (SinkKeyEventListener) local : new SinkKeyEventListener.Stub.Proxy(binder);
                    }
                    ((LelinkServiceBinder) this).setSinkKeyEventListener(listener);
                    reply.writeNoException();
                    return true;
                }
                case 44: {
                    SinkTouchEventListener listener = null;
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    // Fields arrive as an optional touch area, a float scale, then the listener
                    // binder, the order the writer must use.
                    SinkTouchEventArea area = data.readInt() != 0
                            ? SinkTouchEventArea.CREATOR.createFromParcel(data) : null;
                    float scale = data.readFloat();
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.hpplay.sdk.source.AISinkTouchEventListener");
                        listener = local != null && local instanceof SinkTouchEventListener
                                ? (SinkTouchEventListener) local : new SinkTouchEventListener.Stub.Proxy(binder);
                    }
                    LelinkServiceBinder service = (LelinkServiceBinder) this;
                    // The remote listener is stored on the binder in every case, even when null.
                    service.sinkTouchEventListener = listener;
                    SdkManager manager = SdkManager.getInstance();
                    TouchEventListener touchListener = service.touchEventListener;
                    // Area, scale and forwarder are installed only when the binder already has a
                    // touchEventListener; otherwise the area and scale read here are discarded.
                    if (touchListener != null) {
                        Logger.debug("LelinkSdkManager", "canReverseControl true");
                        Logger.debug("LelinkSdkManager", "setSinkTouchEventListener " + touchListener);
                        TouchRegistry.getInstance().touchArea = area;
                        TouchRegistry.getInstance().touchScale = scale;
                        // The forwarder wraps the SDK manager and the binder's own touch listener,
                        // not the remote listener just received.
                        ReceiverController.getInstance().touchListener = new TouchEventForwarder(manager, touchListener);
                    }
                    reply.writeNoException();
                    return true;
                }
                case 45: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    // Search banner callback variant of the binder unwrap.
                    SearchBannerDataCallback callback = null;
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.hpplay.sdk.source.AISearchBannerDataCallback");
                        callback = local != null && local instanceof SearchBannerDataCallback
                                ? (SearchBannerDataCallback) local : new SearchBannerDataCallback.Stub.Proxy(binder);
                    }
                    ((LelinkServiceBinder) this).setSearchBannerDataCallback(callback);
                    reply.writeNoException();
                    return true;
                }
                case 46: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    int type = data.readInt();
                    // The option string follows the header and may be null; Proxy.getOption reads
                    // it back in that order.
                    String option = ((LelinkServiceBinder) this).getOption(type);
                    reply.writeNoException();
                    reply.writeString(option);
                    return true;
                }
                case 47: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    boolean flag = data.readInt() != 0;
                    // Flag first, then the list, matching Proxy.submitServices.
                    ArrayList<LelinkServiceInfo> services = data.createTypedArrayList(LelinkServiceInfo.CREATOR);
                    ((LelinkServiceBinder) this).submitServices(services, flag);
                    reply.writeNoException();
                    return true;
                }
                case 48: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    boolean syncPlay = data.readInt() != 0;
                    // Reads syncPlay, list, url and position in the proxy's write order, then
                    // calls with url first.
                    ArrayList<LelinkServiceInfo> services = data.createTypedArrayList(LelinkServiceInfo.CREATOR);
                    String url = data.readString();
                    int position = data.readInt();
                    ((LelinkServiceBinder) this).startCastToList(url, services, position, syncPlay);
                    reply.writeNoException();
                    return true;
                }
                case 49: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    // Cloud mirror listener variant of the binder unwrap.
                    CloudMirrorPlayListener listener = null;
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.hpplay.sdk.source.AICloudMirrorPlayListener");
                        listener = local != null && local instanceof CloudMirrorPlayListener
                                ? (CloudMirrorPlayListener) local : new CloudMirrorPlayListener.Stub.Proxy(binder);
                    }
                    ((LelinkServiceBinder) this).setCloudMirrorPlayListener(listener);
                    reply.writeNoException();
                    return true;
                }
                case 50: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    int type = data.readInt();
                    LelinkSdkManager.getInstance();
                    String value = "";
                    // Type 1 answers with the uid and type 2 with the hid; any other type leaves
                    // the initial value in the reply.
                    if (type == 1) {
                        value = AppSettings.getInstance().getUid();
                    } else if (type == 2) {
                        value = AppSettings.getInstance().getHid();
                    }
                    reply.writeNoException();
                    reply.writeString(value);
                    return true;
                }
                case 51: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    // Log callback variant of the binder unwrap.
                    LogCallback callback = null;
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.hpplay.sdk.source.AILogCallback");
                        callback = local != null && local instanceof LogCallback
                                ? (LogCallback) local : new LogCallback.Stub.Proxy(binder);
                    }
                    ((LelinkServiceBinder) this).setLogCallback(callback);
                    reply.writeNoException();
                    return true;
                }
                case 52: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    // The mirror change listener is stored directly in the concrete binder's
                    // field, like codes 31 and 32.
                    MirrorChangeListener listener = null;
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.hpplay.sdk.source.AIMirrorChangeListener");
                        listener = local != null && local instanceof MirrorChangeListener
                                ? (MirrorChangeListener) local : new MirrorChangeListener.Stub.Proxy(binder);
                    }
                    ((LelinkServiceBinder) this).mirrorChangeListener = listener;
                    LelinkSdkManager.getInstance();
                    reply.writeNoException();
                    return true;
                }
                case 53: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    // Common listener variant of the binder unwrap.
                    CommonListener listener = null;
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.hpplay.sdk.source.AICommonListener");
                        listener = local != null && local instanceof CommonListener
                                ? (CommonListener) local : new CommonListener.Stub.Proxy(binder);
                    }
                    ((LelinkServiceBinder) this).setCommonListener(listener);
                    reply.writeNoException();
                    return true;
                }
                case 54: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    OnLineCheckListener listener = null;
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.hpplay.sdk.source.AIOnLineCheckListener");
                        listener = local != null && local instanceof OnLineCheckListener
                                ? (OnLineCheckListener) local : new OnLineCheckListener.Stub.Proxy(binder);
                    }
                    // The service list is read after the listener binder, matching
                    // Proxy.checkOnline.
                    ArrayList<LelinkServiceInfo> services = data.createTypedArrayList(LelinkServiceInfo.CREATOR);
                    ((LelinkServiceBinder) this).checkOnline(listener, services);
                    reply.writeNoException();
                    return true;
                }
                case 55: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    DramaInfoBean[] dramas = data.createTypedArray(DramaInfoBean.CREATOR);
                    int total = data.readInt();
                    int offset = data.readInt();
                    int delay = data.readInt();
                    LelinkSdkManager.getInstance();
                    // A null array or one longer than 100 entries is rejected with only a log
                    // line: 100 entries pass, 101 do not.
                    if (dramas != null && dramas.length <= 100) {
                        BusinessEntity entity = BusinessEntity.obtain();
                        if (entity.isActive()) {
                            ConcurrentLinkedQueue<PlayController> controllers = entity.controllers;
                            Logger.debug("BusinessEntity", "appendPlayList " + controllers.size());
                            for (PlayController controller : controllers) {
                                com.hpplay.sdk.source.bean.a_2 playInfo = controller.playInfo;
                                if (playInfo == null) {
                                    StringLogs.logAppended(new StringBuilder("setPlayList ignore "), controller.status,
                                            "PlayController");
                                    continue;
                                }
                                // Each controller with play info receives the same array along
                                // with total, offset and delay, which were read in that order.
                                controller.appendPlayList(playInfo.b(), dramas, total, offset, delay);
                            }
                        }
                    } else {
                        Logger.info("LelinkSdkManager", "appendPlayList values ignore");
                    }
                    reply.writeNoException();
                    return true;
                }
                case 56: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    LelinkSdkManager.getInstance();
                    BusinessEntity entity = BusinessEntity.obtain();
                    if (entity.isActive()) {
                        ConcurrentLinkedQueue<PlayController> controllers = entity.controllers;
                        Logger.debug("BusinessEntity", "clearPlayList " + controllers.size());
                        // Clearing applies to every controller that has play info; there is no r
                        // or readiness check here.
                        for (PlayController controller : controllers) {
                            com.hpplay.sdk.source.bean.a_2 playInfo = controller.playInfo;
                            if (playInfo == null) {
                                StringLogs.logAppended(new StringBuilder("clearPlayList ignore "), controller.status,
                                        "PlayController");
                                continue;
                            }
                            controller.clearPlayList(playInfo.b());
                        }
                    }
                    reply.writeNoException();
                    return true;
                }
                case 57: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    // Send pass callback variant of the binder unwrap, ending in
                    // setSendPassCallback.
                    SendPassCallback callback = null;
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.hpplay.sdk.source.AISendPassCallback");
                        callback = local != null && local instanceof SendPassCallback
                                ? (SendPassCallback) local : new SendPassCallback.Stub.Proxy(binder);
                    }
                    ((LelinkServiceBinder) this).setSendPassCallback(callback);
                    reply.writeNoException();
                    return true;
                }
                case 58: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    FavoriteDeviceListener listener = null;
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.hpplay.sdk.source.AIFavoriteDeviceListener");
                        listener = local != null && local instanceof FavoriteDeviceListener
                                ? (FavoriteDeviceListener) local : new FavoriteDeviceListener.Stub.Proxy(binder);
                    }
                    LelinkServiceBinder service = (LelinkServiceBinder) this;
                    service.favoriteDeviceListener = listener;
                    LelinkSdkManager.getInstance();
                    // The manager is pointed at the binder's favoriteDeviceCallback, not the
                    // remote listener, and this happens even when the listener is null.
                    FavoriteDeviceManager.getInstance().listener = service.favoriteDeviceCallback;
                    reply.writeNoException();
                    return true;
                }
                case 59: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    LelinkServiceInfo info = data.readInt() != 0
                            ? LelinkServiceInfo.CREATOR.createFromParcel(data) : null;
                    LelinkSdkManager.getInstance();
                    FavoriteDeviceManager favorites = FavoriteDeviceManager.getInstance();
                    // Checks run in a fixed order and the first failure ends the call with
                    // notifyAddResult(false, code): -107 when the manager is disabled, -100 when
                    // ApiHelper reports unavailable, -101 for a null info, -103 for an empty a.e,
                    // and -102 when b() is 0.
                    if (favorites.isDisabled()) {
                        favorites.notifyAddResult(false, -107);
                    } else if (ApiHelper.isUnavailable()) {
                        favorites.notifyAddResult(false, -100);
                    } else if (info == null) {
                        favorites.notifyAddResult(false, -101);
                    } else if (TextUtils.isEmpty(info.a.e)) {
                        favorites.notifyAddResult(false, -103);
                    } else if (info.b() == 0) {
                        favorites.notifyAddResult(false, -102);
                    } else {
                        LelinkServiceInfo current = BrowseResultDispatcher.obtain().getCurrentInfo();
                        // The device must equal the dispatcher's current info on both a.e and b();
                        // any other device, or no current info, yields -109.
                        if (current != null && info.a.e.equals(current.a.e) && info.b() == current.b()) {
                            DeviceEntry entry = BrowseResultDispatcher.obtain().getDevice(info.a.e);
                            if (entry == null) {
                                favorites.notifyAddResult(false, -109);
                            } else {
                                String cacheKey = entry.serviceData.getCacheKey();
                                String deviceConfig;
                                // The code -109 also covers an unknown device entry, an empty
                                // cache key, and a cache key with no stored config.
                                if (!TextUtils.isEmpty(cacheKey)) {
                                    deviceConfig = DeviceConfigStore.getInstance().preferences.getString(cacheKey, null);
                                } else {
                                    deviceConfig = null;
                                }
                                if (deviceConfig == null) {
                                    favorites.notifyAddResult(false, -109);
                                } else if (!entry.isSupport(52)) {
                                    favorites.addDevice(info);
                                } else {
                                    int favoriteDev;
                                    try {
                                        // favoriteDev falls back to 1 both when the key is absent
                                        // and when the stored config is not valid JSON, so only an
                                        // explicit other value leads to -110.
                                        favoriteDev = new JSONObject(deviceConfig).optInt("favoriteDev", 1);
                                    } catch (Exception e) {
                                        Logger.info("FavoriteDeviceManager", "addFavoriteDevice " + e.getMessage());
                                        favoriteDev = 1;
                                    }
                                    StringConcat.logValue("addFavoriteDevice, favoriteDev: ", favoriteDev,
                                            "FavoriteDeviceManager");
                                    if (favoriteDev != 1) {
                                        favorites.notifyAddResult(false, -110);
                                    } else {
                                        ControlMessageSender sender = ControlMessageSender.obtain();
                                        JSONObject payload = new JSONObject();
                                        String userName = "";
                                        try {
                                            payload.put("manifestVer", 1);
                                            try {
                                                // The name falls back from the stored key_username
                                                // preference to the system user name and then to the
                                                // device name, each used only when the one before is
                                                // empty.
                                                userName = SdkPreferences.getInstance().getString("key_username", null);
                                                if (TextUtils.isEmpty(userName)) {
                                                    userName = SystemInfo.getUserName();
                                                    if (TextUtils.isEmpty(userName)) {
                                                        userName = DeviceInfo.getDeviceName();
                                                    }
                                                }
                                                // If a step throws, name keeps the last value
                                                // assigned before it; if only the encoding throws,
                                                // the raw unencoded name is sent.
                                                userName = URLEncoder.encode(userName, "utf-8");
                                            } catch (Exception e) {
                                                Logger.error("PassSender", e);
                                            }
                                            payload.put("name", userName);
                                        } catch (Exception e) {
                                            Logger.error("PassSender", e);
                                        }
                                        // This path reports no add result itself; the payload goes
                                        // to the device with the constants 52, 1 and 2.
                                        sender.send(info, "", 52, 1, 2, payload.toString());
                                    }
                                }
                            }
                        } else {
                            favorites.notifyAddResult(false, -109);
                        }
                    }
                    reply.writeNoException();
                    return true;
                }
                case 60: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    List<LelinkServiceInfo> services = data.createTypedArrayList(LelinkServiceInfo.CREATOR);
                    LelinkSdkManager.getInstance();
                    FavoriteDeviceManager favorites = FavoriteDeviceManager.getInstance();
                    // Gates match the add path in order, -107 then -100, and a null or empty list
                    // gives -101; this manager's notifyRemoveResult takes the code first, while
                    // the history manager's takes it second.
                    if (favorites.isDisabled()) {
                        favorites.notifyRemoveResult(-107, false);
                    } else if (ApiHelper.isUnavailable()) {
                        favorites.notifyRemoveResult(-100, false);
                    } else if (services != null && !services.isEmpty()) {
                        JSONObject payload = new JSONObject();
                        try {
                            payload.put("id", AppSettings.getInstance().getId());
                            JSONArray devices = new JSONArray();
                            for (LelinkServiceInfo info : services) {
                                JSONObject item = new JSONObject();
                                // Each device becomes an object with appId as the decimal string
                                // of b() and uid as a.e; b() of 1234 gives "1234".
                                item.put("appId", String.valueOf(info.b()));
                                item.put("uid", info.a.e);
                                devices.put(item);
                            }
                            payload.put("devices", devices);
                        } catch (Exception e) {
                            // A JSON error is only logged, and the request still goes out with
                            // whatever payload was built up to that point.
                            Logger.debug("FavoriteDeviceManager", e.toString());
                        }
                        String body = payload.toString();
                        Logger.debug("FavoriteDeviceManager",
                                "removeFavoriteDevice " + AppConfig.favoriteRemoveUrl + "?" + body);
                        CallbackResult request = new CallbackResult(AppConfig.favoriteRemoveUrl, body, 3);
                        HashMap<String, String> headers = ApiHelper.createHeaders();
                        CallbackResult._Options options = request.options;
                        options.headers = headers;
                        // Sent with method 1 and the JSON text as body, like the alias and history
                        // remove calls.
                        options.method = 1;
                        FavoriteRemoveCallback callback = new FavoriteRemoveCallback(favorites);
                        HttpManager.obtain().request(request, callback);
                    } else {
                        favorites.notifyRemoveResult(-101, false);
                    }
                    reply.writeNoException();
                    return true;
                }
                case 61: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    int online = data.readInt();
                    int requestId = data.readInt();
                    LelinkSdkManager.getInstance();
                    FavoriteDeviceManager favorites = FavoriteDeviceManager.getInstance();
                    if (favorites.isDisabled()) {
                        favorites.notifyListResult(-107, null, false);
                    } else if (ApiHelper.isUnavailable()) {
                        favorites.notifyListResult(-100, null, false);
                    } else {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("id", AppSettings.getInstance().getId());
                        // online 1 sends online=1, 2 sends online=0, and any other value omits the
                        // parameter so no online filter is sent.
                        if (online == 1) {
                            params.put("online", "1");
                        } else if (online == 2) {
                            params.put("online", "0");
                        }
                        String query = UrlUtil.buildQuery(params);
                        Logger.debug("FavoriteDeviceManager",
                                "getFavoriteDeviceList " + AppConfig.favoriteListUrl + "?" + query);
                        CallbackResult request = new CallbackResult(AppConfig.favoriteListUrl, query, 3);
                        HashMap<String, String> headers = ApiHelper.createHeaders();
                        CallbackResult._Options options = request.options;
                        options.headers = headers;
                        // Method 0 with the query string, as for the history list; requestId goes
                        // only into FavoriteListCallback with the manager.
                        options.method = 0;
                        FavoriteListCallback callback = new FavoriteListCallback(favorites, requestId);
                        HttpManager.obtain().request(request, callback);
                    }
                    reply.writeNoException();
                    return true;
                }
                case 62: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    LelinkServiceInfo info;
                    if (data.readInt() != 0) {
                        info = LelinkServiceInfo.CREATOR.createFromParcel(data);
                    } else {
                        info = null;
                    }
                    String alias = data.readString();
                    LelinkSdkManager.getInstance();
                    FavoriteDeviceManager favorites = FavoriteDeviceManager.getInstance();
                    // Gates in order: -107, -100, then -101 when info or alias is null, then -108
                    // for an alias over 10 characters.
                    if (favorites.isDisabled()) {
                        favorites.notifyAliasResult(-107, false);
                    } else if (ApiHelper.isUnavailable()) {
                        favorites.notifyAliasResult(-100, false);
                    } else if (info != null && alias != null) {
                        // Length is checked before trimming, so an 11-character alias with a
                        // leading space is rejected even though it would trim to 10.
                        if (alias.length() > 10) {
                            favorites.notifyAliasResult(-108, false);
                        } else {
                            JSONObject payload = new JSONObject();
                            try {
                                // Only the trimmed alias is sent, so a whitespace-only alias
                                // becomes an empty name.
                                String trimmedAlias = alias.trim();
                                Logger.debug("FavoriteDeviceManager",
                                        "setFavoriteDeviceAlias devAlias:" + trimmedAlias + " , length:"
                                                + trimmedAlias.length());
                                payload.put("id", AppSettings.getInstance().getId());
                                payload.put("appId", String.valueOf(info.b()));
                                payload.put("uid", info.a.e);
                                if (TextUtils.isEmpty(trimmedAlias)) {
                                    payload.put("name", "");
                                } else {
                                    payload.put("name", trimmedAlias);
                                }
                            } catch (Exception e) {
                                Logger.debug("FavoriteDeviceManager", e.toString());
                            }
                            String body = payload.toString();
                            Logger.debug("FavoriteDeviceManager",
                                    "setFavoriteDeviceAlias " + AppConfig.favoriteAliasUrl + "?" + body);
                            CallbackResult request = new CallbackResult(AppConfig.favoriteAliasUrl, body, 3);
                            HashMap<String, String> headers = ApiHelper.createHeaders();
                            CallbackResult._Options options = request.options;
                            options.headers = headers;
                            options.method = 1;
                            FavoriteAliasCallback callback = new FavoriteAliasCallback(favorites);
                            HttpManager.obtain().request(request, callback);
                        }
                    } else {
                        favorites.notifyAliasResult(-101, false);
                    }
                    reply.writeNoException();
                    return true;
                }
                case 63: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    IBinder binder = data.readStrongBinder();
                    HistoryDeviceListener listener;
                    if (binder == null) {
                        listener = null;
                    } else {
                        IInterface local = binder.queryLocalInterface("com.hpplay.sdk.source.AIHistoryDeviceListener");
                        listener = local != null && local instanceof HistoryDeviceListener
                                ? (HistoryDeviceListener) local : new HistoryDeviceListener.Stub.Proxy(binder);
                    }
                    LelinkServiceBinder service = (LelinkServiceBinder) this;
                    service.historyDeviceListener = listener;
                    LelinkSdkManager.getInstance();
                    // As with favorites, the manager is pointed at the binder's
                    // historyDeviceCallback rather than the remote listener, even when that
                    // listener is null.
                    HistoryDeviceManager.getInstance().listener = service.historyDeviceCallback;
                    reply.writeNoException();
                    return true;
                }
                case 64: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    int online = data.readInt();
                    int requestId = data.readInt();
                    LelinkSdkManager.getInstance();
                    HistoryDeviceManager history = HistoryDeviceManager.getInstance();
                    // History calls first gate on the enable_history_dev preference, false by
                    // default, reporting -111 before the disabled and availability checks that
                    // favorites share.
                    if (!SdkPreferences.getInstance().getBoolean("enable_history_dev", false)) {
                        history.notifyListResult(-111, null, false);
                    } else if (history.isDisabled()) {
                        history.notifyListResult(-107, null, false);
                    } else if (ApiHelper.isUnavailable()) {
                        history.notifyListResult(-100, null, false);
                    } else {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("id", AppSettings.getInstance().getId());
                        // Same online mapping as the favorite list: 1 becomes online=1, 2 becomes
                        // online=0, other values are left out.
                        if (online == 1) {
                            params.put("online", "1");
                        } else if (online == 2) {
                            params.put("online", "0");
                        }
                        String query = UrlUtil.buildQuery(params);
                        Logger.debug("HistoryDeviceManager",
                                "getHistoryDeviceList " + AppConfig.historyListUrl + "?" + query);
                        CallbackResult request = new CallbackResult(AppConfig.historyListUrl, query, 3);
                        HashMap<String, String> headers = ApiHelper.createHeaders();
                        CallbackResult._Options options = request.options;
                        options.headers = headers;
                        options.method = 0;
                        HistoryListCallback callback = new HistoryListCallback(history, requestId);
                        HttpManager.obtain().request(request, callback);
                    }
                    reply.writeNoException();
                    return true;
                }
                case 65: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    List<LelinkServiceInfo> services = data.createTypedArrayList(LelinkServiceInfo.CREATOR);
                    int deleteAll = data.readInt();
                    LelinkSdkManager.getInstance();
                    HistoryDeviceManager history = HistoryDeviceManager.getInstance();
                    if (!SdkPreferences.getInstance().getBoolean("enable_history_dev", false)) {
                        history.notifyRemoveResult(false, -111);
                    } else if (history.isDisabled()) {
                        history.notifyRemoveResult(false, -107);
                    } else if (ApiHelper.isUnavailable()) {
                        history.notifyRemoveResult(false, -100);
                    } else if (deleteAll == 0 && (services == null || services.isEmpty())) {
                        // deleteAll 0 with a null or empty list gives -101; any other deleteAll
                        // value skips this check.
                        history.notifyRemoveResult(false, -101);
                    } else {
                        String delType = String.valueOf(2);
                        JSONObject payload = new JSONObject();
                        try {
                            payload.put("id", AppSettings.getInstance().getId());
                            // deleteAll 1 sends delType 1 with an empty devices array and ignores
                            // the list; any other value sends delType 2 with one entry per device.
                            if (deleteAll == 1) {
                                delType = String.valueOf(1);
                                payload.put("devices", new JSONArray());
                            } else {
                                JSONArray devices = new JSONArray();
                                for (LelinkServiceInfo info : services) {
                                    JSONObject item = new JSONObject();
                                    item.put("appId", String.valueOf(info.b()));
                                    item.put("uid", info.a.e);
                                    devices.put(item);
                                }
                                payload.put("devices", devices);
                            }
                        } catch (Exception e) {
                            Logger.debug("HistoryDeviceManager", e.toString());
                        }
                        String body = payload.toString();
                        StringBuilder builder = new StringBuilder("removeHistoryDevice ");
                        // The log line puts a slash before the body, but the request URL ends at
                        // delType, for example the remove URL followed by ?delType=2, with the
                        // JSON as body.
                        BuilderUtil.appendAll(builder, AppConfig.historyRemoveUrl, "?delType=", delType, "/");
                        Logger.debug("HistoryDeviceManager", builder.append(body).toString());
                        CallbackResult request = new CallbackResult(
                                StringConcat.concat(new StringBuilder(), AppConfig.historyRemoveUrl, "?delType=", delType),
                                body, 3);
                        HashMap<String, String> headers = ApiHelper.createHeaders();
                        CallbackResult._Options options = request.options;
                        options.headers = headers;
                        options.method = 1;
                        HistoryRemoveCallback callback = new HistoryRemoveCallback(history);
                        HttpManager.obtain().request(request, callback);
                    }
                    reply.writeNoException();
                    return true;
                }
                case 66: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    IBinder binder = data.readStrongBinder();
                    // Receiver properties callback variant of the binder unwrap.
                    ReceiverPropertiesCallback callback;
                    if (binder == null) {
                        callback = null;
                    } else {
                        IInterface local = binder.queryLocalInterface("com.hpplay.sdk.source.AIReceiverPropertiesCallback");
                        callback = local != null && local instanceof ReceiverPropertiesCallback
                                ? (ReceiverPropertiesCallback) local : new ReceiverPropertiesCallback.Stub.Proxy(binder);
                    }
                    ((LelinkServiceBinder) this).setReceiverPropertiesCallback(callback);
                    reply.writeNoException();
                    return true;
                }
                case 67: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    IBinder binder = data.readStrongBinder();
                    MirrorNotifyListener listener;
                    if (binder == null) {
                        listener = null;
                    } else {
                        IInterface local = binder.queryLocalInterface("com.hpplay.sdk.source.AIMirrorNotifyListener");
                        listener = local != null && local instanceof MirrorNotifyListener
                                ? (MirrorNotifyListener) local : new MirrorNotifyListener.Stub.Proxy(binder);
                    }
                    // The mirror notify listener goes straight onto the SDK manager, bypassing the
                    // concrete binder.
                    LelinkSdkManager.getInstance().mirrorNotifyListener = listener;
                    reply.writeNoException();
                    return true;
                }
                case 68: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    // The string is read before the listener binder, as
                    // Proxy.setScreenRecordListener writes them.
                    String value = data.readString();
                    IBinder binder = data.readStrongBinder();
                    ScreenRecordListener listener;
                    if (binder == null) {
                        listener = null;
                    } else {
                        IInterface local = binder.queryLocalInterface("com.hpplay.sdk.source.ScreenRecordListener");
                        listener = local != null && local instanceof ScreenRecordListener
                                ? (ScreenRecordListener) local : new ScreenRecordListener.Stub.Proxy(binder);
                    }
                    ((LelinkServiceBinder) this).setScreenRecordListener(value, listener);
                    reply.writeNoException();
                    return true;
                }
                case 69: {
                    data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                    IBinder binder = data.readStrongBinder();
                    NewPlayListener listener;
                    if (binder == null) {
                        listener = null;
                    } else {
                        // Same descriptor and proxy class as code 7, but the listener is passed to
                        // registerNewPlayListener.
                        IInterface local = binder.queryLocalInterface("com.hpplay.sdk.source.AINewPlayListener");
                        listener = local != null && local instanceof NewPlayListener
                                ? (NewPlayListener) local : new NewPlayListener.Stub.Proxy(binder);
                    }
                    ((LelinkServiceBinder) this).registerNewPlayListener(listener);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Unknown codes go to Binder.onTransact, which answers the framework's own
                    // system transactions and returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * The stub is its own binder, so a client in the same process that obtains it calls these
         * methods directly.
         */
        @Override
        public final IBinder asBinder() {
            return this;
        }

        /** Client-side proxy that marshals calls to a remote binder. */
        public static final class Proxy implements SdkInterface {
            /**
             * Every call transacts with this binder, and asBinder returns it, so passing a proxy
             * into another call sends the underlying remote binder rather than this wrapper.
             */
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            /**
             * Every proxy method has the same shape: obtain request and reply parcels, write the
             * token and arguments in the stub's read order, transact with flags 0 so the call
             * waits for the reply, call readException to rethrow any exception the stub reported,
             * and recycle both parcels in finally so they return to the pool even when the call
             * throws.
             */
            @Override
            public final void setStringParam(String value) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken("com.hpplay.sdk.source.SDKInterface");
                    request.writeString(value);
                    boolean success = this.remote.transact(35, request, reply, 0);
                    if (!success) { int txn = defaultCode; }
                    // readException throws when the reply starts with an exception header; when it
                    // returns normally any result follows.
                    reply.readException();
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Writes the boolean as 1 or 0 for code 37.
             */
            @Override
            public final void setFeatureEnabled(boolean enabled) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken("com.hpplay.sdk.source.SDKInterface");
                    request.writeInt(enabled ? 1 : 0);
                    boolean success = this.remote.transact(37, request, reply, 0);
                    if (!success) { int txn = defaultCode; }
                    reply.readException();
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * syncPlay is written first and url only after the list, the order case 48 reads.
             */
            @Override
            public final void startCastToList(String url, ArrayList<LelinkServiceInfo> services, int position,
                    boolean syncPlay) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken("com.hpplay.sdk.source.SDKInterface");
                    request.writeInt(syncPlay ? 1 : 0);
                    request.writeTypedList(services);
                    request.writeString(url);
                    request.writeInt(position);
                    boolean success = this.remote.transact(48, request, reply, 0);
                    if (!success) { int txn = defaultCode; }
                    reply.readException();
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * The 1 or 0 before the parcelable lets the stub tell a null player info apart from a
             * present one.
             */
            @Override
            public final void applyPlayerInfo(LelinkPlayerInfo playerInfo) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken("com.hpplay.sdk.source.SDKInterface");
                    if (playerInfo != null) {
                        request.writeInt(1);
                        playerInfo.writeToParcel(request, 0);
                    } else {
                        request.writeInt(0);
                    }
                    boolean success = this.remote.transact(21, request, reply, 0);
                    if (!success) { int txn = defaultCode; }
                    reply.readException();
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * A null listener becomes a null binder, which the stub maps back to a null listener.
             */
            @Override
            public final void checkOnline(OnLineCheckListener listener, List<LelinkServiceInfo> services)
                    throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken("com.hpplay.sdk.source.SDKInterface");
                    request.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    request.writeTypedList(services);
                    boolean success = this.remote.transact(54, request, reply, 0);
                    if (!success) { int txn = defaultCode; }
                    reply.readException();
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Single string for code 36.
             */
            @Override
            public final void setExtraStringParam(String value) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken("com.hpplay.sdk.source.SDKInterface");
                    request.writeString(value);
                    boolean success = this.remote.transact(36, request, reply, 0);
                    if (!success) { int txn = defaultCode; }
                    reply.readException();
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Sends the callback's binder, or null, under code 45.
             */
            @Override
            public final void setSearchBannerDataCallback(SearchBannerDataCallback callback) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken("com.hpplay.sdk.source.SDKInterface");
                    request.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean success = this.remote.transact(45, request, reply, 0);
                    if (!success) { int txn = defaultCode; }
                    reply.readException();
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Sends the callback's binder, or null, under code 66.
             */
            @Override
            public final void setReceiverPropertiesCallback(ReceiverPropertiesCallback callback)
                    throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken("com.hpplay.sdk.source.SDKInterface");
                    request.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean success = this.remote.transact(66, request, reply, 0);
                    if (!success) { int txn = defaultCode; }
                    reply.readException();
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Sends the listener's binder, or null, under code 8.
             */
            @Override
            public final void setDaPlayListener(DaPlayListener listener) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken("com.hpplay.sdk.source.SDKInterface");
                    request.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    boolean success = this.remote.transact(8, request, reply, 0);
                    if (!success) { int txn = defaultCode; }
                    reply.readException();
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Sends code 69, not 7; the stub's handlers for these two differ only in the
             * concrete-binder method they call.
             */
            @Override
            public final void registerNewPlayListener(NewPlayListener listener) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken("com.hpplay.sdk.source.SDKInterface");
                    request.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    boolean success = this.remote.transact(69, request, reply, 0);
                    if (!success) { int txn = defaultCode; }
                    reply.readException();
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Two ints for code 12 in parameter order.
             */
            @Override
            public final void setFlags(boolean firstFlag, boolean secondFlag) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken("com.hpplay.sdk.source.SDKInterface");
                    request.writeInt(firstFlag ? 1 : 0);
                    request.writeInt(secondFlag ? 1 : 0);
                    boolean success = this.remote.transact(12, request, reply, 0);
                    if (!success) { int txn = defaultCode; }
                    reply.readException();
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Sends the listener's binder, or null, under code 49.
             */
            @Override
            public final void setCloudMirrorPlayListener(CloudMirrorPlayListener listener) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken("com.hpplay.sdk.source.SDKInterface");
                    request.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    boolean success = this.remote.transact(49, request, reply, 0);
                    if (!success) { int txn = defaultCode; }
                    reply.readException();
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Sends the listener's binder, or null, under code 6.
             */
            @Override
            public final void setPlayListener(PlayListener listener) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken("com.hpplay.sdk.source.SDKInterface");
                    request.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    boolean success = this.remote.transact(6, request, reply, 0);
                    if (!success) { int txn = defaultCode; }
                    reply.readException();
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * The flag is written before the list, the reverse of this signature, matching case
             * 47.
             */
            @Override
            public final void submitServices(ArrayList<LelinkServiceInfo> services, boolean flag)
                    throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken("com.hpplay.sdk.source.SDKInterface");
                    request.writeInt(flag ? 1 : 0);
                    request.writeTypedList(services);
                    boolean success = this.remote.transact(47, request, reply, 0);
                    if (!success) { int txn = defaultCode; }
                    reply.readException();
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Sends the listener's binder, or null, under code 5.
             */
            @Override
            public final void setDebugAvListener(DebugAvListener listener) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken("com.hpplay.sdk.source.SDKInterface");
                    request.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    boolean success = this.remote.transact(5, request, reply, 0);
                    if (!success) { int txn = defaultCode; }
                    reply.readException();
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Sends the listener's binder, or null, under code 40.
             */
            @Override
            public final void setRelevantInfoListener(RelevantInfoListener listener) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken("com.hpplay.sdk.source.SDKInterface");
                    request.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    boolean success = this.remote.transact(40, request, reply, 0);
                    if (!success) { int txn = defaultCode; }
                    reply.readException();
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Only the token is written; code 27 takes no arguments.
             */
            @Override
            public final void stop() throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken("com.hpplay.sdk.source.SDKInterface");
                    boolean success = this.remote.transact(27, request, reply, 0);
                    if (!success) { int txn = defaultCode; }
                    reply.readException();
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * writeStringArray accepts null and writes length -1, which the stub reads back as
             * null.
             */
            @Override
            public final void setOption(int type, String[] values) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken("com.hpplay.sdk.source.SDKInterface");
                    request.writeInt(type);
                    request.writeStringArray(values);
                    boolean success = this.remote.transact(28, request, reply, 0);
                    if (!success) { int txn = defaultCode; }
                    reply.readException();
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * The string is read only after readException succeeds, and the finally block recycles
             * the parcels after that value has been taken.
             */
            @Override
            public final String getOption(int type) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken("com.hpplay.sdk.source.SDKInterface");
                    request.writeInt(type);
                    boolean success = this.remote.transact(46, request, reply, 0);
                    if (!success) { int txn = defaultCode; }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Bytes first, then the presence flag and bean; a null array is written as length -1
             * and reads back as null.
             */
            @Override
            public final void updateAudioData(byte[] frame, AudioFrameBean audioFrame) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken("com.hpplay.sdk.source.SDKInterface");
                    request.writeByteArray(frame);
                    if (audioFrame != null) {
                        request.writeInt(1);
                        audioFrame.writeToParcel(request, 0);
                    } else {
                        request.writeInt(0);
                    }
                    boolean success = this.remote.transact(41, request, reply, 0);
                    if (!success) { int txn = defaultCode; }
                    reply.readException();
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Sends the listener's binder, or null, under code 30.
             */
            @Override
            public final void setAuthListener(AuthListener listener) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken("com.hpplay.sdk.source.SDKInterface");
                    request.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    boolean success = this.remote.transact(30, request, reply, 0);
                    if (!success) { int txn = defaultCode; }
                    reply.readException();
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Value before listener binder, matching case 68.
             */
            @Override
            public final void setScreenRecordListener(String value, ScreenRecordListener listener)
                    throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken("com.hpplay.sdk.source.SDKInterface");
                    request.writeString(value);
                    request.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    boolean success = this.remote.transact(68, request, reply, 0);
                    if (!success) { int txn = defaultCode; }
                    reply.readException();
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Six strings in declaration order for code 1.
             */
            @Override
            public final void initSdk(String appId, String appSecret, String bizId, String deviceToken,
                    String sessionId, String userId) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken("com.hpplay.sdk.source.SDKInterface");
                    request.writeString(appId);
                    request.writeString(appSecret);
                    request.writeString(bizId);
                    request.writeString(deviceToken);
                    request.writeString(sessionId);
                    request.writeString(userId);
                    boolean success = this.remote.transact(1, request, reply, 0);
                    if (!success) { int txn = defaultCode; }
                    reply.readException();
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Sends the listener's binder, or null, under code 9.
             */
            @Override
            public final void setConnectStatusListener(ConnectStatusListener listener) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken("com.hpplay.sdk.source.SDKInterface");
                    request.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    boolean success = this.remote.transact(9, request, reply, 0);
                    if (!success) { int txn = defaultCode; }
                    reply.readException();
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Sends the listener's binder, or null, under code 4.
             */
            @Override
            public final void setBrowseResultListener(BrowseResultListener listener) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken("com.hpplay.sdk.source.SDKInterface");
                    request.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    boolean success = this.remote.transact(4, request, reply, 0);
                    if (!success) { int txn = defaultCode; }
                    reply.readException();
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Sends the callback's binder, or null, under code 51.
             */
            @Override
            public final void setLogCallback(LogCallback callback) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken("com.hpplay.sdk.source.SDKInterface");
                    request.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean success = this.remote.transact(51, request, reply, 0);
                    if (!success) { int txn = defaultCode; }
                    reply.readException();
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Sends the listener's binder, or null, under code 10.
             */
            @Override
            public final void setServiceInfoParseListener(ServiceInfoParseListener listener) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken("com.hpplay.sdk.source.SDKInterface");
                    request.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    boolean success = this.remote.transact(10, request, reply, 0);
                    if (!success) { int txn = defaultCode; }
                    reply.readException();
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Sends the listener's binder, or null, under code 53.
             */
            @Override
            public final void setCommonListener(CommonListener listener) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken("com.hpplay.sdk.source.SDKInterface");
                    request.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    boolean success = this.remote.transact(53, request, reply, 0);
                    if (!success) { int txn = defaultCode; }
                    reply.readException();
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Sends code 7; registerNewPlayListener sends 69 with the same listener type.
             */
            @Override
            public final void setNewPlayListener(NewPlayListener listener) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken("com.hpplay.sdk.source.SDKInterface");
                    request.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    boolean success = this.remote.transact(7, request, reply, 0);
                    if (!success) { int txn = defaultCode; }
                    reply.readException();
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            /**
             * Returns the remote binder, not this proxy, so the framework always sees the real
             * endpoint.
             */
            @Override
            public final IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
