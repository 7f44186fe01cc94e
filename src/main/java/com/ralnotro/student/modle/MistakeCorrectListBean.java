/*
 * Models a response with an int code, a message and a list of MistakeCorrectBean records; data is
 * null when the payload omits it.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class MistakeCorrectListBean implements Serializable {
    private int code;
    private List<MistakeCorrectBean> data;
    private String msg;
    public int getCode() {
        return code;
    }

    public List<MistakeCorrectBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

public static class RecyclerView implements Serializable {
}
}
