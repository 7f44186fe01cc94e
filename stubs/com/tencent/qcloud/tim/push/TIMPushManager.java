// Stand-in for the Tencent push SDK's manager (push SDK not served): registration is recorded
// locally, with a local token; pushes handed to deliver() reach the listeners.
package com.tencent.qcloud.tim.push;

import android.content.Context;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMPushManager {
    private static final TIMPushManager INSTANCE = new TIMPushManager();

    private final List<TIMPushListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean registered;
    private volatile String token;
    private volatile int sdkAppId;

    public static TIMPushManager getInstance() {
        return INSTANCE;
    }

    public void registerPush(Context context, int sdkAppId, String appKey, TIMPushCallback callback) {
        this.sdkAppId = sdkAppId;
        this.token = "local-" + UUID.randomUUID();
        this.registered = true;
        if (callback != null) {
            callback.onSuccess(token);
        }
    }

    public void unRegisterPush(TIMPushCallback callback) {
        registered = false;
        token = null;
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public boolean isRegistered() {
        return registered;
    }

    public String getRegistrationID() {
        return token;
    }

    public void addPushListener(TIMPushListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removePushListener(TIMPushListener listener) {
        listeners.remove(listener);
    }

    /** Hands a push to the listeners, as the push channel would; ignored while unregistered. */
    public void deliver(TIMPushMessage message) {
        if (!registered) {
            return;
        }
        for (TIMPushListener l : listeners) {
            l.onRecvPushMessage(message);
        }
    }
}
