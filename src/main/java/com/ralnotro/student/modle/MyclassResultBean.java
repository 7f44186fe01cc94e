/*
 * Carries a class test submission: the course and exercise ids plus a list of per-question
 * entries. Each entry holds ids, the question type, the answer, the user's result and two long
 * timings. Every field has a setter, so callers build the object step by step. AnswerItem adds
 * nothing, so it can stand in any list of entries.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

/** Answers of one class test, as submitted: course, exercise and one entry per question. */
public class MyclassResultBean implements Serializable {
    /**
     * courseId and exerciseId are primitive longs, so an unset id reads as 0, not null.
     */
    private long courseId;
    private long exerciseId;
    private List<ExerciseQuestion> exerciseQuestionList;

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public long getExerciseId() {
        return exerciseId;
    }

    public void setExerciseId(long exerciseId) {
        this.exerciseId = exerciseId;
    }

    public List<ExerciseQuestion> getExerciseQuestionList() {
        return exerciseQuestionList;
    }

    /**
     * Accepts a raw List, so the compiler does not check element types here; elements are read
     * back as ExerciseQuestion, which AnswerItem entries satisfy.
     */
    public void setExerciseQuestionList(List exerciseQuestionList) {
        this.exerciseQuestionList = exerciseQuestionList;
    }

    /** The answer to one question and the time spent on it (ms). */
    public static class ExerciseQuestion implements Serializable {
        /**
         * id and questionId are boxed Longs that stay null until set, while time and usedTime are
         * primitives that start at 0.
         */
        private Long id;
        private Long questionId;
        private Integer questionType;
        private String answer;
        private String myResult;
        private long time;
        private long usedTime;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public Long getQuestionId() {
            return questionId;
        }

        public void setQuestionId(Long questionId) {
            this.questionId = questionId;
        }

        public Integer getQuestionType() {
            return questionType;
        }

        public void setQuestionType(Integer questionType) {
            this.questionType = questionType;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getMyResult() {
            return myResult;
        }

        public void setMyResult(String myResult) {
            this.myResult = myResult;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public long getUsedTime() {
            return usedTime;
        }

        public void setUsedTime(long usedTime) {
            this.usedTime = usedTime;
        }
    }

    /** A fresh, unanswered entry; the same fields as ExerciseQuestion. */
    public static class AnswerItem extends ExerciseQuestion {
    }
}
