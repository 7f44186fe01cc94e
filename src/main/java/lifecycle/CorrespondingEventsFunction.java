package lifecycle;

import com.uber.autodispose.OutsideScopeException;

import app.contact.functional.o_2;

/**
 * Maps the current lifecycle event to the event that ends the scope; scopeCompletable rethrows
 * LifecycleEndedException.
 */
public interface CorrespondingEventsFunction<E> extends o_2<E, E> {
	@Override
	E apply(E event) throws OutsideScopeException;
}
