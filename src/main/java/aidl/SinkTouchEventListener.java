package aidl;

public interface SinkTouchEventListener {
    public static class Stub {
    }
}
