/*
 * Holds a response code and two red flags, one for courses and one for services.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class MyCourseRed implements Serializable {
    public static class RedData implements Serializable {
        private boolean courseRed;
        private boolean serviceRed;
        public boolean isCourseRed() {
            return courseRed;
        }

        public boolean isServiceRed() {
            return serviceRed;
        }
    }

    private int code;
    /**
     * getData returns null when no data object was filled in, so check it before reading the
     * flags.
     */
    private MyCourseRed.RedData data;
    public int getCode() {
        return code;
    }

    public MyCourseRed.RedData getData() {
        return data;
    }
}
