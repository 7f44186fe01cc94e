/*
 * Adapts a suspending block written against this package's FlowCollector and Continuation to
 * kotlinx's AbstractFlow. Each collection runs the block once, with adapters forwarding its
 * emissions and resumption to the real collector and continuation.
 */
package flow;

import kotlinx.coroutines.flow.AbstractFlow;

import kotlin.Unit;
import coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FlowBuilder<T> extends AbstractFlow<T> {

    public final Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object> block;


    public FlowBuilder(Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        // The unchecked cast only drops the wildcards; the block is only ever invoked with these
        // exact argument types.
        this.block = (Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object>) (Function2) block;
    }

    /** Runs block with the collector and continuation seen through this package's own interfaces. */
    @Override
    public Object collectSafely(final kotlinx.coroutines.flow.FlowCollector<? super T> collector,
            final kotlin.coroutines.Continuation<? super Unit> continuation) {
        // Each emitted value goes straight to the kotlinx collector, together with the
        // continuation the block supplies.
        FlowCollector<T> own = new FlowCollector<T>() {
            @Override
            public Object emit(T value, Continuation<? super Unit> uCont) {
                return collector.emit(value, uCont);
            }
        };
        Continuation<Unit> resume = new Continuation<Unit>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
        // The block's return value is passed back unchanged to the caller of collectSafely.
        return block.invoke(own, resume);
    }
}
