/*
 * Carries audio and video frame callbacks from one process to another over Binder. A sender wraps
 * the remote IBinder in DebugAvListenerProxy, whose methods pack the arguments into a Parcel and
 * send transaction 1 for audio or 2 for video. In the receiving process,
 * DebugAvListenerStub.onTransact reads the same fields in the same order and calls the matching
 * method on itself. Both sides must agree on the descriptor string, the transaction codes and the
 * field order.
 */
package aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import zenleren.ZenlerenListeners.DebugAvListenerImpl;

public interface DebugAvListener extends IInterface {
    void onAudioData(byte[] bArr, int i, int i2, int i3, long j) throws RemoteException;

    void onVideoData(byte[] bArr, int i, int i2, int i3, long j) throws RemoteException;

    public static abstract class DebugAvListenerStub extends Binder implements DebugAvListener {
        /**
         * Passed as the transact flags; 0 makes the call synchronous, so the proxy waits until the
         * receiver has written its reply.
         */
        public static final int defaultCode = 0;

        public DebugAvListenerStub() {
            super();
            // The proxy's writeInterfaceToken writes this same descriptor, and enforceInterface
            // checks it below, so all three strings must stay identical.
            attachInterface(this, "com.hpplay.sdk.source.AIDebugAVListener");
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface("com.hpplay.sdk.source.AIDebugAVListener");
                    // The timestamp comes first, ahead of the three ints and the byte array,
                    // because that is the proxy's write order, not the method's parameter order.
                    long _arg1 = data.readLong();
                    int _arg2 = data.readInt();
                    int _arg3 = data.readInt();
                    int _arg4 = data.readInt();
                    byte[] _arg5 = data.createByteArray();
                    ((DebugAvListenerImpl) this).onAudioData(_arg5, _arg2, _arg3, _arg4, _arg1);
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.hpplay.sdk.source.AIDebugAVListener");
                    long _arg12 = data.readLong();
                    int _arg22 = data.readInt();
                    int _arg32 = data.readInt();
                    int _arg42 = data.readInt();
                    byte[] _arg52 = data.createByteArray();
                    ((DebugAvListenerImpl) this).onVideoData(_arg52, _arg22, _arg32, _arg42, _arg12);
                    reply.writeNoException();
                    return true;
                case 1598968902:
                    // Interface transaction: answer with the descriptor
                    reply.writeString("com.hpplay.sdk.source.AIDebugAVListener");
                    return true;
                default:
                    // Codes not handled here fall back to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static final class DebugAvListenerProxy implements DebugAvListener {
            public final IBinder remote;

            public DebugAvListenerProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final void onAudioData(byte[] data, int size, int index, int codec, long presentationTimeUs) throws RemoteException {
                // Parcels come from a shared pool, and the finally block returns them even when
                // transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.hpplay.sdk.source.AIDebugAVListener");
                    // The write order (timestamp, size, index, codec, bytes) must match what
                    // onTransact case 1 reads.
                    _data.writeLong(presentationTimeUs);
                    _data.writeInt(size);
                    _data.writeInt(index);
                    _data.writeInt(codec);
                    _data.writeByteArray(data);
                    if (!this.remote.transact(1, _data, _reply, defaultCode)) {
                        int i = DebugAvListenerStub.defaultCode;
                    }
                    // Rethrows any exception that the receiving side recorded in the reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public final void onVideoData(byte[] data, int size, int index, int codec, long presentationTimeUs) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.hpplay.sdk.source.AIDebugAVListener");
                    _data.writeLong(presentationTimeUs);
                    _data.writeInt(size);
                    _data.writeInt(index);
                    _data.writeInt(codec);
                    _data.writeByteArray(data);
                    // Code 2 selects the video branch in onTransact, and the payload layout is the
                    // same as for audio.
                    if (!this.remote.transact(2, _data, _reply, defaultCode)) {
                        int i = DebugAvListenerStub.defaultCode;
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
