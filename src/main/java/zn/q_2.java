package zn;

/** Source code of an n_2 built with create: called once per subscriber with its emitter. */
public interface q_2<T> {
    void subscribe(io.reactivex.ObservableEmitter<T> emitter) throws Exception;
}
