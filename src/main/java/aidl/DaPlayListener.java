package aidl;

public interface DaPlayListener {
    default android.os.IBinder asBinder() { return null; }
    public static class Stub {
    }
}
