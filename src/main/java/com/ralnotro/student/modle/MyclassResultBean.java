package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyclassResultBean implements Serializable {

    public static class AnswerItem implements Serializable {
private String answer;
private long time;
public String getAnswer() {
    return answer;
}
public long getTime() {
    return time;
}
public void setAnswer(String answer) {
    this.answer = answer;
}
public void setTime(long time) {
    this.time = time;
}
private String questionId;
private String questionType;
private String id;
public String getQuestionId() {
    return questionId;
}
public String getQuestionType() {
    return questionType;
}
public String getId() {
    return id;
}
public void setQuestionId(String questionId) {
    this.questionId = questionId;
}
public void setQuestionType(String questionType) {
    this.questionType = questionType;
}
public void setId(String id) {
    this.id = id;
}
}

    public static class ExerciseQuestion implements Serializable {
private String myResult;
private String answer;
private long time;
public String getMyResult() {
    return myResult;
}
public String getAnswer() {
    return answer;
}
public long getTime() {
    return time;
}
public void setMyResult(String myResult) {
    this.myResult = myResult;
}
public void setAnswer(String answer) {
    this.answer = answer;
}
public void setTime(long time) {
    this.time = time;
}
private String questionId;
public String getQuestionId() {
    return questionId;
}
public void setQuestionId(String questionId) {
    this.questionId = questionId;
}
}
private long courseId;
private long exerciseId;
private List<ExerciseQuestion> exerciseQuestionList;
public long getCourseId() {
    return courseId;
}
public long getExerciseId() {
    return exerciseId;
}
public List<ExerciseQuestion> getExerciseQuestionList() {
    return exerciseQuestionList;
}
public void setCourseId(long courseId) {
    this.courseId = courseId;
}
public void setExerciseId(long exerciseId) {
    this.exerciseId = exerciseId;
}
public void setExerciseQuestionList(List<ExerciseQuestion> exerciseQuestionList) {
    this.exerciseQuestionList = exerciseQuestionList;
}

}
