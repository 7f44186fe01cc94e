package io;

import io.reactivex.CompletableObserver;
import io.reactivex.internal.disposables.EmptyDisposable;

/** A completable that fails at once with the given error. */
public final class b_2 extends io.reactivex.Completable {

    private final Throwable error;

    public b_2(Throwable error) {
        this.error = error;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        EmptyDisposable.error(error, observer);
    }
}
