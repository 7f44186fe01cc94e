/*
 * Maps a lifecycle event to the event scopeCompletable waits for, and may throw
 * OutsideScopeException.
 */
package lifecycle;

import com.uber.autodispose.OutsideScopeException;
import io.reactivex.functions.Function;


public interface CorrespondingEventsFunction<E> extends Function<E, E> {
	@Override
	E apply(E event) throws OutsideScopeException;
}
