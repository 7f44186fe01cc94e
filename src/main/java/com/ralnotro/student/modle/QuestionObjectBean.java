/*
 * Holds one question record: text, type, options, correct results, analysis and video analysis,
 * source, tags, areas and usage statistics, plus the learner's favourite state and correction
 * entries. Every field has a plain getter and setter, and getSubjectElementId is the only accessor
 * that alters a value, turning null into 0. Options appear in two forms, a Map in option and a
 * String in options, and the answer appears in both answer and answerOption; the class keeps no
 * link between either pair, so setting one leaves its partner unchanged.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class QuestionObjectBean implements Serializable {
    private String note;
    private String subject;
    /**
     * Boxed so an absent value can be null; getSubjectElementId hides that by returning 0.
     */
    private Integer subjectElementId;
    /**
     * An int here, whereas PractiseItemBean$DataBean$ListBean keeps answerNum as a String.
     */
    private int answerNum;
    private String rightRate;
    private int questionType;
    private String analyse;
    private String videoAnalysis;
    private int id;
    private String answerOption;
    private String sourceName;
    private int correctNum;
    /**
     * Stored apart from isFav; the class does not tie a nonzero favId to isFav being true.
     */
    private int favId;
    /**
     * Read through isIsFav and written through setIsFav, names built from the field isFav together
     * with its own is prefix.
     */
    private boolean isFav;
    private String tagName;
    private List<String> areas;

    public String getAnalyse() {
        return analyse;
    }

    public String getAnswer() {
        return answer;
    }

    public int getAnswerNum() {
        return answerNum;
    }

    /**
     * Returns null as is, unlike the getAnswerOption of PractiseItemBean$DataBean$ListBean, which
     * returns an empty string.
     */
    public String getAnswerOption() {
        return answerOption;
    }

    public List<String> getAreas() {
        return areas;
    }

    public int getCorrectNum() {
        return correctNum;
    }

    public List<String> getDistracter() {
        return distracter;
    }

    public String getEditor() {
        return editor;
    }

    public int getFavId() {
        return favId;
    }

    public int getId() {
        return id;
    }

    public List<MistakeCorrectBean> getMistakeCorrectBeanList() {
        return mistakeCorrectBeanList;
    }

    public String getNote() {
        return note;
    }

    public Map<String, String> getOption() {
        return option;
    }

    public String getOptions() {
        return options;
    }

    public int getQuestionType() {
        return questionType;
    }

    public List<String> getResult() {
        return result;
    }

    public String getRightRate() {
        return rightRate;
    }

    public String getSourceName() {
        return sourceName;
    }

    public List<String> getStructs() {
        return structs;
    }

    public String getSubject() {
        return subject;
    }

    /**
     * Returns 0 when subjectElementId is null, so a missing id and an id of 0 look the same; the
     * return type stays Integer, but this method never returns null.
     */
    public Integer getSubjectElementId() {
        return subjectElementId == null ? 0 : subjectElementId;
    }

    public String getTagName() {
        return tagName;
    }

    public int getUsedNum() {
        return usedNum;
    }

    public String getVideoAnalysis() {
        return videoAnalysis;
    }

    public boolean isIsFav() {
        return isFav;
    }

    public void setAnalyse(String analyse) {
        this.analyse = analyse;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerNum(int answerNum) {
        this.answerNum = answerNum;
    }

    public void setAnswerOption(String answerOption) {
        this.answerOption = answerOption;
    }

    public void setAreas(List<String> areas) {
        this.areas = areas;
    }

    public void setCorrectNum(int correctNum) {
        this.correctNum = correctNum;
    }

    public void setDistracter(List<String> distracter) {
        this.distracter = distracter;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public void setFavId(int favId) {
        this.favId = favId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsFav(boolean isFav) {
        this.isFav = isFav;
    }

    public void setMistakeCorrectBeanList(List<MistakeCorrectBean> mistakeCorrectBeanList) {
        this.mistakeCorrectBeanList = mistakeCorrectBeanList;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOption(Map<String, String> option) {
        this.option = option;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public void setResult(List<String> result) {
        this.result = result;
    }

    public void setRightRate(String rightRate) {
        this.rightRate = rightRate;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setStructs(List<String> structs) {
        this.structs = structs;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setSubjectElementId(Integer subjectElementId) {
        this.subjectElementId = subjectElementId;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setUsedNum(int usedNum) {
        this.usedNum = usedNum;
    }

    public void setVideoAnalysis(String videoAnalysis) {
        this.videoAnalysis = videoAnalysis;
    }


    private int usedNum;
    private List<String> result;
    private List<String> structs;
    private String editor;

    private String answer;
    private String options;

    private Map<String, String> option;
    private List<String> distracter;

    /**
     * Holds MistakeCorrectBean entries; PractiseItemBean$DataBean$ListBean stores the same element
     * type in a field named corrections.
     */
    private List<MistakeCorrectBean> mistakeCorrectBeanList;

}
