package aidl;

public interface MirrorChangeListener {
    public static class Stub {
    }
}
