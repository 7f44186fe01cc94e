package aidl;

public interface RelevantInfoListener {
    default android.os.IBinder asBinder() { return null; }
    public static class Stub {
    }
}
