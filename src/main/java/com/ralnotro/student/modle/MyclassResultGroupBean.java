/*
 * Groups result items under one question type, holding the type and a list of ClassResultBean item
 * entries.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Class test results of one question type. */
public class MyclassResultGroupBean implements Serializable {
    /**
     * An int, so an unset type reads as 0; items stays null until setItems, which takes an
     * ArrayList.
     */
    private int questionType;
    private List<ClassResultBean.DataBean.ItemDataBean> items;

    public int getQuestionType() {
        return questionType;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public List<ClassResultBean.DataBean.ItemDataBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<ClassResultBean.DataBean.ItemDataBean> items) {
        this.items = items;
    }
}
