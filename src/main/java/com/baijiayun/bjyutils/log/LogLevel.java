package com.baijiayun.bjyutils.log;

import android.util.Log;

/** Severity of a log line; val is the matching android.util.Log priority. */
public enum LogLevel {
    VERBOSE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARN(Log.WARN),
    ERROR(Log.ERROR);

    public final int val;

    LogLevel(int val) {
        this.val = val;
    }
}
