/*
 * Callback that receives a Disposable handed over by the caller.
 */
package disposables;

import core.Disposable;

public interface DisposableConsumer
{
    void accept(Disposable d);
}
