// Stand-in for the vendor SDK class com.baijiayun.playback.util.PBJsonUtils (no registry serves it).
package com.baijiayun.playback.util;

import java.lang.reflect.Type;

import com.google.gson.Gson;

public class PBJsonUtils {
    public static final Gson gson = new Gson();

    /** The JSON text parsed into the given type. */
    public static <T> T parseString(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /** The object as JSON text. */
    public static String toString(Object object) {
        return gson.toJson(object);
    }
}
