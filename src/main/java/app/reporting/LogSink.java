/*
 * ReportLogger.init calls initialize, and ReportLogger.log passes the module, or "app", as vid.
 */
package app.reporting;

import android.content.Context;

import java.util.LinkedHashMap;

/** Where reported events go. */
public interface LogSink {
    void initialize(Context context);

    void log(String event, String vid, String traceType, LinkedHashMap metadata);
}
