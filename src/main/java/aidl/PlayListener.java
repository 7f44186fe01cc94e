/*
 * Carries playback lifecycle callbacks, each carrying an optional DaCastBean, over Binder.
 * PlayListenerProxy writes the interface token, then a presence flag and the bean, and for
 * onStateChanged a boolean flag as well. It then sends code 1 (state change), 2 (start), 3 (pause)
 * or 4 (stop). PlayListenerStub.onTransact reverses the same steps and calls the matching method
 * on itself. Because a null bean is sent as a flag with no body, each receiver must accept null.
 */
package aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.hpplay.sdk.source.bean.DaCastBean;

import zenleren.ZenlerenListeners.PlayListenerImpl;

public interface PlayListener extends IInterface {
    void onStateChanged(com.hpplay.sdk.source.bean.DaCastBean daCastBean, boolean z) throws RemoteException;

    void onStart(com.hpplay.sdk.source.bean.DaCastBean daCastBean) throws RemoteException;

    void onPause(com.hpplay.sdk.source.bean.DaCastBean daCastBean) throws RemoteException;

    void onStop(com.hpplay.sdk.source.bean.DaCastBean daCastBean) throws RemoteException;

    public static abstract class PlayListenerStub extends Binder implements PlayListener {
        /**
         * Used as the transact flags; 0 means each proxy call waits for the stub's reply rather
         * than being one-way.
         */
        public static final int defaultCode = 0;

        public PlayListenerStub() {
            super();
            // The descriptor attached here is the token each proxy call writes and each case below
            // checks.
            attachInterface(this, "com.hpplay.sdk.source.AIDaPlayListener");
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface("com.hpplay.sdk.source.AIDaPlayListener");
                    // A leading int tells whether a bean follows. A value of 0 gives null and
                    // reads nothing more; any other value makes CREATOR read the bean's fields
                    // next.
                    com.hpplay.sdk.source.bean.DaCastBean _arg0 = data.readInt() != 0 ? com.hpplay.sdk.source.bean.DaCastBean.CREATOR.createFromParcel(data) : null;
                    // The boolean travels as an int, and any nonzero value reads as true.
                    boolean _arg1 = data.readInt() != 0;
                    ((PlayListenerImpl) this).onStateChanged(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.hpplay.sdk.source.AIDaPlayListener");
                    // Cases 2 to 4 share this null-marker layout and differ only in which callback
                    // they reach.
                    com.hpplay.sdk.source.bean.DaCastBean _arg02 = data.readInt() != 0 ? com.hpplay.sdk.source.bean.DaCastBean.CREATOR.createFromParcel(data) : null;
                    ((PlayListenerImpl) this).onStart(_arg02);
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface("com.hpplay.sdk.source.AIDaPlayListener");
                    com.hpplay.sdk.source.bean.DaCastBean _arg03 = data.readInt() != 0 ? com.hpplay.sdk.source.bean.DaCastBean.CREATOR.createFromParcel(data) : null;
                    ((PlayListenerImpl) this).onPause(_arg03);
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface("com.hpplay.sdk.source.AIDaPlayListener");
                    com.hpplay.sdk.source.bean.DaCastBean _arg04 = data.readInt() != 0 ? com.hpplay.sdk.source.bean.DaCastBean.CREATOR.createFromParcel(data) : null;
                    ((PlayListenerImpl) this).onStop(_arg04);
                    reply.writeNoException();
                    return true;
                case 1598968902:
                    // Interface transaction: answer with the descriptor
                    reply.writeString("com.hpplay.sdk.source.AIDaPlayListener");
                    return true;
                default:
                    // Codes this switch does not handle fall back to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static final class PlayListenerProxy implements PlayListener {
            /**
             * The remote handle that each transact uses and that asBinder exposes.
             */
            public final IBinder remote;

            public PlayListenerProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final void onStateChanged(com.hpplay.sdk.source.bean.DaCastBean beans, boolean isRemote) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.hpplay.sdk.source.AIDaPlayListener");
                    // The 1 or 0 marker lets the stub tell a missing bean from a present one.
                    // Without it, the stub could not know whether bean fields follow.
                    if (beans != null) {
                        _data.writeInt(1);
                        // Flag 0 asks the bean for a plain write with no special return-value
                        // handling.
                        beans.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // For example, onStateChanged(null, true) writes 0 and then 1; the stub reads
                    // 0 as null, skips the bean, then reads 1 as true.
                    _data.writeInt(isRemote ? 1 : 0);
                    if (!this.remote.transact(1, _data, _reply, defaultCode)) {
                        int i = PlayListenerStub.defaultCode;
                    }
                    // Surfaces any exception the stub side recorded in the reply as an exception
                    // here.
                    _reply.readException();
                } finally {
                    // Both pooled parcels are returned whether or not the call succeeded.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public final void onStart(com.hpplay.sdk.source.bean.DaCastBean beans) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.hpplay.sdk.source.AIDaPlayListener");
                    if (beans != null) {
                        _data.writeInt(1);
                        beans.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Code 2 makes onTransact call onStart; codes 3 and 4 below call onPause and
                    // onStop.
                    if (!this.remote.transact(2, _data, _reply, defaultCode)) {
                        int i = PlayListenerStub.defaultCode;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public final void onPause(com.hpplay.sdk.source.bean.DaCastBean beans) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.hpplay.sdk.source.AIDaPlayListener");
                    if (beans != null) {
                        _data.writeInt(1);
                        beans.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (!this.remote.transact(3, _data, _reply, defaultCode)) {
                        int i = PlayListenerStub.defaultCode;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public final void onStop(com.hpplay.sdk.source.bean.DaCastBean beans) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.hpplay.sdk.source.AIDaPlayListener");
                    if (beans != null) {
                        _data.writeInt(1);
                        beans.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (!this.remote.transact(4, _data, _reply, defaultCode)) {
                        int i = PlayListenerStub.defaultCode;
                    }
                    // Reading the reply after transact returns is what makes the call block until
                    // the stub has finished.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                // Returns the remote handle rather than this proxy, so callers can pass the
                // underlying binder on.
                return this.remote;
            }
        }
    }
}
