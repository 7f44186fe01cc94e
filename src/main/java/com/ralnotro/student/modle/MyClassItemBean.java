/*
 * Holds a response made of an int code, a message and a list of question entries. Each entry
 * carries a question's id, type, subject, options and number, plus the user's answer state: the
 * typed result, the picked photos, their uploaded addresses and an upload tracker. The outer class
 * has getters only. In a DataBean, the answer fields and questionNumber also have setters, so
 * callers can update them; the question data itself stays read-only through this class.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ui2.SelectionTracker;

public class MyClassItemBean implements Serializable {
    public static class DataBean implements Serializable {
        private String myResult;
        private Long questionId;
        // the photos picked for an answer and their uploaded addresses: empty until the user adds some
        private List<LocalMediaBean> selectList = new ArrayList<>();
        private List<String> urlImgList = new ArrayList<>();
        /**
         * Marked transient, so Java serialization skips it and a deserialized copy reads null here
         * until setImageUploads is called again.
         */
        private transient SelectionTracker<LocalMediaBean> imageUploads;
        private Integer questionType;
        private String subject;
        /**
         * Raw Map, so key and value types are unchecked, and it reads null when nothing filled it.
         */
        private Map options;
        private int questionNumber;
        private Long id;
        private int isReject;
        public String getMyResult() {
            return myResult;
        }

        public Long getQuestionId() {
            return questionId;
        }

        /**
         * Returns the live list, not a copy, so adding to it changes this bean.
         */
        public List<LocalMediaBean> getSelectList() {
            return selectList;
        }

        public List<String> getUrlImgList() {
            return urlImgList;
        }

        public SelectionTracker<LocalMediaBean> getImageUploads() {
            return imageUploads;
        }

        public Integer getQuestionType() {
            return questionType;
        }

        public String getSubject() {
            return subject;
        }

        public Map getOptions() {
            return options;
        }

        public int getQuestionNumber() {
            return questionNumber;
        }

        public Long getId() {
            return id;
        }

        public int getIsReject() {
            return isReject;
        }

        public void setMyResult(String myResult) {
            this.myResult = myResult;
        }

        /**
         * Replaces the list outright; passing null drops the empty default that getSelectList
         * otherwise returns, and urlImgList behaves the same through its setter.
         */
        public void setSelectList(List<LocalMediaBean> selectList) {
            this.selectList = selectList;
        }

        public void setUrlImgList(List<String> urlImgList) {
            this.urlImgList = urlImgList;
        }

        public void setImageUploads(SelectionTracker<LocalMediaBean> imageUploads) {
            this.imageUploads = imageUploads;
        }

        public void setQuestionNumber(int questionNumber) {
            this.questionNumber = questionNumber;
        }
    }

    private int code;
    private List<MyClassItemBean.DataBean> data;
    private String msg;
    public int getCode() {
        return code;
    }

    public List<MyClassItemBean.DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
