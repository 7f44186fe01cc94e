package app.producer;

/** Settings of the log producer: where it sends, and how it batches and retries. */
public final class LogProducerConfig {
    public final String endpoint;
    public int lingerMs = 2000;
    public int totalSizeInBytes = 100 * 1024 * 1024;
    public int batchSizeThresholdInBytes = 512 * 1024;
    public int batchCountThreshold = 4096;
    public int ioThreadCount = 1;
    public int maxBlockMs;
    public int retries = 10;

    public LogProducerConfig(String endpoint) {
        this.endpoint = endpoint;
    }
}
