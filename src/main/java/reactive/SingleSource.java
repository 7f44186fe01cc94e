/*
 * Functional source that accepts one single-value listener.
 */
package reactive;

@FunctionalInterface
public interface SingleSource<T> {
    void subscribe(SingleListener<? super T> observer);
}
