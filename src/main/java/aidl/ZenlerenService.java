package aidl;

public class ZenlerenService {
    public zzhole.H485 onCreateShortUrl(Object p0) { return null; }
}
