package aidl;

public interface ServiceInfoParseListener {
    default android.os.IBinder asBinder() { return null; }
    public static class Stub {
    }
}
