package reactive;

/** Pushes items, an error or completion to the observer of a created Observable (an ObservableEmitter). */
public interface Emitter<T> extends io.reactivex.ObservableEmitter<T> {
}
