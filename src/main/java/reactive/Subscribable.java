package reactive;

import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

/**
 * Source code of an Observable built with create, taking the emitter under its plain name: the
 * ObservableEmitter that create hands over is passed on as an Emitter.
 */
public interface Subscribable<T> extends io.reactivex.ObservableOnSubscribe<T> {
    void subscribe(Emitter<T> emitter) throws Exception;

    @Override
    default void subscribe(ObservableEmitter<T> emitter) throws Exception {
        subscribe(new EmitterAdapter<>(emitter));
    }

    /** Hands an RxJava 2 emitter to sources that take the app's emitter types. */
    final class EmitterAdapter<T> implements Emitter<T> {
        final ObservableEmitter<T> actual;

        EmitterAdapter(ObservableEmitter<T> actual) {
            this.actual = actual;
        }

        @Override
        public void setDisposable(Disposable d) {
            actual.setDisposable(d);
        }

        @Override
        public void setCancellable(Cancellable c) {
            actual.setCancellable(c);
        }

        @Override
        public boolean isDisposed() {
            return actual.isDisposed();
        }

        @Override
        public ObservableEmitter<T> serialize() {
            return actual.serialize();
        }

        @Override
        public boolean tryOnError(Throwable t) {
            return actual.tryOnError(t);
        }

        @Override
        public void onNext(T value) {
            actual.onNext(value);
        }

        @Override
        public void onError(Throwable error) {
            actual.onError(error);
        }

        @Override
        public void onComplete() {
            actual.onComplete();
        }
    }
}
