// Stand-in for the vendor SDK class com.baijiayun.videoplayer.event.BundlePool (no registry serves it):
// hands out event bundles; a single value goes under the key its type uses ("bool_data", ...).
package com.baijiayun.videoplayer.event;

import android.os.Bundle;

public class BundlePool {
    public static final String BOOL_DATA = "bool_data";
    public static final String STRING_DATA = "string_data";

    private BundlePool() {
    }

    public static Bundle obtain() {
        return new Bundle();
    }

    public static Bundle obtain(boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(BOOL_DATA, value);
        return bundle;
    }

    public static Bundle obtain(String value) {
        Bundle bundle = new Bundle();
        bundle.putString(STRING_DATA, value);
        return bundle;
    }

    /** One int under the given key. */
    public static Bundle obtain(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    /** One serializable value (may be null) under the given key. */
    public static Bundle obtain(String key, java.io.Serializable value) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(key, value);
        return bundle;
    }
}
