/*
 * A Binder interface that delivers invalidated table names to a listener. CallbackProxy is the
 * sending side: it writes the callback descriptor and the string array into a Parcel and sends
 * transaction 1 to the remote binder.
 */
package app.room;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {

    public abstract class CallbackStub extends Binder implements MultiInstanceInvalidationCallback {
        public static final int code = 0;

        public static final class CallbackProxy implements MultiInstanceInvalidationCallback {
            public final IBinder remote;

            public CallbackProxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final void onInvalidated(String[] values) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                    parcel.writeStringArray(values);
                    // Flag 1 is IBinder's one-way flag, so no reply Parcel is passed and the call
                    // does not wait for the receiver.
                    if (!this.remote.transact(1, parcel, null, 1)) {
                        int i = CallbackStub.code;
                    }
                } finally {
                    // The Parcel is recycled in finally, so it returns to the pool even when
                    // transact throws RemoteException.
                    parcel.recycle();
                }
            }
        }
    }

    void onInvalidated(String[] values) throws RemoteException;
}
