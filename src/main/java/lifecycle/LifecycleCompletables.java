package lifecycle;

import app.listeners.ActionListenerAdapter;

import com.uber.autodispose.OutsideScopeException;
import com.uber.autodispose.lifecycle.LifecycleEndedException;
import com.uber.autodispose.lifecycle.LifecycleNotStartedException;


import app.callbacks2.CallbackDispatcher;
import app.compare.ValueComparator;

import io.reactivex.Completable;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

public final class LifecycleCompletables {
	public static final ValueComparator sameValueFilter = new ValueComparator(1);

	/**
	 * Returns a completable that finishes when the lifecycle emits the end event mapped from the
	 * current one. A null current event throws, and a LifecycleEndedException is rethrown. Any
	 * other mapping error is returned as a completable that fails with it (Completable.error).
	 */
	public static io.reactivex.Completable scopeCompletable(LifecycleProvider lifecycleProvider) throws OutsideScopeException {
		Object current = lifecycleProvider.peekLifecycle();
		Object mapped;
		final CorrespondingEventsFunction<Object> function = lifecycleProvider.correspondingEvents();
		if (current == null) {
			throw new LifecycleNotStartedException();
		}
		try {
			mapped = function.apply(current);
		} catch (Exception error) {
			if (error instanceof LifecycleEndedException) {
				throw error;
			}
			return Completable.error(error);
		}
		Observable<Object> completeAt = lifecycleProvider.lifecycle();
		ValueComparator predicate = null;
		// Comparable end events are matched through sameValueFilter, and all others through
		// ActionListenerAdapter.
		if (mapped instanceof Comparable) {
			predicate = sameValueFilter;
		}
		final Predicate stopMatcher;
		if (predicate != null) {
			stopMatcher = new CallbackDispatcher(11, predicate, mapped);
		} else {
			stopMatcher = new ActionListenerAdapter(mapped, 27);
		}
		// skip(1) drops the first emission so it cannot end the scope at once.
		final Observable<Object> stop = completeAt.skip(1L);
		final Observable<Object> stopWhen = stop.takeUntil(stopMatcher);
		// Only completion or an error is passed on, never the events.
		return stopWhen.ignoreElements();
	}
}
