package app.load;

// SKELETON
public class CalendarResultMessage {
}
