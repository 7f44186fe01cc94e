package aidl;

public interface NewPlayListener {
    default android.os.IBinder asBinder() { return null; }
    public static class Stub {
    }
}
