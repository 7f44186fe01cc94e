/*
 * Offers one method, onCreateShortUrl, that accepts any object and does nothing.
 */
package aidl;

public class ZenlerenService {
    public void onCreateShortUrl(Object p0) {}
}
