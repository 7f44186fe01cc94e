/*
 * Runs one of two deferred jobs chosen by taskType. Type 0 rebuilds a ClsLogProvider's log
 * producer and credentials from a fixed configuration. Any other type passes value to a
 * BRTCListenerProxy's onEnterRoom. Each branch casts target without a check, so the target object
 * must match the type.
 */
package app.cls.log;

import android.util.Log;

import app.tasks.BlockingTask;
import app.producer.LogProducerConfig;
import app.reporting.LogRedactor;
import app.storage.ApiUrls;

import org.jaltavia.sdk.adapter.vloudcore.BRTCListenerProxy;

public final class ClsInitTask implements Runnable {
    public final int taskType;
    public final Object target;
    public final long value;

    public ClsInitTask(int taskType, long value, Object target) {
        this.taskType = taskType;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                ClsLogProvider provider = (ClsLogProvider) target;
                long expireDelta = value;
                if (provider.context == null) {
                    return;
                }
                // Only a value of 0 leads to a rebuild, and ClsLogProvider.initialize posts this
                // task with 0.
                if (0L != expireDelta) {
                    return;
                }
                try {
                    String endpoint = LogRedactor.buildClsEndpoint();
                    // Closing has to come first because closeProducer blanks secretId, secretKey
                    // and sessionToken; calling it after the assignments below would wipe the new
                    // credentials.
                    provider.closeProducer();

                    ApiUrls.enabled = false;
                    LogProducerConfig config = new LogProducerConfig(endpoint);
                    config.lingerMs = 2000;
                    // The total buffer is 2 * 1024 * 1024 = 2,097,152 bytes. A batch is sent at
                    // 256 * 1024 = 262,144 bytes or 100 items.
                    config.totalSizeInBytes = 2 * 1024 * 1024;
                    config.batchSizeThresholdInBytes = 256 * 1024;
                    config.batchCountThreshold = 100;
                    config.ioThreadCount = 1;
                    config.maxBlockMs = 0;
                    config.retries = 3;

                    provider.producer = new BlockingTask(config);
                    provider.topicId = "YOUR_CLS_TOPIC_ID";
                    provider.secretId = "YOUR_CLS_SECRET_ID";
                    provider.secretKey = "YOUR_CLS_SECRET_KEY";
                    provider.sessionToken = "";
                    // With Long.MAX_VALUE, LogUploadTask's check now >= expireTimeSec - 30 can
                    // never hold, so the producer is never closed for expiry.
                    provider.expireTimeSec = Long.MAX_VALUE;
                } catch (Exception e) {
                    // Only the exception's class name is logged, not its message.
                    Log.w("TencentClsProvider", "CLS initialization failed: " + e.getClass().getSimpleName());
                }
                return;
            }
            default: {
                ((BRTCListenerProxy) target).onEnterRoom(value);
                return;
            }
        }
    }
}
