package aidl;

public interface BrowseResultListener {
    default android.os.IBinder asBinder() { return null; }
    public static class Stub {
    }
}
