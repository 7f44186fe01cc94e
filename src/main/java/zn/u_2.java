package zn;

/** Receives the items, the error or the completion of an n_2; an RxJava 2 Observer. */
public interface u_2<T> extends io.reactivex.Observer<T> {
}
