package aidl;

public interface ReceiverPropertiesCallback {
    default android.os.IBinder asBinder() { return null; }
    public static class Stub {
    }
}
