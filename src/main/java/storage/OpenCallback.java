package storage;

/** Opening of a stored file. */
public final class OpenCallback {

    private OpenCallback() {
    }

    /** Marks a type that opens stored files (callers add no members). */
    public interface Listener {
    }
}
