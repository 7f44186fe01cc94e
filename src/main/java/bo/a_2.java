package bo;

import io.reactivex.android.schedulers.AndroidSchedulers;

import zn.v_2;

/** The scheduler of the main (UI) thread. */
public final class a_2 {

    private static final v_2 MAIN = new v_2(AndroidSchedulers.mainThread());

    private a_2() {
    }

    public static v_2 a() {
        return MAIN;
    }
}
