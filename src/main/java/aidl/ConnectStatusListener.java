package aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder callback the casting service holds for the app. The stub is the receiving side (its
 * descriptor lets a same-process caller skip parceling); the proxy wraps a remote binder.
 */
public interface ConnectStatusListener extends IInterface {
    String DESCRIPTOR = "com.hpplay.sdk.source.AIConnectStatusListener";

    abstract class Stub extends Binder implements ConnectStatusListener {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ConnectStatusListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ConnectStatusListener ? (ConnectStatusListener) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy implements ConnectStatusListener {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
        }
    }
}
