package app.room;

/**
 * The change-tracking state of a database: initialized once the tracking triggers are set up, and
 * a buffer of per-table trigger flags with needsSync telling that the flags must be written again.
 * Resetting clears both, so the next sync reinstalls the triggers.
 */
public final class ProcessingState {
    public boolean initialized;
    public final ProcessingBuffer buffer;

    public ProcessingState(int tableCount) {
        this.buffer = new ProcessingBuffer(tableCount);
    }

    /** One flag per tracked table; guarded by its own lock, taken after the state's. */
    public static final class ProcessingBuffer {
        public final boolean[] flags;
        public boolean needsSync;

        public ProcessingBuffer(int tableCount) {
            this.flags = new boolean[tableCount];
        }
    }
}
