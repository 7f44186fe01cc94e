package zn;

import co.b_2;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * A stream that only completes or fails. Work is handed to RxJava 2 (each a_2 is a
 * CompletableSource).
 */
public abstract class a_2 implements CompletableSource {

    /** Delivers this stream to the given observer. */
    public abstract void subscribeActual(CompletableObserver observer);

    @Override
    public final void subscribe(CompletableObserver observer) {
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        subscribeActual(observer);
    }

    public final Completable toCompletable() {
        return Completable.wrap(this);
    }

    public static a_2 wrap(final CompletableSource source) {
        if (source instanceof a_2) {
            return (a_2) source;
        }
        if (source == null) {
            throw new NullPointerException("source is null");
        }
        return new a_2() {
            @Override
            public void subscribeActual(CompletableObserver observer) {
                source.subscribe(observer);
            }
        };
    }

    public final b_2 subscribe(Action onComplete, Consumer<? super Throwable> onError) {
        return b_2.of(toCompletable().subscribe(onComplete, onError));
    }
}
