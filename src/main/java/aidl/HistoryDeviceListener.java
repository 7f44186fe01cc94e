package aidl;

public interface HistoryDeviceListener {
    public static class Stub {
    }
}
