package flow;

import kotlinx.coroutines.flow.AbstractFlow;

import kotlin.Unit;
import coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FlowBuilder<T> extends AbstractFlow<T> {

    public final Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object> block;


    public FlowBuilder(Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        // The double cast only drops the wildcards; block is stored as given, with no copy or
        // check.
        this.block = (Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object>) (Function2) block;
    }
}
