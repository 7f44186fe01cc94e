/*
 * Models a response listing DayFlag entries, each pairing a day String with a schedule flag, plus
 * an int code and a message.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class MyCalendarListBean implements Serializable {
    public static class DayFlag implements Serializable {
        private String day;
        private boolean hasSchedule;

        public String getDay() {
            return day;
        }

        /**
         * Named hasSchedule rather than isHasSchedule, so JavaBeans introspection will not treat
         * it as a property getter.
         */
        public boolean hasSchedule() {
            return hasSchedule;
        }
    }

    private int code;
    private List<DayFlag> data;
    private String msg;
    public int getCode() {
        return code;
    }

    public List<DayFlag> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
