/*
 * Terminal-only listener: either completion or an error with its cause.
 */
package reactive;

public interface ErrorCompleteListener<T> {
    void onComplete();
    void onError(Throwable e);
}
