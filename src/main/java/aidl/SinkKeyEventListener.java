package aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder callback the casting service holds for the app. The stub is the receiving side (its
 * descriptor lets a same-process caller skip parceling); the proxy wraps a remote binder.
 */
public interface SinkKeyEventListener extends IInterface {
    String DESCRIPTOR = "com.hpplay.sdk.source.AISinkKeyEventListener";

    abstract class Stub extends Binder implements SinkKeyEventListener {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static SinkKeyEventListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof SinkKeyEventListener ? (SinkKeyEventListener) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy implements SinkKeyEventListener {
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
