/*
 * Holds a reply's code and msg plus a boolean data result, read through isData; nothing here can
 * be set.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class UnBindAccountBean implements Serializable {
    private int code;
    private boolean data;
    private String msg;
    public int getCode() {
        return code;
    }

    public boolean isData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
