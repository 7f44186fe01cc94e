/*
 * Provides an AutoDispose scope tied to an Android Lifecycle. lifecycle() emits the last event,
 * worked out from the current state by peekLifecycle, and then each later event reported by an
 * observer on the lifecycle. correspondingEvents() maps the last event to the event that ends the
 * scope. AutoDispose peeks the last event, applies that mapping to find the end event, and ends
 * the bound subscription when lifecycle() emits it. The two from factories differ only in the
 * mapping they supply.
 */
package rm;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.lifecycle.CorrespondingEventsFunction;
import com.uber.autodispose.lifecycle.LifecycleEndedException;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Scope of an Android lifecycle: subscriptions bound to it end at the given event, or (without
 * one) at the event that closes the current state (create/destroy, start/stop, resume/pause).
 */
public final class AndroidLifecycleScopeProvider implements LifecycleScopeProvider<Lifecycle.Event> {

    /**
     * Each start event maps to the event that closes its state. For example, a subscription made
     * while RESUMED peeks ON_RESUME and ends at ON_PAUSE. ON_PAUSE maps to ON_STOP because the
     * started state is still open after a pause.
     */
    private static final CorrespondingEventsFunction<Lifecycle.Event> DEFAULT_CORRESPONDING_EVENTS =
            new CorrespondingEventsFunction<Lifecycle.Event>() {
                @Override
                public Lifecycle.Event apply(Lifecycle.Event lastEvent) throws com.uber.autodispose.OutsideScopeException {
                    switch (lastEvent) {
                        case ON_CREATE:
                            return Lifecycle.Event.ON_DESTROY;
                        case ON_START:
                            return Lifecycle.Event.ON_STOP;
                        case ON_RESUME:
                            return Lifecycle.Event.ON_PAUSE;
                        case ON_PAUSE:
                            return Lifecycle.Event.ON_STOP;
                        case ON_STOP:
                        case ON_DESTROY:
                        default:
                            // ON_STOP, ON_DESTROY and anything else, such as ON_ANY, mean that no
                            // state is left to bind to. The exception tells AutoDispose that the
                            // scope has already ended.
                            throw new LifecycleEndedException("Lifecycle has ended! Last event was " + lastEvent);
                    }
                }
            };

    private final Lifecycle lifecycle;
    private final CorrespondingEventsFunction<Lifecycle.Event> boundaryResolver;

    private AndroidLifecycleScopeProvider(Lifecycle lifecycle, CorrespondingEventsFunction<Lifecycle.Event> boundaryResolver) {
        this.lifecycle = lifecycle;
        this.boundaryResolver = boundaryResolver;
    }

    /** Scope ending at the event that closes the owner's current state. */
    public static AndroidLifecycleScopeProvider from(LifecycleOwner owner) {
        return new AndroidLifecycleScopeProvider(owner.getLifecycle(), DEFAULT_CORRESPONDING_EVENTS);
    }

    /** Scope ending at untilEvent. */
    public static AndroidLifecycleScopeProvider from(LifecycleOwner owner, final Lifecycle.Event untilEvent) {
        // Ignores the last event and always answers untilEvent, so this resolver never throws
        // LifecycleEndedException, even after ON_STOP.
        return new AndroidLifecycleScopeProvider(owner.getLifecycle(), new CorrespondingEventsFunction<Lifecycle.Event>() {
            @Override
            public Lifecycle.Event apply(Lifecycle.Event event) {
                return untilEvent;
            }
        });
    }

    /** The last event, then each later one. */
    @Override
    public Observable<Lifecycle.Event> lifecycle() {
        Observable<Lifecycle.Event> events = Observable.create(new ObservableOnSubscribe<Lifecycle.Event>() {
            @Override
            public void subscribe(final ObservableEmitter<Lifecycle.Event> emitter) {
                // The first item comes from the current state, so a subscriber learns where the
                // lifecycle stands before any transition happens.
                Lifecycle.Event current = peekLifecycle();
                if (current != null) {
                    emitter.onNext(current);
                }
                // A one-element array gives the anonymous observer a mutable flag it can capture.
                // It is needed because addObserver reports catch-up events up to the current state
                // while it is registering the observer.
                final boolean[] registering = {true};
                final LifecycleEventObserver observer = new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        // Events replayed while the observer is being added are already covered
                        // by the first item.
                        if (!registering[0]) {
                            emitter.onNext(event);
                        }
                    }
                };
                lifecycle.addObserver(observer);
                // Cleared only after addObserver returns, so only real transitions that come later
                // reach the emitter.
                registering[0] = false;
                emitter.setCancellable(new io.reactivex.functions.Cancellable() {
                    @Override
                    public void cancel() {
                        // Observers are removed on the main thread. A disposal made on any other
                        // thread posts the removal there instead.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            lifecycle.removeObserver(observer);
                        } else {
                            AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                                @Override
                                public void run() {
                                    lifecycle.removeObserver(observer);
                                }
                            });
                        }
                    }
                });
            }
        });
        // A subscription made off the main thread is moved onto it, so that peekLifecycle and
        // addObserver run on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            events = events.subscribeOn(AndroidSchedulers.mainThread());
        }
        return events;
    }

    @Override
    public CorrespondingEventsFunction<Lifecycle.Event> correspondingEvents() {
        return boundaryResolver;
    }

    /** The last event the lifecycle went through, worked out from its current state. */
    @Override
    public Lifecycle.Event peekLifecycle() {
        // INITIALIZED counts as ON_CREATE, so under the default mapping a scope taken before
        // onCreate ends at ON_DESTROY. DESTROYED gives ON_DESTROY, which the default mapping
        // rejects.
        switch (lifecycle.getCurrentState()) {
            case INITIALIZED:
            case CREATED:
                return Lifecycle.Event.ON_CREATE;
            case STARTED:
                return Lifecycle.Event.ON_START;
            case RESUMED:
                return Lifecycle.Event.ON_RESUME;
            case DESTROYED:
            default:
                return Lifecycle.Event.ON_DESTROY;
        }
    }
}
