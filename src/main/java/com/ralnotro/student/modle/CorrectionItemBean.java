/*
 * Models a paged response: a DataBean pairs one page of CorrectionItemQuestionBean entries with a
 * total count, wrapped with an int code and a message.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class CorrectionItemBean implements Serializable {
    /**
     * One page of homework questions; total counts every match, not only this page.
     */
    public static class DataBean implements Serializable {
        /**
         * Primitive int, so it reads 0 if the server leaves it out, while list is null when left
         * out.
         */
        private int total;
        private List<CorrectionItemQuestionBean> list;
        public int getTotal() {
            return total;
        }

        public List<CorrectionItemQuestionBean> getList() {
            return list;
        }
    }

    private int code;
    private DataBean data;
    private String msg;
    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
