/*
 * Models a response with an int code, a message and one DataBean entry of title and answer text,
 * each null when absent.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class CustomerFaqDetailResponse implements Serializable {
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

    /** One FAQ entry: its title and HTML answer. */
    public static class DataBean implements Serializable {
        private String title;
        /**
         * Held as a raw String; this class does no escaping or conversion of it.
         */
        private String answer;

        public String getTitle() {
            return title;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
