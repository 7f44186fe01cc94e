package nn;

/** Called with the result of a permission request (the granted or the denied permissions). */
public interface a_2<T> {
    void e(T data);
}
