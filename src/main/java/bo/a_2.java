package bo;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Scheduler;

/** The scheduler of the main (UI) thread. */
public final class a_2 {

    private static final Scheduler MAIN = AndroidSchedulers.mainThread();

    private a_2() {
    }

    public static Scheduler a() {
        return MAIN;
    }
}
