package aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder callback the casting service holds for the app. The stub is the receiving side (its
 * descriptor lets a same-process caller skip parceling); the proxy wraps a remote binder.
 */
public interface ScreenRecordListener extends IInterface {
    String DESCRIPTOR = "com.hpplay.sdk.source.ScreenRecordListener";

    abstract class Stub extends Binder implements ScreenRecordListener {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ScreenRecordListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ScreenRecordListener ? (ScreenRecordListener) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy implements ScreenRecordListener {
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
