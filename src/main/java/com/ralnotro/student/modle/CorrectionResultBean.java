/*
 * Holds a response for review statistics: a numeric code, a message, a timestamp and one
 * CorrectionStats. CorrectionStats carries an average score, highest score and submission rate as
 * doubles, and an excellent-answer count as an int. These are readable only through getters.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;

public class CorrectionResultBean implements Serializable {

    private int code;
    private CorrectionStats data;
    private String msg;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public CorrectionStats getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(CorrectionStats data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Has no setters, so values can change only through reflection or deserialization. Each one
     * defaults to 0 when absent.
     */
    public static final class CorrectionStats {

        private double avgScore;
        private int excellentCount;
        private double highestScore;
        /**
         * A double, and no range or scale is enforced in this class.
         */
        private double submissionRate;

        public final double getAvgScore() {
            return avgScore;
        }

        public final int getExcellentCount() {
            return excellentCount;
        }

        public final double getHighestScore() {
            return highestScore;
        }

        public final double getSubmissionRate() {
            return submissionRate;
        }
    }
}
