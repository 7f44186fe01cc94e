/*
 * Describes one practice question: its text, type, an options map, the correct result list, the
 * learner's own answer, analysis text and video, statistics, notes, favourite and wrong-question
 * flags, plus nested child questions and correction entries. Three fields carry Gson
 * @SerializedName annotations, so each can be read from any of three JSON keys. Several accessors
 * use names that differ from their fields (getAnswerCount, getOrigin, getTag), so code and JSON
 * refer to the same value by different words. Null handling is left to callers, except for
 * getAnswerOption, which returns an empty string in place of null.
 */
package com.ralnotro.student.modle;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class PractiseItemBean$DataBean$ListBean implements Serializable {
    private String note;
    private String subject;
    private int subjectElementId;
    private String elementName;
    private String rightRate;
    private int questionType;
    /**
     * Held as a String rather than a boolean; getIsRight returns it without parsing.
     */
    private String isRight;
    private String analyse;
    private String videoAnalysis;
    private int questionId;
    private String answerOption;
    /**
     * Gson writes this field under sourceName and, when reading, also accepts origin or source; if
     * more than one of these keys is present, the value processed last is kept.
     */
    @SerializedName(alternate = {"origin", "source"}, value = "sourceName")
    private String sourceName;
    private long answerId;
    /**
     * Read from answerNum, answerCount or testCount; kept as a String, so the value is not parsed
     * or checked as a number here.
     */
    @SerializedName(alternate = {"answerCount", "testCount"}, value = "answerNum")
    private String answerNum;
    /**
     * Read from tagName, tag or knowledgePoints, and exposed through getTag and setTag.
     */
    @SerializedName(alternate = {"tag", "knowledgePoints"}, value = "tagName")
    private String tagName;
    private boolean fav;
    private boolean wrongQuestion;
    private long durationSec;


    /**
     * This field and the next two are boxed, so null marks an absent value distinct from 0 or
     * false; code that unboxes them must check for null first.
     */
    private Integer paperQuestionType;
    private Integer reportCorrect;
    private Boolean reportAnswered;
    private int sortNum;

    /**
     * @see com.ralnotro.student.modle.MistakeCorrectBean
     */
    private List<MistakeCorrectBean> corrections;
    /**
     * Same type as the enclosing class, so a question can hold sub-questions nested to any depth;
     * the list may be null.
     */
    private List<PractiseItemBean$DataBean$ListBean> children;
    private String material;
    /**
     * Maps an option key to its text; the setter keeps the same Map reference it is given.
     */
    private Map<String, String> option;

    /**
     * A list of correct answers, unlike myResult, which holds a single String.
     */
    private List<String> result;
    private String myResult;
    private List<String> distracter;

    public String getAnalyse() {
        return analyse;
    }

    /**
     * Returns the answerNum field under the name of the alternate JSON key answerCount.
     */
    public String getAnswerCount() {
        return answerNum;
    }

    public long getAnswerId() {
        return answerId;
    }

    /**
     * Returns an empty string for a null answerOption, so callers can use String methods without a
     * null check.
     */
    public String getAnswerOption() {
        return answerOption == null ? "" : answerOption;
    }

    public List<PractiseItemBean$DataBean$ListBean> getChildren() {
        return children;
    }

    public List<MistakeCorrectBean> getCorrections() {
        return corrections;
    }

    public List<String> getDistracter() {
        return distracter;
    }

    public long getDurationSec() {
        return durationSec;
    }

    public String getElementName() {
        return elementName;
    }

    public String getIsRight() {
        return isRight;
    }

    public String getMaterial() {
        return material;
    }

    public String getMyResult() {
        return myResult;
    }

    public String getNote() {
        return note;
    }

    public Map<String, String> getOption() {
        return option;
    }

    /**
     * Returns sourceName, named after the alternate key origin.
     */
    public String getOrigin() {
        return sourceName;
    }

    public Integer getPaperQuestionType() {
        return paperQuestionType;
    }

    public int getQuestionId() {
        return questionId;
    }

    public int getQuestionType() {
        return questionType;
    }

    public Boolean getReportAnswered() {
        return reportAnswered;
    }

    public Integer getReportCorrect() {
        return reportCorrect;
    }

    public List<String> getResult() {
        return result;
    }

    public String getRightRate() {
        return rightRate;
    }

    public int getSortNum() {
        return sortNum;
    }

    public String getSubject() {
        return subject;
    }

    public int getSubjectElementId() {
        return subjectElementId;
    }

    /**
     * Returns tagName under the shorter name tag.
     */
    public String getTag() {
        return tagName;
    }

    public String getVideoAnalysis() {
        return videoAnalysis;
    }

    public boolean isFav() {
        return fav;
    }

    public boolean isWrongQuestion() {
        return wrongQuestion;
    }

    public void setAnalyse(String analyse) {
        this.analyse = analyse;
    }

    public void setAnswerCount(String answerCount) {
        this.answerNum = answerCount;
    }

    public void setAnswerId(long answerId) {
        this.answerId = answerId;
    }

    public void setAnswerOption(String answerOption) {
        this.answerOption = answerOption;
    }

    public void setChildren(List<PractiseItemBean$DataBean$ListBean> children) {
        this.children = children;
    }

    public void setCorrections(List<MistakeCorrectBean> corrections) {
        this.corrections = corrections;
    }

    public void setDistracter(List<String> distracter) {
        this.distracter = distracter;
    }

    public void setDurationSec(long durationSec) {
        this.durationSec = durationSec;
    }

    public void setElementName(String elementName) {
        this.elementName = elementName;
    }

    public void setFav(boolean fav) {
        this.fav = fav;
    }

    public void setIsRight(String isRight) {
        this.isRight = isRight;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public void setMyResult(String myResult) {
        this.myResult = myResult;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOption(Map<String, String> option) {
        this.option = option;
    }

    public void setOrigin(String origin) {
        this.sourceName = origin;
    }

    public void setPaperQuestionType(Integer paperQuestionType) {
        this.paperQuestionType = paperQuestionType;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public void setReportAnswered(Boolean reportAnswered) {
        this.reportAnswered = reportAnswered;
    }

    public void setReportCorrect(Integer reportCorrect) {
        this.reportCorrect = reportCorrect;
    }

    public void setResult(List<String> result) {
        this.result = result;
    }

    public void setRightRate(String rightRate) {
        this.rightRate = rightRate;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setSubjectElementId(int subjectElementId) {
        this.subjectElementId = subjectElementId;
    }

    public void setTag(String tag) {
        this.tagName = tag;
    }

    public void setVideoAnalysis(String videoAnalysis) {
        this.videoAnalysis = videoAnalysis;
    }

    public void setWrongQuestion(boolean wrongQuestion) {
        this.wrongQuestion = wrongQuestion;
    }


}
