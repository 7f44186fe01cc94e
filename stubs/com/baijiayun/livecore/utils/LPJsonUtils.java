// Stand-in for the live-class SDK (com.baijiayun.livecore.utils): JSON helpers over Gson.
package com.baijiayun.livecore.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class LPJsonUtils {
    public static final Gson gson = new Gson();

    /** The value as a JSON object: a JSON object as is, a string parsed, anything else mapped. */
    public static JsonObject toJsonObject(Object value) {
        if (value == null) {
            return new JsonObject();
        }
        if (value instanceof JsonObject) {
            return (JsonObject) value;
        }
        JsonElement element = value instanceof String
                ? JsonParser.parseString((String) value)
                : value instanceof JsonElement ? (JsonElement) value : gson.toJsonTree(value);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    public static <T> T parseJsonObject(JsonObject json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public static String toString(Object value) {
        return gson.toJson(value);
    }

    /**
     * The payload of a web result: its data member (a getData() method or a data field) when it
     * has one, else the value itself.
     */
    public static Object dataOf(Object result) {
        if (result == null) {
            return null;
        }
        try {
            Method m = result.getClass().getMethod("getData");
            return m.invoke(result);
        } catch (ReflectiveOperationException ignored) {
            // no getter: try the field
        }
        for (Class<?> c = result.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField("data");
                f.setAccessible(true);
                return f.get(result);
            } catch (ReflectiveOperationException ignored) {
                // look further up
            }
        }
        return result;
    }
}
