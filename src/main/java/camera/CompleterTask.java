package camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Completes a future's completer when run: kind 0 sets it with no value, any other kind cancels it.
 */
public final class CompleterTask implements Runnable {

    public final CallbackToFutureAdapter.Completer completer;
    public final int kind;

    public CompleterTask(CallbackToFutureAdapter.Completer completer, int kind) {
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (kind == 0) {
            completer.set(null);
        } else {
            completer.setCancelled();
        }
    }
}
