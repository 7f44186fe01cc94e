package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyclassResultGroupBean implements Serializable {
private int questionType;
private List<String> items;
public int getQuestionType() {
    return questionType;
}
public List<String> getItems() {
    return items;
}
public void setQuestionType(int questionType) {
    this.questionType = questionType;
}
public void setItems(ArrayList<Object> items) {
    this.items = items;
}

public static class ArrayList implements Serializable {
}
}
