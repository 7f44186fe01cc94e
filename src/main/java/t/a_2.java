package t;

/**
 * Maps one input to one output.
 */
public interface a_2<I, O> {
    O apply(I input);
}
