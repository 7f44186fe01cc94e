package aidl;

public interface SendPassCallback {
    public static class Stub {
    }
}
