package calendar;

/** A screen that can offer to sync its live lessons into the device calendar. */
public interface CalendarSyncHost {

    /** Shows the add-to-calendar dialog, or the update/delete one when events already exist. */
    void showAddToCalendarDialog();
}
