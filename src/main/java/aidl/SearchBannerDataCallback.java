package aidl;

public interface SearchBannerDataCallback {
    default android.os.IBinder asBinder() { return null; }
    public static class Stub {
    }
}
