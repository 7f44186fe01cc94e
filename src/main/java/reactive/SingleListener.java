/*
 * Observer that receives a Disposable, then one success value or an error.
 */
package reactive;

import io.reactivex.rxjava3.disposables.Disposable;

public interface SingleListener<T> {


    void onSubscribe(Disposable d);

    void onSuccess(T t);
    void onError(Throwable e);
}
