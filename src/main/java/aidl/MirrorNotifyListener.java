package aidl;

public interface MirrorNotifyListener {
    public static class Stub {
    }
}
