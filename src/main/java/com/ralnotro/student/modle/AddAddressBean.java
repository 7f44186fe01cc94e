/*
 * Models a response with an int code, a message and a nested DataBean holding one int id; without
 * setters, fields hold Java defaults until deserialization fills them.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class AddAddressBean implements Serializable {
    /**
     * Id of the saved address.
     */
    public static class DataBean implements Serializable {
        private int id;
        public int getId() {
            return id;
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
