/*
 * Holds a reply's code and msg plus a nested DataBean whose only field is the description text;
 * none of the fields has a setter.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class SignDesBean implements Serializable {
    /**
     * Sign-in description text.
     */
    public static class DataBean implements Serializable {
        private String des;
        public String getDes() {
            return des;
        }
    }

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
}
