// Stand-in for the live-class SDK's internal event routing: typed event streams of one owner.
package com.baijiayun.livecore.utils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Every event posted here is delivered to the stream of its own class and of each of its
 * superclasses and interfaces; the last event of each type is kept.
 */
public class LPEventHub {
    /** Hub for events that arrive through static callbacks with no owner. */
    public static final LPEventHub GLOBAL = new LPEventHub();

    private final Map<Class<?>, Subject<Object>> subjects = new HashMap<>();
    private final Map<Class<?>, Object> latest = new HashMap<>();
    private final PublishSubject<Throwable> errors = PublishSubject.create();

    private synchronized Subject<Object> subject(Class<?> type) {
        Subject<Object> s = subjects.get(type);
        if (s == null) {
            s = PublishSubject.create().toSerialized();
            subjects.put(type, s);
        }
        return s;
    }

    /** Delivers an event to all observers of its type; null events are dropped. */
    public void post(Object event) {
        if (event == null) {
            return;
        }
        if (event instanceof Throwable) {
            errors.onNext((Throwable) event);
        }
        java.util.Set<Class<?>> types = new java.util.LinkedHashSet<>();
        collect(event.getClass(), types);
        for (Class<?> type : types) {
            synchronized (this) {
                latest.put(type, event);
            }
            subject(type).onNext(event);
        }
    }

    private static void collect(Class<?> c, java.util.Set<Class<?>> out) {
        if (c == null || c == Object.class || !out.add(c)) {
            return;
        }
        collect(c.getSuperclass(), out);
        for (Class<?> i : c.getInterfaces()) {
            collect(i, out);
        }
    }

    /** Events of the given type from now on. */
    @SuppressWarnings("unchecked")
    public <T> Observable<T> observe(Class<T> type) {
        return (Observable<T>) subject(type);
    }

    /** The last event of the given type, or null. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T last(Class<T> type) {
        return (T) latest.get(type);
    }

    public Observable<Throwable> errors() {
        return errors;
    }

    /** Errors with no owner are reported to the log. */
    public static void report(Throwable t) {
        if (t != null) {
            GLOBAL.post(t);
            System.err.println("live-core: " + t);
        }
    }
}
