package flow;

import kotlin.Unit;
import coroutines.Continuation;

/**
 * Implemented by each consumer; emit also takes the continuation last.
 */
public interface FlowCollector<T> {
    /**
     * Collects the value emitted by the upstream flow.
     */
    Object emit(T value, Continuation<? super Unit> uCont);
}
