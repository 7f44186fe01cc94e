/*
 * Models a response carrying one CorrectionItemQuestionBean, the same element type listed in
 * CorrectionItemBean's page, with an int code and a message.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class HomeworkNexQuestionBean implements Serializable {
    private int code;
    private CorrectionItemQuestionBean data;
    private String msg;
    public int getCode() {
        return code;
    }

    public CorrectionItemQuestionBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
