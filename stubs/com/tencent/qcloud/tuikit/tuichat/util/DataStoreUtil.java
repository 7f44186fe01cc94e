// Stand-in for the Tencent IM UI kit (kit core not served): key-value store helpers. The kit's own store values are not kept here, so each
// update hands the store on unchanged.
package com.tencent.qcloud.tuikit.tuichat.util;

public class DataStoreUtil {
    public static <K, S> S updateForKey(K key, S store) {
        return store;
    }

    public static <K, S> S a(K key, S store) {
        return store;
    }

    public static <K, S> S c(Object owner, K key, S store) {
        return store;
    }
}
