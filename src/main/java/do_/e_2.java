package do_;

/** Maps one value to another (a function that may throw). */
public interface e_2<T, R> {
    R apply(T t) throws Exception;
}
