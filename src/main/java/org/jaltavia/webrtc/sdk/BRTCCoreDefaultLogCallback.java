/*
 * Moves log delivery off the calling thread: onLog posts each record to a private HandlerThread,
 * which then passes it to the configured listener. start must run before any records are accepted,
 * and stop discards whatever is still queued.
 */
package org.jaltavia.webrtc.sdk;

import android.os.Handler;
import android.os.HandlerThread;

public class BRTCCoreDefaultLogCallback implements BRTCCoreLogCallback {

    private BRTCCoreLogCallback logListener;

    private volatile Handler logListenerHandler;
    private HandlerThread logListenerHandlerThread;

    private boolean isVerboseLogEnabled;

    private void logOnListener(String tag, Integer level, String msg) {
        if (logListener != null) {
            logListener.onLog(tag, level, msg);
        }
    }

    @Override
    public void onLog(final String tag, final Integer level, final String msg) {
        // Reading the volatile handler once means a concurrent stop cannot null it between the
        // check and the post; before start or after stop, records are dropped.
        final Handler handler = logListenerHandler;
        if (handler != null) {
            handler.post(() -> BRTCCoreDefaultLogCallback.dispatchLog(this, tag, level, msg));
        }
    }

    public void start() {
        if (logListenerHandlerThread == null) {
            logListenerHandlerThread = new HandlerThread("BRTCCoreDefaultLogCallback");
            logListenerHandlerThread.start();
        }
        // A second call to start keeps the running thread but replaces the handler with a new one
        // on the same looper.
        logListenerHandler = new Handler(logListenerHandlerThread.getLooper());
    }

    public void stop() {
        try {
            if (logListenerHandlerThread != null) {
                // quit discards messages still queued, then join waits at most 2000 ms for the
                // thread to end.
                logListenerHandlerThread.quit();
                logListenerHandlerThread.join(2000);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            // Restores the interrupt flag that the catch cleared, so callers further up still see
            // it.
            Thread.currentThread().interrupt();
        }
        logListenerHandler = null;
        logListenerHandlerThread = null;
    }

    public static void dispatchLog(BRTCCoreDefaultLogCallback l, String t, Integer i, String s) {
        l.logOnListener(t, i, s);
    }

    public void enableVerboseLog(boolean enableVerboseLog) {
        isVerboseLogEnabled = enableVerboseLog;
    }

    @Override
    public boolean isVerboseLogEnabled() {
        return isVerboseLogEnabled;
    }

    public void setLogListener(BRTCCoreLogCallback logListener) {
        this.logListener = logListener;
    }
}
