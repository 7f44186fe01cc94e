/*
 * Holds a time-of-day reply as an hour and a minute.
 */
package apimodel;

public final class TimeResponse {
    private int code;

    private TimeData data;

    private String msg;

    private long timestamp;

    public int getCode() {
        return code;
    }

    public TimeData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static final class TimeData {
        /**
         * Boxed, so a missing hour stays null, and unboxing a null into an int throws
         * NullPointerException; minute, by contrast, defaults to 0.
         */
        private Integer hour;

        private int minute;

        public Integer getHour() {
            return hour;
        }

        public int getMinute() {
            return minute;
        }
    }
}
