package aidl;

public interface CommonListener {
    default android.os.IBinder asBinder() { return null; }
    public static class Stub {
    }
}
