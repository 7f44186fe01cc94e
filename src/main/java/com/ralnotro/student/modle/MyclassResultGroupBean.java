package com.ralnotro.student.modle;

import java.util.ArrayList;

import java.io.Serializable;

public class MyclassResultGroupBean implements Serializable {

    private int questionType;
    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }
    private ArrayList<Object> items;
    public void setItems(ArrayList<Object> items) {
        this.items = items;
    }
    public String getItems() {
        return items;
    }
}
