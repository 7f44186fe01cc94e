package reactive;

/** Source code of a zn.n_2 built with create, taking the emitter under its plain name. */
public interface Subscribable<T> {
    void subscribe(Emitter<T> emitter) throws Exception;
}
