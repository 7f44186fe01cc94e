/*
 * Emitter for one success value or an error, with a cancellable hook.
 */
package reactive;

import wo.Cancellable;

public interface CancellableEmitter<T> {

    void onSuccess(T t);

    boolean tryOnError(Throwable t);

    void setCancellable(Cancellable c);
}
