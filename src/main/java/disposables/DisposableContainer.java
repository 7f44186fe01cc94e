/*
 * Contract for holding Disposables: add, remove, or remove and dispose.
 */
package disposables;

import core.Disposable;

public interface DisposableContainer
{
    boolean add(Disposable d);
    boolean remove(Disposable d);
    boolean removeAndDispose(Disposable d);
}
