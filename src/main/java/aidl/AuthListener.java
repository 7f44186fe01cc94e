package aidl;

public interface AuthListener {
    default android.os.IBinder asBinder() { return null; }
    public static class Stub {
    }
}
