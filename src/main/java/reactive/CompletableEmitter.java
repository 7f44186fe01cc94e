/*
 * Emitter that signals start, completion or error, all without arguments.
 */
package reactive;

public interface CompletableEmitter<T> {
    void onStart();

    void onComplete();

    void onError();
}
