package request;

/**
 * Hears of a finished http.HttpManager request (on the worker thread). Implementations override
 * onResponse or onResult; the manager calls onResponse, which by default hands over to onResult.
 */
public interface RequestCallback2 {
    default void onResponse(CallbackResult result) {
        onResult(result);
    }

    default void onResult(CallbackResult result) {
    }
}
