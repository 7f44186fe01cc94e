package app.ui2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Date and time texts of the app (device time zone). */
public final class DateFormatter {
    private static final DateFormatter INSTANCE = new DateFormatter();

    public static DateFormatter getInstance() {
        return INSTANCE;
    }

    /** Nothing to set up: formats are made per call. */
    public static DateFormatter initialize() {
        return INSTANCE;
    }

    private static String pattern(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /** yyyy-MM-dd HH:mm:ss */
    public String format(long time) {
        return pattern("yyyy-MM-dd HH:mm:ss", time);
    }

    public String format(long time, String pattern) {
        return pattern(pattern, time);
    }

    /** yyyy-MM-dd HH:mm (callers cut the date with substring(0,10) and the time with substring(10,16)) */
    public String formatTime(long time) {
        return pattern("yyyy-MM-dd HH:mm", time);
    }

    /** yyyy-MM-dd HH:mm */
    public String formatDateTime(long time) {
        return pattern("yyyy-MM-dd HH:mm", time);
    }

    /** MM月dd日 HH:mm */
    public String formatSaleTime(long time) {
        return pattern("MM月dd日 HH:mm", time);
    }

    /** yyyy.MM.dd */
    public static String formatDate(long time) {
        return pattern("yyyy.MM.dd", time);
    }

    /** Today as yyyy-MM-dd. */
    public static String currentDate() {
        return pattern("yyyy-MM-dd", System.currentTimeMillis());
    }

    /** A duration as HH:mm:ss, or mm:ss under one hour. */
    public static String formatDuration(long millis) {
        long seconds = Math.max(0, millis / 1000);
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        if (h > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.CHINA, "%02d:%02d", m, s);
    }

    public boolean isSameDay(long a, long b) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(a);
        Calendar cb = Calendar.getInstance();
        cb.setTimeInMillis(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }

    /** True when the yyyy-MM-dd HH:mm:ss time lies after now; false when it cannot be parsed. */
    public boolean isAfterNow(String time) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
            return date != null && date.getTime() > System.currentTimeMillis();
        } catch (ParseException e) {
            return false;
        }
    }

    /** Whole calendar days from start to end (negative when end is earlier). */
    public static Integer daysBetween(Date start, Date end) {
        Calendar a = Calendar.getInstance();
        a.setTime(start);
        a.set(Calendar.HOUR_OF_DAY, 0);
        a.set(Calendar.MINUTE, 0);
        a.set(Calendar.SECOND, 0);
        a.set(Calendar.MILLISECOND, 0);
        Calendar b = Calendar.getInstance();
        b.setTime(end);
        b.set(Calendar.HOUR_OF_DAY, 0);
        b.set(Calendar.MINUTE, 0);
        b.set(Calendar.SECOND, 0);
        b.set(Calendar.MILLISECOND, 0);
        long diff = b.getTimeInMillis() - a.getTimeInMillis();
        return (int) Math.round(diff / 86400000.0);
    }
}
