/*
 * Static RxJava helpers for Android views, all forwarded to one Companion instance. They turn view
 * clicks into an Observable of view ids, dispose a Disposable only when needed, forward errors to
 * emitters that are still active, and build transformers that subscribe on the io scheduler and
 * deliver on the main thread. With a click observable, subscribing sets the view's click listener;
 * disposing the subscription clears it again.
 */
package com.baijiayun.bjyutils.reactivex;

import android.view.View;

import com.baijiayun.bjyutils.kt.UtilsKt;

import io.reactivex.Scheduler;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.flowable.FlowableCreate;
import io.reactivex.internal.operators.flowable.FlowableSubscribeOn;

import io.reactivex.schedulers.Schedulers;
import java.util.Objects;

import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;

public final class RxUtils {

    /**
     * Single instance; the static methods at the bottom forward to it.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        public final Observable<Integer> clicks(View view) {
            // Each call returns a new observable. Nothing is attached until someone subscribes.
            return new ViewClickObservable(view);
        }

        public final void dispose(Disposable disposable) {
            // Null-safe, and calling it again on an already disposed value does nothing.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        public final void onError(ObservableEmitter<?> emitter, Throwable throwable) {
            // An error sent to a disposed emitter is dropped. A null throwable throws
            // NullPointerException only when the emitter is still active.
            if (!emitter.isDisposed()) {
                Objects.requireNonNull(throwable);
                emitter.onError(throwable);
            }
        }

        public final <T> FlowableTransformer<T, T> flowableIO2Main() {
            return upstream -> {
                // subscribe on the io scheduler, observe on the main thread
                Scheduler scheduler = Schedulers.io();
                if (scheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }
                // Matches the choice Flowable.subscribeOn makes by default: downstream requests
                // are also moved to the io worker, except for sources built with Flowable.create,
                // where they stay on the calling thread.
                boolean requestOn = !(upstream instanceof FlowableCreate);
                return new FlowableSubscribeOn<>(upstream, scheduler, requestOn).observeOn(AndroidSchedulers.mainThread());
            };
        }

        public final <T> ObservableTransformer<T, T> observableIO2Main() {
            return upstream -> {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            };
        }
    }

    public static final class ViewClickObservable extends Observable<Integer> {

        private final View view;

        public ViewClickObservable(View view) {
            this.view = view;
        }

        @Override
        public void subscribeActual(Observer<? super Integer> observer) {
            // Subscription goes ahead only when UtilsKt.checkMainThread accepts the observer;
            // otherwise no listener is set.
            if (UtilsKt.checkMainThread(observer)) {

                Listener listener = new Listener(view, observer);
                // onSubscribe comes before the listener is set, so the observer can dispose before
                // any click is delivered.
                observer.onSubscribe(listener);
                // Replaces any click listener the view already had, including one from an earlier
                // subscription.
                view.setOnClickListener(listener);
            }
        }

        /**
         * Both the disposable and the click handler for one subscription. MainThreadDisposable
         * runs onDispose on the main thread.
         */
        public static final class Listener extends MainThreadDisposable implements View.OnClickListener {

            private final View view;
            private final Observer<? super Integer> observer;

            public Listener(View view, Observer<? super Integer> observer) {
                super();
                this.view = view;
                this.observer = observer;
            }

            @Override
            public void onClick(View v) {
                if (!isDisposed()) {
                    // Emits the id of the clicked view; clicks after disposal are ignored.
                    observer.onNext(v.getId());
                }
            }

            @Override
            public void onDispose() {
                // Removing the listener drops the view's reference to the observer, so the
                // observer can be released.
                this.view.setOnClickListener(null);
            }
        }
    }

    /**
     * These static forwarders give plain Java callers direct access to the Companion methods.
     */
    public static final void dispose(Disposable disposable) {
        Companion.dispose(disposable);
    }

    public static final Observable<Integer> clicks(View view) {
        return Companion.clicks(view);
    }

    public static final void onError(ObservableEmitter<?> emitter, Throwable throwable) {
        Companion.onError(emitter, throwable);
    }

    public static final <T> FlowableTransformer<T, T> flowableIO2Main() {
        return Companion.flowableIO2Main();
    }

    public static final <T> ObservableTransformer<T, T> observableIO2Main() {
        return Companion.observableIO2Main();
    }

}
