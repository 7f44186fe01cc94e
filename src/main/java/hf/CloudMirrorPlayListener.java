package hf;

/** The cloud-mirror player's callbacks: an error code ends the session. */
public class CloudMirrorPlayListener {
    /** Told the error code when connecting the TV through the cloud fails. */
    public interface ErrorCallback extends DaPlayListener {
        void onError(int code);
    }

    public volatile int lastError;

    /** An error callback that keeps the last code on this listener. */
    public ErrorCallback errorCallback() {
        return new ErrorCallback() {
            @Override
            public void onError(int code) {
                lastError = code;
            }
        };
    }
}
