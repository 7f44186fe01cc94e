/*
 * Tracks the connection type and tells registered NetworkListener objects when it changes. The
 * shared instance comes from Holder and starts from the type detected at construction. Each
 * CONNECTIVITY_ACTION broadcast re-detects the type and ignores a repeat. Otherwise it calls
 * onNetworkLost for NETWORK_NO or onNetworkChanged with the new type.
 */
package app.ui2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.ralnotro.student.AppContext;
import com.ralnotro.student.utils.NetworkType;

import java.util.ArrayList;

/**
 * 网络状态变化接收器，负责监听连接状态并分发通知。
 */
public final class NetworkChangeReceiver extends BroadcastReceiver {
    public static final int DEFAULT_TYPE = 0;
    public NetworkType currentNetwork = FileSizeUtils.getNetworkType(AppContext.appContext);
    /**
     * This is a raw list, so every element must be a NetworkListener or the cast in onReceive
     * fails.
     */
    public final ArrayList listeners = new ArrayList<>();

    /**
     * 持有接收器的共享实例。
     */
    public static final class Holder {
        public static final NetworkChangeReceiver instance = new NetworkChangeReceiver();
        /** The same instance under the name the short-video screen reads. */
        public static final NetworkChangeReceiver INSTANCE = instance;
    }

    /**
     * 广播入口，负责检测状态变化并触发监听器。
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            NetworkType detected = FileSizeUtils.getNetworkType(context);

            // A broadcast that reports the already stored type notifies nobody.
            if (currentNetwork == detected) {
                return;
            }

            currentNetwork = detected;
            if (detected == NetworkType.NETWORK_NO) {
                for (NetworkListener listener : (ArrayList<NetworkListener>) listeners) {
                    listener.onNetworkLost();
                }
            } else {
                for (NetworkListener listener : (ArrayList<NetworkListener>) listeners) {
                    listener.onNetworkChanged(detected);
                }
            }
        }
    }
}
