package aidl;

public interface LogCallback {
    default android.os.IBinder asBinder() { return null; }
    public static class Stub {
    }
}
