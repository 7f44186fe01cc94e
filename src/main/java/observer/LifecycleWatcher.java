package observer;

import androidx.lifecycle.LifecycleObserver;

/** An observer of a lifecycle whose @OnLifecycleEvent methods are called at those events. */
public interface LifecycleWatcher extends LifecycleObserver {
}
