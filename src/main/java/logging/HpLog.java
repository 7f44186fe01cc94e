/*
 * Sends log messages to an optional listener and to the Android log under the tag
 * "hpplay-component". Each call notifies the listener first, before the level check, so the
 * listener sees messages even when printing is suppressed.
 */
package logging;

import android.util.Log;

import reporting.LogSink;
import text.StringUtils2;

public final class HpLog {
    public static LogListener listener;

    public static int level = 30;

    public static void notifyListener(int priority, String messaage) {
        if (listener != null) {
            LogSink.ReporterListener reporter = (LogSink.ReporterListener) listener;
            String info = StringUtils2.concat("hpplay-component:", messaage);
            reporter.onLog(priority, info);
        }
    }

    /**
     * A null message becomes empty; the result is the tag and message joined with ":", prefixed by
     * the current thread name in brackets.
     */
    public static String formatMessage(String tag, String msg) {
        if (msg == null) {
            msg = "";
        }
        msg = StringUtils2.join(tag, ":", msg);
        msg = "[" + Thread.currentThread().getName() + "]:" + msg;

        return msg;
    }

    public static void logInfo(String tag, String msg) {
        notifyListener(level, msg);
        if (level > 30) {
            return;
        }
        msg = formatMessage(tag, msg);
        boolean ip = msg != null && msg.matches(".*\\b(?:\\d{1,3}\\.){3}\\d{1,3}\\b.*");
        boolean mac = msg != null && msg.matches(".*\\b(?:[0-9a-fA-F]{2}[:-]){5}[0-9a-fA-F]{2}\\b.*");
        boolean mask = ip || mac;
        if (mask) { //Screening IP detection information
            msg = msg.replaceAll("\\.", "").replaceAll(":", "");
        }
        Log.i("hpplay-component", msg);
    }

    public static void logWarning(String tag, Exception e) {
        notifyListener(level, e.toString());
        // Warnings still print at levels 31 to 40, where logInfo is already silent.
        if (level > 40) {
            return;
        }
        final String msg = formatMessage(tag, null);
        Log.w("hpplay-component", msg, e);
    }

    public interface LogListener {
    }
}
