package hp;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Scheduler;

/** Shared schedulers: a computation pool, an io pool and one that starts a new thread each time. */
public final class a_2 {

    public static final Scheduler a = Schedulers.computation();
    public static final Scheduler b = Schedulers.io();
    public static final Scheduler c = Schedulers.newThread();

    private a_2() {
    }
}
