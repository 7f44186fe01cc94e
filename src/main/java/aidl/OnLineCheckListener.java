package aidl;

public interface OnLineCheckListener {
    default android.os.IBinder asBinder() { return null; }
    public static class Stub {
    }
}
