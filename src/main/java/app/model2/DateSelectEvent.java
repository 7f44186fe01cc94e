package app.model2;

/** Posted when a day is picked in the calendar: year, month (0-based, as in Calendar) and day. */
public class DateSelectEvent {
    public final int year;
    public final int month;
    public final int day;

    public DateSelectEvent(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
}
