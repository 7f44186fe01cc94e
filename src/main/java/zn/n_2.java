package zn;

import java.util.concurrent.TimeUnit;

import reactive.Subscribable;
import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

/**
 * A stream of items that is pushed to each subscriber. The operators hand the work to RxJava 2
 * (each n_2 is an ObservableSource), so these streams mix with RxJava's.
 */
public abstract class n_2<T> implements ObservableSource<T> {

    /** Delivers this stream to the given observer. */
    public abstract void subscribeActual(Observer<? super T> observer);

    @Override
    public final void subscribe(Observer<? super T> observer) {
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        subscribeActual(observer);
    }

    /** This stream as an RxJava 2 Observable. */
    public final Observable<T> toObservable() {
        return Observable.wrap(this);
    }

    /** An RxJava 2 stream (or any source) as an n_2. */
    public static <T> n_2<T> wrap(final ObservableSource<T> source) {
        if (source instanceof n_2) {
            return (n_2<T>) source;
        }
        if (source == null) {
            throw new NullPointerException("source is null");
        }
        return new n_2<T>() {
            @Override
            public void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    // ---- sources ----

    public static <T> n_2<T> create(final io.reactivex.ObservableOnSubscribe<T> source) {
        if (source == null) {
            throw new NullPointerException("source is null");
        }
        return wrap(Observable.create(new io.reactivex.ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> emitter) throws Exception {
                source.subscribe(new EmitterAdapter<>(emitter));
            }
        }));
    }

    public static <T> n_2<T> create(final Subscribable<T> source) {
        if (source == null) {
            throw new NullPointerException("source is null");
        }
        return wrap(Observable.create(new io.reactivex.ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> emitter) throws Exception {
                source.subscribe(new EmitterAdapter<>(emitter));
            }
        }));
    }

    public static n_2<Long> interval(long period, TimeUnit unit) {
        return wrap(Observable.interval(period, unit));
    }

    public static n_2<Long> interval(long initialDelay, long period, TimeUnit unit) {
        return wrap(Observable.interval(initialDelay, period, unit));
    }

    public static n_2<Long> interval(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        return wrap(Observable.interval(initialDelay, period, unit, scheduler));
    }

    public static n_2<Long> timer(long delay, TimeUnit unit) {
        return wrap(Observable.timer(delay, unit));
    }

    public static <T> n_2<T> just(T item) {
        return wrap(Observable.just(item));
    }

    public static <T> n_2<T> fromIterable(Iterable<? extends T> source) {
        return wrap(Observable.<T>fromIterable(source));
    }

    public static <T> n_2<T> empty() {
        return wrap(Observable.<T>empty());
    }

    public static <T> n_2<T> error(Throwable error) {
        return wrap(Observable.<T>error(error));
    }

    // ---- operators ----

    public final n_2<T> delay(long delay, TimeUnit unit) {
        return wrap(toObservable().delay(delay, unit));
    }

    public final n_2<T> observeOn(Scheduler scheduler) {
        return wrap(toObservable().observeOn(scheduler));
    }

    public final n_2<T> subscribeOn(Scheduler scheduler) {
        return wrap(toObservable().subscribeOn(scheduler));
    }

    public final n_2<T> filter(Predicate<? super T> predicate) {
        return wrap(toObservable().filter(predicate));
    }

    public final <R> n_2<R> map(Function<? super T, ? extends R> mapper) {
        return wrap(toObservable().map(mapper));
    }

    public final <R> n_2<R> flatMap(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return wrap(toObservable().flatMap(mapper));
    }

    public final n_2<T> skip(long count) {
        return wrap(toObservable().skip(count));
    }

    public final n_2<T> take(long count) {
        return wrap(toObservable().take(count));
    }

    /** Passes items on up to and including the first one the predicate accepts, then completes. */
    public final n_2<T> takeUntil(final Predicate<? super T> stopPredicate) {
        if (stopPredicate == null) {
            throw new NullPointerException("stopPredicate is null");
        }
        return wrap(toObservable().takeUntil(new Predicate<T>() {
            @Override
            public boolean test(T t) throws Exception {
                return stopPredicate.test(t);
            }
        }));
    }

    /** Drops every item and passes on only the completion or the error. */
    public final io.reactivex.Completable ignoreElements() {
        return toObservable().ignoreElements();
    }

    public final <R> n_2<R> compose(io.reactivex.ObservableTransformer<? super T, ? extends R> composer) {
        return wrap((ObservableSource<R>) ((io.reactivex.ObservableTransformer) composer).apply(toObservable()));
    }

    public final <R> R as(ObservableConverter<T, ? extends R> converter) {
        return converter.apply(toObservable());
    }

    // ---- subscribing ----

    public final Disposable subscribe() {
        return subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }

    public final Disposable subscribe(Consumer<? super T> onNext) {
        return subscribe(onNext, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }

    public final Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(onNext, onError, Functions.EMPTY_ACTION);
    }

    public final Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        return toObservable().subscribe(onNext, onError, onComplete);
    }

    /** Hands an RxJava 2 emitter to sources that take the app's emitter types. */
    static final class EmitterAdapter<T> implements reactive.Emitter<T> {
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
