// Stand-in for the live-class SDK (com.baijiayun.livecore.utils): a stream that also holds its current value.
package com.baijiayun.livecore.utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.subjects.BehaviorSubject;

public class LPRxValueSubject<T> extends Observable<T> {
    private final BehaviorSubject<T> subject;

    public LPRxValueSubject() {
        subject = BehaviorSubject.create();
    }

    public LPRxValueSubject(T initial) {
        subject = BehaviorSubject.createDefault(initial);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }

    public void onNext(T value) {
        subject.onNext(value);
    }

    /** The current value, or null before the first one. */
    public T c() {
        return subject.getValue();
    }
}
