package app.futures;

/** Told the outcome of a future: its value, or the error it failed with. */
public interface ResultCallback<V> {
    void onSuccess(V result);

    void onFailure(Throwable error);
}
