package nn;

/** Called with the result of a permission request (the granted or the denied permissions). */
public interface PermissionAction<T> {
    void e(T data);
}
