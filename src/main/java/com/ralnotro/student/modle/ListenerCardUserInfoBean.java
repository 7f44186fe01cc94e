/*
 * Models a response with an int code, a message and a DataBean holding a url String and an int
 * result.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class ListenerCardUserInfoBean implements Serializable {
    /**
     * Listener card user info: link opened from the card and the result flag.
     */
    public static class DataBean implements Serializable {
        private String url;
        /**
         * Primitive int, so an absent result reads 0; its values are not interpreted here.
         */
        private int result;
        public String getUrl() {
            return url;
        }

        public int getResult() {
            return result;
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
