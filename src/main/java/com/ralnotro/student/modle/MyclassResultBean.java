package com.ralnotro.student.modle;

import java.util.ArrayList;

import java.io.Serializable;

public class MyclassResultBean implements Serializable {

    public static class ExerciseQuestion {
    }
    private long courseId;
    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }
    private long exerciseId;
    public void setExerciseId(long exerciseId) {
        this.exerciseId = exerciseId;
    }
    private ArrayList exerciseQuestionList;
    public void setExerciseQuestionList(ArrayList exerciseQuestionList) {
        this.exerciseQuestionList = exerciseQuestionList;
    }
    public String getExerciseQuestionList() {
        return exerciseQuestionList;
    }
    public static class AnswerItem {
    }
}
