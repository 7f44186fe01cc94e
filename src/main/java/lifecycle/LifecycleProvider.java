/*
 * Supplies a lifecycle event stream, the event mapping, and the latest event, which
 * scopeCompletable requires to be non-null.
 */
package lifecycle;

import com.uber.autodispose.ScopeProvider;

import io.reactivex.Observable;

public interface LifecycleProvider<E> extends ScopeProvider {
	Observable<E> lifecycle();

	CorrespondingEventsFunction<E> correspondingEvents();

	E peekLifecycle();
}
