/*
 * Carries device status and device-list callbacks over Binder. DeviceListenerProxy packs two ints,
 * or two ints plus a list of LelinkServiceInfo, into a Parcel and sends transaction 1 or 2 through
 * the held IBinder. DeviceListenerStub.onTransact checks the descriptor, reads the fields back in
 * the same order and calls the matching method on itself.
 */
package aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import zenleren.ZenlerenListeners.DeviceListenerImpl;

import java.util.List;

public interface DeviceListener extends IInterface {
    void onDeviceStatus(int i, int i2) throws RemoteException;

    void onDevicesFound(int i, int i2, List<com.hpplay.sdk.source.browse.api.LelinkServiceInfo> list) throws RemoteException;

    public static abstract class DeviceListenerStub extends Binder implements DeviceListener {
        public static final int defaultCode = 0;

        public DeviceListenerStub() {
            super();
            // The proxy writes this descriptor as its interface token and enforceInterface checks
            // it, so the strings must match.
            attachInterface(this, "com.hpplay.sdk.source.AIHistoryDeviceListener");
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    // Throws SecurityException if the caller's token differs from this descriptor,
                    // before any argument is read.
                    data.enforceInterface("com.hpplay.sdk.source.AIHistoryDeviceListener");
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    ((DeviceListenerImpl) this).onDeviceStatus(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.hpplay.sdk.source.AIHistoryDeviceListener");
                    int _arg02 = data.readInt();
                    int _arg12 = data.readInt();
                    // Rebuilds the list one element at a time through the LelinkServiceInfo
                    // CREATOR. A list written as null by writeTypedList comes back as null here,
                    // not as an empty list.
                    List<com.hpplay.sdk.source.browse.api.LelinkServiceInfo> _arg2 = data.createTypedArrayList(com.hpplay.sdk.source.browse.api.LelinkServiceInfo.CREATOR);
                    ((DeviceListenerImpl) this).onDevicesFound(_arg02, _arg12, _arg2);
                    reply.writeNoException();
                    return true;
                case 1598968902:
                    // Interface transaction: answer with the descriptor
                    reply.writeString("com.hpplay.sdk.source.AIHistoryDeviceListener");
                    return true;
                default:
                    // Unrecognised codes go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static final class DeviceListenerProxy implements DeviceListener {
            /**
             * Handle to the receiving process; every call goes through it, and asBinder returns it
             * unchanged.
             */
            public final IBinder remote;

            public DeviceListenerProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final void onDeviceStatus(int type, int deviceStatus) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.hpplay.sdk.source.AIHistoryDeviceListener");
                    _data.writeInt(type);
                    _data.writeInt(deviceStatus);
                    // Transaction 1 reaches onDeviceStatus, and the two ints are read in the order
                    // they are written here.
                    if (!this.remote.transact(1, _data, _reply, defaultCode)) {
                        int i = DeviceListenerStub.defaultCode;
                    }
                    // Rethrows any exception the receiving side reported, after the call has
                    // completed.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public final void onDevicesFound(int bandType, int statusType, List<com.hpplay.sdk.source.browse.api.LelinkServiceInfo> infos) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.hpplay.sdk.source.AIHistoryDeviceListener");
                    _data.writeInt(bandType);
                    _data.writeInt(statusType);
                    // Writes the element count and then each element's own parcel form; the stub
                    // rebuilds them with createTypedArrayList.
                    _data.writeTypedList(infos);
                    if (!this.remote.transact(2, _data, _reply, defaultCode)) {
                        int i = DeviceListenerStub.defaultCode;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
