package aidl;

public interface SinkKeyEventListener {
    public static class Stub {
    }
}
