package util;

/** Takes one value (a surface request's result, a configured callback's input). */
public interface ValueConsumer<T> {
    void accept(T value);
}
