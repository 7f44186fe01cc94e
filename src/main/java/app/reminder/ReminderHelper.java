package app.reminder;

// SKELETON
public interface ReminderHelper {
}
