package reactive;

/** Pushes items, an error or completion to the observer of a created zn.n_2 (an ObservableEmitter). */
public interface Emitter<T> extends io.reactivex.ObservableEmitter<T> {
}
