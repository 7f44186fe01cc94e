/*
 * Models a response with an int code and a NewWechatBean payload; no message field is modeled.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class JoinWxBean implements Serializable {
    private int code;
    private NewWechatBean data;
    public int getCode() {
        return code;
    }

    public NewWechatBean getData() {
        return data;
    }
}
