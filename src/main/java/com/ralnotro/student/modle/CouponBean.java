/*
 * Models a response with an int code and an int payload, both 0 when absent; no message field is
 * modeled.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class CouponBean implements Serializable {
    private int code;
    private int data;
    public int getCode() {
        return code;
    }

    public int getData() {
        return data;
    }
}
