/*
 * Static logging facade that sends each message with a fixed priority to the Logger dispatcher,
 * which prints only while enable is true. Most calls also pass the message to LogUtil.write with
 * the matching LogLevel, whatever enable is set to; json and wtf only print. The static
 * initializer registers the FormatLogger adapter when the class is first used, so every call
 * relies on it.
 */
package com.baijiayun.bjyutils.log;

import common.AppFlags;

import android.text.TextUtils;

import logger.FormatLogger;
import logger.LogConfig;
import logger.LogDispatcher;
import logger.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import text.StringUtils2;

public class LPLogger {
    private static final String TAG = "LivePlayerCore";
    /**
     * Read on each call and by the adapter's isLoggable, so changing it at runtime switches
     * printing on or off; LogUtil writes are not affected.
     */
    public static boolean enable;

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void i(String tag, String msg) {
        // Priority 4 is paired with LogLevel.INFO; the numbers 2 to 7 in this class follow
        // android.util.Log: verbose, debug, info, warn, error and assert.
        if(enable) Logger.withTag(tag).logFormatted(4, msg);
        LogUtil.write(tag, msg, LogLevel.INFO.val);

    }

    public static void json(String tag, String json) {
        if(enable) {
            LogDispatcher dispatcher = Logger.withTag(tag);
            if (json == null || json.length() == 0) {
                dispatcher.logFormatted(3, "Empty/Null json content");
            } else {
                try {
                    // Only the first non-blank character picks the parser: "  [1,2]" prints as an
                    // array indented by two spaces, while "abc" or malformed input logs Invalid
                    // Json at priority 6.
                    String trimmed = json.trim();
                    if (trimmed.startsWith("{")) {
                        dispatcher.logFormatted(3, new JSONObject(trimmed).toString(2));
                    } else if (trimmed.startsWith("[")) {
                        dispatcher.logFormatted(3, new JSONArray(trimmed).toString(2));
                    } else {
                        dispatcher.logFormatted(6, "Invalid Json");
                    }
                } catch (JSONException ex) {
                    dispatcher.logFormatted(6, "Invalid Json");
                }
            }
        }
    }

    public static void v(String tag, String msg) {
        if(enable) Logger.withTag(tag).logFormatted(2, msg);
        LogUtil.write(tag, msg, LogLevel.VERBOSE.val);
    }

    public static void w(String msg) {
        if(enable) Logger.withTag(TAG).logFormatted(5, msg);
        LogUtil.write(TAG, msg, LogLevel.WARN.val);
    }

    public static void wtf(String msg) {
        if(enable) Logger.withTag(TAG).logFormatted(7, msg);
    }

    /**
     * 以 debug 级别记录 log，tag 为空时使用默认 TAG
     *
     * @param tag log tag
     * @param msg log msg
     */
    public static void d(String tag, String msg) {
        // A null or empty tag falls back to TAG here and in e(String, String), but not in the
        // other tagged methods.
        if (TextUtils.isEmpty(tag))
            tag = TAG;
        if(enable) Logger.withTag(tag).logFormatted(3, msg);
        LogUtil.write(tag, msg, LogLevel.DEBUG.val);
    }

    public static void e(String tag, String msg) {
        if (TextUtils.isEmpty(tag))
            tag = TAG;
        if(enable) Logger.withTag(tag).logFormatted(6, msg);
        LogUtil.write(tag, msg, LogLevel.ERROR.val);
    }

    public static void i(String msg) {
        if(enable) Logger.withTag(TAG).logFormatted(4, msg);
        LogUtil.write(TAG, msg, LogLevel.INFO.val);
    }

    public static void v(String msg) {
        if(enable) Logger.withTag(TAG).logFormatted(2, msg);
        LogUtil.write(TAG, msg, LogLevel.VERBOSE.val);
    }

    public static void w(String tag, String msg) {
        if(enable) Logger.withTag(tag).logFormatted(5, msg);
        LogUtil.write(tag, msg, LogLevel.WARN.val);

    }

    public static void e(Exception e) {
        // The stack trace goes only to printed output; LogUtil gets just the message and the
        // cause, either of which may appear as null.
        if(enable) Logger.withTag(TAG).logFormatted(6, "" + e.getMessage() + "\n" + android.util.Log.getStackTraceString(e));
        LogUtil.write(TAG, e.getMessage() + ", " + e.getCause(), LogLevel.ERROR.val);
    }

    public static void e(String msg, Exception e) {
        if(enable) Logger.withTag(TAG).logFormatted(6, StringUtils2.concat("", msg) + "\n" + android.util.Log.getStackTraceString(e));
        LogUtil.write(TAG, e.getMessage() + ", " + e.getCause(), LogLevel.ERROR.val);
    }

    private LPLogger() {
    }

    static {
        {
            LogConfig.Builder b = new LogConfig.Builder() ;
            b.showThreadInfo=true;
            b.methodCount=8;
            b.tag="baijiayun";
            if (b.adapter == null) b.adapter = new AppFlags();
            LogConfig methodCount = new LogConfig(b);

            FormatLogger formatLogger = new FormatLogger(methodCount) {
                @Override
                public boolean isLoggable(int priority, String tag) {
                    // Checked on each log call, so the adapter follows the current value of enable
                    // rather than its value at registration.
                    return enable;
                }
            };
            Logger.instance.adapters.add(formatLogger);
        }
    }
}
