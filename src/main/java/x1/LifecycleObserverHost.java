package x1;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Observes a lifecycle with one method per event (onCreate ... onDestroy), each told the owner;
 * the events arrive through onStateChanged (an androidx DefaultLifecycleObserver).
 */
public interface LifecycleObserverHost extends LifecycleEventObserver {
    default void onCreate(LifecycleOwner owner) {
    }

    default void onStart(LifecycleOwner owner) {
    }

    default void onResume(LifecycleOwner owner) {
    }

    default void onPause(LifecycleOwner owner) {
    }

    default void onStop(LifecycleOwner owner) {
    }

    default void onDestroy(LifecycleOwner owner) {
    }

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE: onCreate(source); break;
            case ON_START: onStart(source); break;
            case ON_RESUME: onResume(source); break;
            case ON_PAUSE: onPause(source); break;
            case ON_STOP: onStop(source); break;
            case ON_DESTROY: onDestroy(source); break;
            default: break;
        }
    }
}
