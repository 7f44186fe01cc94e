package co;

/**
 * A handle on a running subscription that can be cancelled; usable wherever RxJava 2 takes a
 * Disposable.
 */
public interface b_2 extends io.reactivex.disposables.Disposable {

    /** Wraps an RxJava 2 disposable (returned as is when it already is one of these). */
    static b_2 of(final io.reactivex.disposables.Disposable disposable) {
        if (disposable instanceof b_2) {
            return (b_2) disposable;
        }
        return new b_2() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}
