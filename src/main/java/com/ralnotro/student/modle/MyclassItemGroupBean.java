package com.ralnotro.student.modle;

import java.io.Serializable;

public class MyclassItemGroupBean implements Serializable {

    private String items;
    public String getItems() {
        return items;
    }
    private String questionType;
    public String getQuestionType() {
        return questionType;
    }
}
