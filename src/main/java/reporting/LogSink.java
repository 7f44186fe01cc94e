package reporting;

import logging.HpLog;

/** Receives the casting components' log lines (set as HpLog.listener). */
public class LogSink {
    public ReporterListener listener;

    public LogSink(ReporterListener listener) {
        this.listener = listener;
    }

    public void onLog(int priority, String message) {
        if (listener != null) {
            listener.onLog(priority, message);
        }
    }

    /** A listener HpLog reports every line to, before its level filter. */
    public interface ReporterListener extends HpLog.LogListener {
        void onLog(int priority, String message);
    }
}
