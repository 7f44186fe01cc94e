/*
 * Defers an error report: run passes the stored code, message and throwable to the listener nested
 * in the callback, so the report can be posted to whatever thread runs it.
 */
package app.callbacks2;

public final class ErrorCallbackRunnable implements Runnable {
    public final androidx.camera.core.o_2.g_2 callback;
    public final int errorCode;
    public final String errorMessage;
    public final Throwable throwable;

    public ErrorCallbackRunnable(androidx.camera.core.o_2.g_2 callback, int i, String str, Throwable th) {
        this.callback = callback;
        this.errorCode = i;
        this.errorMessage = str;
        this.throwable = th;
    }

    @Override
    public final void run() {
        this.callback.b.b(this.errorCode, this.errorMessage, this.throwable);
    }
}
