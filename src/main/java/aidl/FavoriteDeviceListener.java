package aidl;

public interface FavoriteDeviceListener {
    public static class Stub {
    }
}
