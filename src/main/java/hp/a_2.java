package hp;

import io.reactivex.schedulers.Schedulers;

import zn.v_2;

/** Shared schedulers: a computation pool, an io pool and one that starts a new thread each time. */
public final class a_2 {

    public static final v_2 a = new v_2(Schedulers.computation());
    public static final v_2 b = new v_2(Schedulers.io());
    public static final v_2 c = new v_2(Schedulers.newThread());

    private a_2() {
    }
}
