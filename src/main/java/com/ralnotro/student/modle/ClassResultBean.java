/*
 * Holds a response for an exercise result: a numeric code, a message, a timestamp and one
 * DataBean. The DataBean carries the course id, total score, the user's score and a list of
 * ItemDataBean, one per question. Each ItemDataBean holds the question's ids and type, result,
 * right rate, answer lists, an options map, analysis text, recording URL, score, source, subject,
 * tag, question number and mark status. All classes implement Serializable, and accessors store
 * and return values unchanged. The exception is getRecordUrl, which turns null into an empty
 * string.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ClassResultBean  implements Serializable {

    private int code;
    private DataBean data;
    private String msg;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public static class DataBean implements Serializable {

        /**
         * Kept as a long, while the question-level ids below are ints.
         */
        private long courseId;
        /**
         * Both scores are Strings, so comparing or adding them requires parsing by the caller.
         */
        private String exerciseTotalScore;
        private String myScore;
        /**
         * Null until set. getItemData returns this same list, so edits through it change the bean.
         */
        private List<ItemDataBean> itemData;

        public long getCourseId() {
            return courseId;
        }

        public String getExerciseTotalScore() {
            return exerciseTotalScore;
        }

        public List<ItemDataBean> getItemData() {
            return itemData;
        }

        public String getMyScore() {
            return myScore;
        }

        public void setCourseId(long courseId) {
            this.courseId = courseId;
        }

        public void setExerciseTotalScore(String exerciseTotalScore) {
            this.exerciseTotalScore = exerciseTotalScore;
        }

        public void setItemData(List<ItemDataBean> itemData) {
            this.itemData = itemData;
        }

        public void setMyScore(String myScore) {
            this.myScore = myScore;
        }
        public static class ItemDataBean implements Serializable {

            /**
             * All int fields default to 0 when absent, so a question with no result or type reads
             * as 0.
             */
            private int answerNum;
            private int id;
            private int questionId;
            private int questionType;
            /**
             * An int whose values are not explained in this class.
             */
            private int result;
            /**
             * The right rate is text, with no numeric range enforced here.
             */
            private String rightRate;
            private String recordUrl;
            private String score;
            private String sourceName;
            private String subject;
            private String tagName;
            private String analyse;
            /**
             * answer, distracter and userAnswer are separate lists, and nothing here checks that
             * their entries match keys in options.
             */
            private List<String> answer;
            private List<String> distracter;
            /**
             * Keyed by String, with String values. The getter hands back this same map.
             */
            private Map<String, String> options;
            private List<String> userAnswer;
            /**
             * Kept apart from id and questionId, and nothing here keeps the three in step.
             */
            private int questionNumber;
            /**
             * An int with no meaning stated in this class. It defaults to 0.
             */
            private int markStatus;

            public String getAnalyse() {
                return analyse;
            }

            public Map<String, String> getOptions() {
                return options;
            }

            public List<String> getAnswer() {
                return answer;
            }

            public int getAnswerNum() {
                return answerNum;
            }

            public List<String> getDistracter() {
                return distracter;
            }

            public int getId() {
                return id;
            }

            public int getQuestionId() {
                return questionId;
            }

            public int getQuestionType() {
                return questionType;
            }

            public int getResult() {
                return result;
            }

            public String getRightRate() {
                return rightRate;
            }

            public void setAnalyse(String analyse) {
                this.analyse = analyse;
            }

            public void setAnswer(List<String> answer) {
                this.answer = answer;
            }

            public void setAnswerNum(int answerNum) {
                this.answerNum = answerNum;
            }

            public void setDistracter(List<String> distracter) {
                this.distracter = distracter;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setOptions(Map<String, String> options) {
                this.options = options;
            }

            public void setQuestionId(int questionId) {
                this.questionId = questionId;
            }

            public void setQuestionType(int questionType) {
                this.questionType = questionType;
            }

            public void setResult(int result) {
                this.result = result;
            }

            public void setRightRate(String rightRate) {
                this.rightRate = rightRate;
            }

            /**
             * Returns the stored list directly, which can be null when no answer was recorded.
             */
            public List<String> getUserAnswer() {
                return userAnswer;
            }

            public void setUserAnswer(List<String> userAnswer) {
                this.userAnswer = userAnswer;
            }

            public String getRecordUrl() {
                // Returns an empty string for a null URL, so callers can test emptiness without a
                // null check.
                return recordUrl == null ? "" : recordUrl;
            }

            public void setRecordUrl(String recordUrl) {
                this.recordUrl = recordUrl;
            }

            /**
             * The per-question score is text, like the overall scores in DataBean.
             */
            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getSourceName() {
                return sourceName;
            }

            public void setSourceName(String sourceName) {
                this.sourceName = sourceName;
            }

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public int getQuestionNumber() {
                return questionNumber;
            }

            public void setQuestionNumber(int questionNumber) {
                this.questionNumber = questionNumber;
            }

            public int getMarkStatus() {
                return markStatus;
            }

            public void setMarkStatus(int markStatus) {
                this.markStatus = markStatus;
            }
        }
    }
}
