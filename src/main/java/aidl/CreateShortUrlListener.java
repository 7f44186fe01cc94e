package aidl;

public interface CreateShortUrlListener {
    public static class Stub {
    }
}
