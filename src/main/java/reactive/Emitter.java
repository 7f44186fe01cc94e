package reactive;

/** Pushes items, an error or completion to the observer of a created zn.n_2 (the emitter p_2). */
public interface Emitter<T> extends zn.p_2<T> {
}
