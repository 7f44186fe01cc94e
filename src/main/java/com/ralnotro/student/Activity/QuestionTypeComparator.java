package com.ralnotro.student.Activity;

import com.ralnotro.student.modle.ClassResultBean;
import com.ralnotro.student.modle.MyClassItemBean;

import java.util.Comparator;

/**
 * Ascending questionType. It is a raw Comparator, so any element other than DataBean throws
 * ClassCastException.
 * <p>
 * Orders ItemDataBean by ascending questionType, and equal types compare as 0. Because the
 * comparator is raw, passing any other type throws ClassCastException.
 */
public final class QuestionTypeComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        if (o1 instanceof ClassResultBean.DataBean.ItemDataBean) {
            ClassResultBean.DataBean.ItemDataBean item1 = (ClassResultBean.DataBean.ItemDataBean) o1;
            ClassResultBean.DataBean.ItemDataBean item2 = (ClassResultBean.DataBean.ItemDataBean) o2;
            if (item2.getQuestionType() < item1.getQuestionType()) {
                return 1;
            } else if (item2.getQuestionType() == item1.getQuestionType()) {
                return 0;
            } else {
                return -1;
            }
        }
        MyClassItemBean.DataBean item1 = (MyClassItemBean.DataBean) o1;
        MyClassItemBean.DataBean item2 = (MyClassItemBean.DataBean) o2;
        //比较questionType，按从小到大的顺序排序
        if (item2.getQuestionType() < item1.getQuestionType()) {
            return 1;
        } else if (item2.getQuestionType() == item1.getQuestionType()) {
            return 0;
        } else {
            return -1;
        }
    }
}
