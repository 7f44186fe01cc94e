package app.logupload;

/**
 * State of the log upload: true while an upload task runs.
 */
public final class LogUploader {

    public static volatile boolean uploading;

    private LogUploader() {
    }
}
