/*
 * Holds one submitted answer in a review list. It records who submitted it (user id, nickname,
 * avatar), when it was submitted and reviewed, its score and excellence flag, its position (index,
 * page number), the answers as a list of strings, and review remarks as two strings plus a list.
 * Every field has a getter and setter with no checks. The excellence flag uses an
 * isExcellent/setExcellent pair that returns and takes an int.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

/**
 * 批阅--每题答案列表bean
 */
public class CorrectionItemQuestionBean implements Serializable {

    /**
     * comment, comments and commentsList are three separate fields, and nothing here keeps them in
     * step.
     */
    private String comment;
    private String comments;
    private String avatar;
    private String nickname;
    private int id;
    private int index;
    private int pageNum;
    /**
     * Both times are longs with no unit or conversion applied here.
     */
    private long reviewTime;
    /**
     * A double, unlike the String scores in the exercise result bean.
     */
    private double score;
    private long submitTime;
    private int userId;
    /**
     * An int flag, not a boolean, that defaults to 0 when never set.
     */
    private int isExcellent;
    private List<String> commentsList;
    private List<String> answerList;

    public List<String> getAnswerList() {
        return answerList;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getComment() {
        return comment;
    }

    public String getComments() {
        return comments;
    }

    public List<String> getCommentsList() {
        return commentsList;
    }

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPageNum() {
        return pageNum;
    }

    public long getReviewTime() {
        return reviewTime;
    }

    public double getScore() {
        return score;
    }

    public long getSubmitTime() {
        return submitTime;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Named like a boolean getter but returns the int flag. The setter that pairs with it is
     * setExcellent.
     */
    public int isExcellent() {
        return isExcellent;
    }

    public void setAnswerList(List<String> answerList) {
        this.answerList = answerList;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCommentsList(List<String> commentsList) {
        this.commentsList = commentsList;
    }

    public void setExcellent(int excellent) {
        isExcellent = excellent;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setReviewTime(long reviewTime) {
        this.reviewTime = reviewTime;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setSubmitTime(long submitTime) {
        this.submitTime = submitTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
