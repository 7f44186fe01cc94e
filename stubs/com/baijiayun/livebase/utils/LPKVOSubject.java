// Stand-in for the live-class SDK's observable value (com.baijiayun.livebase.utils.LPKVOSubject).
package com.baijiayun.livebase.utils;

import java.util.ArrayList;
import java.util.List;

/** One value with listeners that are told each time it changes. */
public class LPKVOSubject<T> {
    private T parameter;
    private final List<OnParameterChangedListener<T>> listeners = new ArrayList<>();

    public LPKVOSubject() {
    }

    public LPKVOSubject(T parameter) {
        this.parameter = parameter;
    }

    public T getParameter() {
        return parameter;
    }

    /** Stores the value and tells every listener when it differs from the one held. */
    public void setParameter(T parameter) {
        boolean changed = this.parameter == null ? parameter != null : !this.parameter.equals(parameter);
        this.parameter = parameter;
        if (changed) {
            List<OnParameterChangedListener<T>> copy;
            synchronized (listeners) {
                copy = new ArrayList<>(listeners);
            }
            for (OnParameterChangedListener<T> l : copy) {
                a(this, l);
            }
        }
    }

    public void addOnParameterChangedListener(OnParameterChangedListener<T> listener) {
        synchronized (listeners) {
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void removeOnParameterChangedListener(OnParameterChangedListener<T> listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /** Tells one listener the subject's current value. */
    public static <T> Object a(LPKVOSubject<T> subject, OnParameterChangedListener<T> listener) {
        if (subject != null && listener != null) {
            listener.onParameterChanged(subject.parameter);
        }
        return null;
    }

    public interface OnParameterChangedListener<T> {
        void onParameterChanged(T parameter);
    }
}
