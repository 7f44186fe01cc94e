package do_;

/** Tests one value (a predicate that may throw). */
public interface q_2<T> {
    boolean test(T t) throws Exception;
}
