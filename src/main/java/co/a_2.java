package co;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;

/**
 * A group of disposables that are disposed together. Once the group itself is disposed, every
 * disposable added later is disposed at once.
 */
public final class a_2 implements b_2, DisposableContainer {

    private Set<Disposable> resources;
    private volatile boolean disposed;

    public a_2() {
    }

    /** Adds a disposable; returns false (and disposes it) when this group is already disposed. */
    @Override
    public boolean add(Disposable d) {
        return b(d);
    }

    public boolean b(Disposable d) {
        if (d == null) {
            throw new NullPointerException("disposable is null");
        }
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    if (resources == null) {
                        resources = new LinkedHashSet<>();
                    }
                    resources.add(d);
                    return true;
                }
            }
        }
        d.dispose();
        return false;
    }

    /** Removes and disposes one disposable. */
    @Override
    public boolean remove(Disposable d) {
        if (delete(d)) {
            d.dispose();
            return true;
        }
        return false;
    }

    /** Removes one disposable without disposing it. */
    @Override
    public boolean delete(Disposable d) {
        if (d == null || disposed) {
            return false;
        }
        synchronized (this) {
            return !disposed && resources != null && resources.remove(d);
        }
    }

    /** Disposes every disposable held so far and empties the group; the group stays usable. */
    public void d() {
        if (disposed) {
            return;
        }
        Set<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            set = resources;
            resources = null;
        }
        disposeAll(set);
    }

    public int size() {
        synchronized (this) {
            return resources == null ? 0 : resources.size();
        }
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        Set<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = resources;
            resources = null;
        }
        disposeAll(set);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    private static void disposeAll(Set<Disposable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        for (Disposable d : set) {
            try {
                d.dispose();
            } catch (Throwable e) {
                if (errors == null) {
                    errors = new ArrayList<>();
                }
                errors.add(e);
            }
        }
        if (errors != null) {
            if (errors.size() == 1 && errors.get(0) instanceof RuntimeException) {
                throw (RuntimeException) errors.get(0);
            }
            RuntimeException error = new RuntimeException("Disposing the group failed");
            for (Throwable e : errors) {
                error.addSuppressed(e);
            }
            throw error;
        }
    }
}
