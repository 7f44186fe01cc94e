package zn;

/** Source code of an n_2 built with create: called once per subscriber with its emitter. */
public interface q_2<T> {
    void subscribe(p_2<T> emitter) throws Exception;
}
