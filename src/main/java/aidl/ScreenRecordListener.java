package aidl;

public interface ScreenRecordListener {
    default android.os.IBinder asBinder() { return null; }
    public static class Stub {
    }
}
