package util;

/** Takes one value handed over by a player callback (a sign-in answer, a drag of the controller). */
public interface Consumer<T> {
    void accept(T value);
}
