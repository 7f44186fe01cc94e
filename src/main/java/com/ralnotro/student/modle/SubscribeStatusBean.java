/*
 * Holds a reply's code and a DataBean with the live and booking status codes; this reply carries
 * no msg field.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class SubscribeStatusBean implements Serializable {
    /**
     * Subscription reply: live status (0 not started, 1 live, 2 ended) and booking status (1 booked).
     */
    public static class DataBean implements Serializable {
        /**
         * These are plain int codes, not an enum, so a value outside the listed ones passes
         * through unchanged.
         */
        private int liveStatus;
        private int recentStatus;
        public int getLiveStatus() {
            return liveStatus;
        }

        public int getRecentStatus() {
            return recentStatus;
        }
    }

    private int code;
    private DataBean data;
    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }
}
