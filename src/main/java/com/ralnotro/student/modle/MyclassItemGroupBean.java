package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyclassItemGroupBean implements Serializable {
private List<String> items;
private String questionType;
public List<String> getItems() {
    return items;
}
public String getQuestionType() {
    return questionType;
}
public void setItems(ArrayList<DataBean> items) {
    this.items = items;
}

public static class ArrayList implements Serializable {
}

public static class DataBean implements Serializable {
}
public void setQuestionType(String questionType) {
    this.questionType = questionType;
}
}
