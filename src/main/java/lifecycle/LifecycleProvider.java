package lifecycle;

import com.uber.autodispose.ScopeProvider;

import zn.n_2;

/**
 * A null from peekLifecycle means not started; scopeCompletable then throws
 * LifecycleNotStartedException.
 */
public interface LifecycleProvider<E> extends ScopeProvider {
	n_2<E> lifecycle();

	CorrespondingEventsFunction<E> correspondingEvents();

	E peekLifecycle();
}
