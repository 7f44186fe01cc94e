package flow;

/**
 * Extends the raw Flow and FlowCollector, so their element types are unchecked.
 */
public interface MutableStateFlow<T> extends Flow, FlowCollector {

    /**
     * The current value of this state flow.
     */
    public void setValue(T value);

}
