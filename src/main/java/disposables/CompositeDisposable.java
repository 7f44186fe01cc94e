/*
 * Holds disposables and disposes them all at once; after that, anything added is disposed
 * immediately. The volatile flag is read first without locking, then checked again inside
 * synchronized blocks, so the list is only read or changed under this object's monitor while it is
 * live.
 */
package disposables;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.ui2.CommonUtils;
import core.Disposable;

public final class CompositeDisposable implements Disposable, DisposableContainer
{
    /**
     * Created lazily on the first add and set to null on dispose; duplicates are kept, and each
     * copy is disposed.
     */
    public LinkedList disposables;

    public volatile boolean disposed;

    @Override
    public final boolean removeAndDispose(Disposable d)
    {
        // Only an item still in the list is disposed; an absent item, or a container that is
        // already disposed, returns false.
        if (remove(d))
        {
            d.dispose();
            return true;
        }
        return false;
    }

    @Override
    public final boolean add(Disposable disposable)
    {
        if (!disposed) {
            synchronized (this) {
                if (!disposed)
                {
                    LinkedList set = this.disposables;
                    if (set == null)
                    {
                        set = new LinkedList();
                        this.disposables = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // Reached only once the container is disposed, so a late item is released rather than
        // kept.
        disposable.dispose();
        return false;
    }

    @Override
    public final boolean remove(Disposable d) {
        if (d == null) throw new NullPointerException("Disposable item is null");
        if (disposed) return false;
        synchronized (this)
        {
            if (disposed)
                return false;
            LinkedList set = disposables;
            if (set != null && set.remove(d))
                return true;
        }
        return false;
    }

    @Override
    public final void dispose()
    {
        if (disposed) return;
        LinkedList set;
        synchronized (this)
        {
            if (disposed) return;
            disposed = true;
            // The list is detached under the lock and its items are disposed after the lock is
            // released, so dispose code runs without this monitor held.
            set = disposables;
            disposables = null;
        }

        if (set != null)
        {
            // Every item is disposed even if some throw; a single error is rethrown through
            // ExceptionHelper.wrapOrThrow, and several are grouped in a CompositeException.
            List<Throwable> errors = null;
            for (Object aDisposable : set)
                try { ((Disposable) aDisposable).dispose(); }
                catch (Throwable ex) { CommonUtils.rethrowFatalError(ex); (errors == null ? (errors = new ArrayList<>()) : errors).add(ex); }
            if (errors != null) {
                if (errors.size() == 1) throw ExceptionHelper.wrapOrThrow(errors.get(0));
                throw new CompositeException(errors);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
