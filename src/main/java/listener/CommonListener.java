package listener;

/** Maps one value to another (a function). */
public interface CommonListener<T, R> {
    R apply(T value);
}
