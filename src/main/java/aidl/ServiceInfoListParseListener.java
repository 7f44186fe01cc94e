package aidl;

public interface ServiceInfoListParseListener {
    public static class Stub {
    }
}
