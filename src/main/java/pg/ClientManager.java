/*
 * Keeps one shared instance in the nested holder, and builds its configuration from a default
 * builder on the first getConfig call, under the instance lock.
 */
package pg;

import ug.NetConfig;

/** Holds the network module's configuration and its four optional listeners. */
public final class ClientManager {
    public NetConfig config;
    public Object listenerA;
    public Object listenerB;
    public Object listenerC;
    public Object listenerD;

    public static final class Holder {
        public static final ClientManager instance = new ClientManager();
    }

    public synchronized NetConfig getConfig() {
        // The null check runs inside the lock, so concurrent first calls share a single
        // configuration.
        if (config == null) {
            config = new NetConfig(new NetConfig.Builder());
        }
        return config;
    }
}
