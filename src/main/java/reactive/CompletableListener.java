/*
 * Listener for start, completion and error signals with no payloads.
 */
package reactive;

public interface CompletableListener {

    void onStart();



    void onComplete();



    void onError();
}
