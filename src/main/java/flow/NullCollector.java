/*
 * Collector whose emit always throws, since throwing null raises a NullPointerException.
 */
package flow;

import kotlin.Unit;
import coroutines.Continuation;

public final class NullCollector implements FlowCollector<Object> {

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        throw null;
    }
}
