package app.logupload;

/**
 * Told the result code of a log upload (the server's "code", -1 for an unreadable answer, 5 when
 * there was no file to send).
 */
public interface UploadCallback {
    void onResult(int code);
}
