/*
 * Observer that receives a Disposable on subscribe, then completion or an error.
 */
package reactive;

import io.reactivex.rxjava3.disposables.Disposable;

public interface DisposableListener<T> {


    void onSubscribe(Disposable d);

    void onComplete();
    void onError(Throwable e);
}
