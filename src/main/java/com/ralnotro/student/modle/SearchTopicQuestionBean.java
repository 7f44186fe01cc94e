/*
 * Wraps a reply's numeric code, its message text and a question object; all three fields are
 * read-only.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class SearchTopicQuestionBean implements Serializable {
    private int code;
    private QuestionObjectBean data;
    private String msg;
    public int getCode() {
        return code;
    }

    public QuestionObjectBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
