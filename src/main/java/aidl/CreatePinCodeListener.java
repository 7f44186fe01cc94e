package aidl;

public interface CreatePinCodeListener {
    public static class Stub {
    }
}
