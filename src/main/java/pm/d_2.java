package pm;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.TestObserver;

/**
 * A stream bound to a scope: its subscriptions are disposed when the scope ends (an AutoDispose
 * ObservableSubscribeProxy whose subscribe calls hand back Disposables).
 */
public interface d_2<T> extends ObservableSubscribeProxy<T> {

    @Override
    Disposable subscribe();

    @Override
    Disposable subscribe(Consumer<? super T> onNext);

    @Override
    Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError);

    @Override
    Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete);

    @Override
    Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete,
            Consumer<? super io.reactivex.disposables.Disposable> onSubscribe);

    /** A converter (for Observable.as) that binds the stream to the scope of the provider. */
    static <T> ObservableConverter<T, d_2<T>> converter(final ScopeProvider provider) {
        return new ObservableConverter<T, d_2<T>>() {
            @Override
            public d_2<T> apply(Observable<T> upstream) {
                return new Proxy<>(upstream.as(AutoDispose.<T>autoDisposable(provider)));
            }
        };
    }

    /** Hands the calls to AutoDispose's proxy. */
    final class Proxy<T> implements d_2<T> {
        private final ObservableSubscribeProxy<T> proxy;

        public Proxy(ObservableSubscribeProxy<T> proxy) {
            this.proxy = proxy;
        }

        @Override
        public Disposable subscribe() {
            return proxy.subscribe();
        }

        @Override
        public Disposable subscribe(Consumer<? super T> onNext) {
            return proxy.subscribe(onNext);
        }

        @Override
        public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
            return proxy.subscribe(onNext, onError);
        }

        @Override
        public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
            return proxy.subscribe(onNext, onError, onComplete);
        }

        @Override
        public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete,
                Consumer<? super io.reactivex.disposables.Disposable> onSubscribe) {
            return proxy.subscribe(onNext, onError, onComplete, onSubscribe);
        }

        @Override
        public void subscribe(Observer<? super T> observer) {
            proxy.subscribe(observer);
        }

        @Override
        public <E extends Observer<? super T>> E subscribeWith(E observer) {
            return proxy.subscribeWith(observer);
        }

        @Override
        public TestObserver<T> test() {
            return proxy.test();
        }

        @Override
        public TestObserver<T> test(boolean dispose) {
            return proxy.test(dispose);
        }
    }
}
