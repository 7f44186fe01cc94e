/*
 * Groups question entries under one question type, holding the type and the entry list with
 * getters and setters.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Class test questions of one question type, for the answer sheet. */
public class MyclassItemGroupBean implements Serializable {
    private Integer questionType;
    private List<MyClassItemBean.DataBean> items;

    public Integer getQuestionType() {
        return questionType;
    }

    public void setQuestionType(Integer questionType) {
        this.questionType = questionType;
    }

    public List<MyClassItemBean.DataBean> getItems() {
        return items;
    }

    /**
     * Takes an ArrayList but returns a List; items stay null until this is called.
     */
    public void setItems(ArrayList<MyClassItemBean.DataBean> items) {
        this.items = items;
    }
}
