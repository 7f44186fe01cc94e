/*
 * Models a response with an int code, a message and a DataBean holding one boolean success flag.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class EveryDaySignSuccessBean implements Serializable {
    private int code;
    private DataBean data;
    private String msg;
    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /** Result of the daily sign-in. */
    public static class DataBean implements Serializable {
        /**
         * Primitive boolean, so an absent flag reads false, the same as a reported failure.
         */
        private boolean success;

        public boolean isSuccess() {
            return success;
        }
    }
}
