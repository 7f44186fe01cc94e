package aidl;

public interface ConnectStatusListener {
    default android.os.IBinder asBinder() { return null; }
    public static class Stub {
    }
}
