package zn;

/** The emitter handed to a q_2 when an n_2 built with create is subscribed. */
public interface p_2<T> extends io.reactivex.ObservableEmitter<T> {
}
