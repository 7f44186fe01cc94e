package tasks;

/** Work that can be called off before it finishes. */
public interface Cancellable {
    void cancel();
}
