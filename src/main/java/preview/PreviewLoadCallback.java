package preview;

/** Told when a preview page's image starts and finishes loading (to show and hide a spinner). */
public interface PreviewLoadCallback {

    void onLoadStarted();

    void onLoadFinished();
}
