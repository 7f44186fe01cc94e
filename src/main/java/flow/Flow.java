package flow;

import kotlin.Unit;
import coroutines.Continuation;

/**
 * The continuation is the extra last argument of this suspending-style call.
 */
public interface Flow<T> {
    /**
     * Collects this flow into the given [collector].
     */
    Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> uCont);

}
