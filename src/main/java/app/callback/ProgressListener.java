package app.callback;

/** Told while a download of T makes progress. */
public interface ProgressListener<T> {
    void onProgress();
}
