package com.ralnotro.student.Activity;

import com.ralnotro.student.modle.ClassResultBean;

import java.util.Comparator;

/**
 * Orders ItemDataBean by ascending questionType, and equal types compare as 0. Because the
 * comparator is raw, passing any other type throws ClassCastException.
 */
public final class QuestionTypeComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        ClassResultBean.DataBean.ItemDataBean i1 = (ClassResultBean.DataBean.ItemDataBean) o1;
        ClassResultBean.DataBean.ItemDataBean i2 = (ClassResultBean.DataBean.ItemDataBean) o2;
        if (i2.getQuestionType() < i1.getQuestionType()) {
            return 1;
        } else if (i2.getQuestionType() == i1.getQuestionType()) {
            return 0;
        } else {
            return -1;
        }
    }
}
