package fp;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/** Errors that cannot be delivered to a subscriber go to RxJava 3's global error handler. */
public final class ErrorHandler {

    private ErrorHandler() {
    }

    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
