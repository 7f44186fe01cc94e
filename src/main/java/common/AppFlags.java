package common;

import android.util.Log;

import logger.LogStrategy;

/** Log output to logcat; the output step of the log format when none is set. */
public final class AppFlags implements LogStrategy {

    @Override
    public void log(int priority, String tag, String message) {
        Log.println(priority, tag == null ? "NO_TAG" : tag, message);
    }
}
