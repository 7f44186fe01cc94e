/*
 * The receiving side of the invalidation service: onTransact decodes each incoming Binder
 * transaction by code and calls one of three abstract methods that a subclass implements. Code 1
 * registers a callback under a name and replies with an int. Code 2 unregisters a callback by
 * client id, and code 3 passes a client id with table names to broadcastInvalidation. The
 * interface query code gets the descriptor back, and every other code goes to Binder's default
 * handling.
 */
package app.room;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;


public abstract class MultiInstanceInvalidationServiceStub extends Binder implements IInterface {
    public MultiInstanceInvalidationServiceStub() {
        // Attaching the descriptor lets queryLocalInterface in the same process return this object
        // itself instead of a proxy.
        attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
    }

    public abstract int registerCallback(MultiInstanceInvalidationCallback callback, String name);

    public abstract void unregisterCallback(MultiInstanceInvalidationCallback callback, int clientId);

    public abstract void broadcastInvalidation(int clientId, String[] tables);

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        MultiInstanceInvalidationCallback callback = null;
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    // 1598968902 is Binder's INTERFACE_TRANSACTION code; the reply is the service
                    // descriptor.
                    if (code != 1598968902) {
                        return super.onTransact(code, data, reply, flags);
                    }
                    reply.writeString("androidx.room.IMultiInstanceInvalidationService");
                    return true;
                }
                // enforceInterface rejects the call unless the caller wrote this same descriptor
                // as the interface token.
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                int readInt = data.readInt();
                String[] values = data.createStringArray();
                // No reply data is written for this code.
                broadcastInvalidation(readInt, values);
                return true;
            } else {
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                IBinder binder = data.readStrongBinder();
                // A null binder leaves callback null, and that null is what unregisterCallback
                // receives.
                if (binder != null) {
                    // Use the local callback directly when it lives in this process, otherwise wrap the binder.
                    IInterface local = binder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
                    if (local != null && local instanceof MultiInstanceInvalidationCallback) {
                        callback = (MultiInstanceInvalidationCallback) local;
                    } else {
                        callback = new MultiInstanceInvalidationCallback.CallbackStub.CallbackProxy(binder);
                    }
                }
                // Fields are read in the order the caller wrote them, binder first and then the
                // int; reading them in another order would misparse the Parcel.
                int readInt = data.readInt();
                unregisterCallback(callback, readInt);
                reply.writeNoException();
                return true;
            }
        } else {
            data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                IInterface local = binder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
                if (local != null && local instanceof MultiInstanceInvalidationCallback) {
                    callback = (MultiInstanceInvalidationCallback) local;
                } else {
                    callback = new MultiInstanceInvalidationCallback.CallbackStub.CallbackProxy(binder);
                }
            }
            // The reply order is writeNoException followed by the int result, which is the order
            // the calling side reads them back.
            String name = data.readString();
            int result = registerCallback(callback, name);
            reply.writeNoException();
            reply.writeInt(result);
            return true;
        }
    }
}
