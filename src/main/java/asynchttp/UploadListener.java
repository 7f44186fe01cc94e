package asynchttp;

/** Hears of a finished upload (on the worker thread); uploadRequest.response holds the answer. */
public interface UploadListener {
    void onResponse(UploadRequest uploadRequest);
}
