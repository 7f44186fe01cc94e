package lifecycle;

import pm.e_2;

import zn.n_2;

/**
 * A null from peekLifecycle means not started; scopeCompletable then throws
 * LifecycleNotStartedException.
 */
public interface LifecycleProvider<E> extends e_2 {
	n_2<E> lifecycle();

	CorrespondingEventsFunction<E> correspondingEvents();

	E peekLifecycle();
}
