package aidl;

public interface CloudMirrorPlayListener {
    default android.os.IBinder asBinder() { return null; }
    public static class Stub {
    }
}
