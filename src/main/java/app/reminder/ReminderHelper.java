package app.reminder;

/**
 * Course reminders kept in the device calendar; listeners are told of reminder changes.
 */
public final class ReminderHelper {

    private ReminderHelper() {
    }

    /** Marks an object that listens to reminder changes. */
    public interface ReminderListener {
    }
}
