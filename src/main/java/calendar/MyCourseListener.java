package calendar;

/** Listener of the open course screen, told about calendar sync results. */
public interface MyCourseListener {
}
