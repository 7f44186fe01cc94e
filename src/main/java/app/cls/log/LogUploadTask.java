/*
 * Runs on the log worker to clean one event map and send it. Every value except the exempt keys
 * has each non-empty secret string replaced with [REDACTED], then goes through LogRedactor.redact
 * with a limit of 8192. The map is changed in place, and the same map is passed to CallbackRouter
 * when sending. The event is skipped if the producer is gone. If the credentials are within 30
 * seconds of expiry, the producer is closed instead.
 */
package app.cls.log;

import com.tencentcloudapi.cls.android.producer.common.LogItem;

import app.callback.CallbackRouter;
import app.reporting.LogRedactor;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class LogUploadTask implements Runnable {
    public final ClsLogProvider logger;
    public final Map logFields;
    public final long timestamp;

    public LogUploadTask(ClsLogProvider logger, LinkedHashMap logFields, long timestamp) {
        this.logger = logger;
        this.logFields = logFields;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        ClsLogProvider provider = logger;
        Map fields = logFields;
        long t = timestamp;

        if (provider.context == null) {
            return;
        }

        for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) fields.entrySet()) {
            // A phone value counts as valid when it is 11 digits starting with 1, such as
            // 13812345678, and it is kept only while userid is the empty string.
            String key = entry.getKey();
            // The user id, and a valid phone number when no user id is set, are left untouched
            boolean isPhone = "phone".equals(key)
                    && "".equals(fields.get("userid"))
                    && fields.get("phone") != null
                    && ((String) fields.get("phone")).matches("1[0-9]{10}");
            boolean isUserid = "userid".equals(key);
            if (isUserid || isPhone) {
                continue;
            }

            String value = entry.getValue();
            String[] secrets = new String[]{
                    provider.secretId,
                    provider.secretKey,
                    provider.sessionToken,
                    "YOUR_CLS_SECRET_ID",
                    "YOUR_CLS_SECRET_KEY"
            };
            for (String secret : secrets) {
                // Empty secrets are skipped because String.replace with an empty target inserts
                // the replacement around every character, turning "ab" into
                // "[REDACTED]a[REDACTED]b[REDACTED]".
                if (!secret.isEmpty()) {
                    value = value.replace(secret, "[REDACTED]");
                }
            }
            // setValue changes the map during iteration, which entrySet entries allow.
            entry.setValue(LogRedactor.redact(8192, value));
        }

        if (provider.producer == null) {
            return;
        }

        long now = System.currentTimeMillis() / 1000;
        // With expireTimeSec 1000, an upload at now 970 or later closes the producer and drops
        // this event. The Long.MAX_VALUE set by ClsInitTask never trips this.
        if (now >= provider.expireTimeSec - 30) {
            provider.closeProducer();
            return;
        }

        try {
            LogItem logItem = new LogItem(t);
            for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) fields.entrySet()) {
                logItem.PushBack(entry.getKey(), entry.getValue());
            }
            provider.producer.send(
                    provider.topicId,
                    Collections.singletonList(logItem),
                    new CallbackRouter(fields, 3));
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the worker thread can still see it.
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            // Logging is best-effort, drop this entry
        }
    }
}
