/*
 * Describes the result of a practice submission: a status code and message around a Report. The
 * Report nests a list of Question entries and a tree of ModuleStat entries. There are no setters,
 * and two fields carry Gson @SerializedName annotations that also accept an older JSON key.
 * Nothing here checks or recomputes the counts, rates or scores it carries, so they stay exactly
 * as received. The nested classes are Serializable, and clearQuestionsForTransport lets a caller
 * drop a Report's per-question list and material map before passing it on.
 */
package com.ralnotro.student.modle.question;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public final class SacPracticeSubmitBean {
    private int code;
    private Report data;
    private String msg;
    private long timestamp;

    public final int getCode() {
        return this.code;
    }

    public final Report getData() {
        return this.data;
    }

    public final String getMsg() {
        return this.msg;
    }

    /**
     * Holds one question's entry in a submitted practice, including the user's answer, the correct
     * answer and analysis text.
     */
    public static class Question implements Serializable {
        /**
         * A fixed serialVersionUID keeps previously serialized instances readable after compatible
         * field changes; changing it makes them fail to deserialize.
         */
        private static final long serialVersionUID = 1;
        private String analyse;
        private List<String> distracter;
        private String elementName;
        private boolean favorited;
        /**
         * Boxed Integer, so null (key absent) stays distinct from 0. Callers must null-check
         * before unboxing, or they get a NullPointerException.
         */
        private Integer isCorrect;
        /**
         * Reuses the option type from SacPracticeStartBean, so start and submit data share one
         * option shape.
         */
        private List<SacPracticeStartBean.Option> optionList;
        /**
         * Also boxed, so null marks a missing value rather than type 0.
         */
        private Integer paperQuestionType;
        private String videoAnalysis;
        /**
         * The explicit zero initialisers match the primitive defaults, so an absent key leaves 0.
         */
        private long answerId = 0;
        private int answerNum = 0;
        private String correctAnswer;
        private int durationSec = 0;
        private long elementId = 0;
        private int isAnswered = 0;
        private long materialId = 0;
        private long questionId = 0;
        private int questionType = 0;
        private String rightRate;
        private int sortNum = 0;
        private String subject;
        private String userAnswer;
        private String note;

        public String getNote() {
            return this.note;
        }

        public String getAnalyse() {
            return this.analyse;
        }

        public long getAnswerId() {
            return this.answerId;
        }

        public int getAnswerNum() {
            return this.answerNum;
        }

        public String getCorrectAnswer() {
            return this.correctAnswer;
        }

        public List<String> getDistracter() {
            return this.distracter;
        }

        public int getDurationSec() {
            return this.durationSec;
        }

        public long getElementId() {
            return this.elementId;
        }

        public String getElementName() {
            return this.elementName;
        }

        public int getIsAnswered() {
            return this.isAnswered;
        }

        public Integer getIsCorrect() {
            return this.isCorrect;
        }

        public long getMaterialId() {
            return this.materialId;
        }

        /**
         * Returns the bean's own list, not a copy, so changes made through it change this
         * Question; it is null when the key was absent.
         */
        public List<SacPracticeStartBean.Option> getOptionList() {
            return this.optionList;
        }

        public Integer getPaperQuestionType() {
            return this.paperQuestionType;
        }

        public long getQuestionId() {
            return this.questionId;
        }

        public int getQuestionType() {
            return this.questionType;
        }

        public String getRightRate() {
            return this.rightRate;
        }

        public int getSortNum() {
            return this.sortNum;
        }

        public String getSubject() {
            return this.subject;
        }

        public String getUserAnswer() {
            return this.userAnswer;
        }

        public String getVideoAnalysis() {
            return this.videoAnalysis;
        }

        public boolean isFavorited() {
            return this.favorited;
        }
    }

    /**
     * Holds one node of the per-module statistics. Nodes nest through children, so a report can
     * hold a module tree of any depth.
     */
    public static class ModuleStat implements Serializable {
        private static final long serialVersionUID = 1;
        /**
         * The accuracy appears twice, as a BigDecimal here and as the preformatted string
         * correctRate. Neither is derived from the other in this class.
         */
        private BigDecimal accuracyRate;
        private int avgDurationSec;
        /**
         * Holds the child nodes; null or empty marks a leaf, so recursive walkers must handle
         * both.
         */
        private List<ModuleStat> children;
        private int correctCount;
        private String correctRate;
        private long elementId;
        private BigDecimal maxScore;
        private String name;
        private String nodeKind;
        private int questionCount;
        private BigDecimal score;

        /**
         * Lets Gson fill this field from either "answeredCount" or "answerCount" in the JSON.
         */
        @SerializedName(alternate = {"answerCount"}, value = "answeredCount")
        private int answeredCount = 0;
        private int durationSec = 0;
        private int unansweredCount = 0;
        private int wrongCount = 0;

        public BigDecimal getAccuracyRate() {
            return this.accuracyRate;
        }

        public int getAnsweredCount() {
            return this.answeredCount;
        }

        public int getAvgDurationSec() {
            return this.avgDurationSec;
        }

        public List<ModuleStat> getChildren() {
            return this.children;
        }

        public int getCorrectCount() {
            return this.correctCount;
        }

        public String getCorrectRate() {
            return this.correctRate;
        }

        public int getDurationSec() {
            return this.durationSec;
        }

        public long getElementId() {
            return this.elementId;
        }

        public BigDecimal getMaxScore() {
            return this.maxScore;
        }

        /**
         * Returns "" instead of null, so labels can use the name directly; a node with no name
         * shows as blank text.
         */
        public String getName() {
            String str = this.name;
            return str == null ? "" : str;
        }

        public String getNodeKind() {
            return this.nodeKind;
        }

        public int getQuestionCount() {
            return this.questionCount;
        }

        public BigDecimal getScore() {
            return this.score;
        }

        public int getUnansweredCount() {
            return this.unansweredCount;
        }

        public int getWrongCount() {
            return this.wrongCount;
        }
    }

    /**
     * Holds the whole submission summary: totals, timing, scores, per-module statistics and,
     * optionally, every question with its materials.
     */
    public static class Report implements Serializable {
        private static final long serialVersionUID = 1;
        private String answerMode;
        private BigDecimal avgScore;
        private String beatRate;
        private String correctRate;
        /**
         * Maps String keys to materials shared across questions; it is nulled by
         * clearQuestionsForTransport.
         */
        private Map<String, SacPracticeStartBean.Material> materials;
        private BigDecimal maxScore;
        private List<ModuleStat> moduleStats;
        private String practiceMode;
        private String practiceTitle;
        private List<Question> questions;
        private String refName;
        private String refType;

        /**
         * Gson reads either "score" or "myScore" into this field; it stays null when neither key
         * is present.
         */
        @SerializedName(alternate = {"myScore"}, value = "score")
        private BigDecimal score;
        private int showType;
        private int status;
        private long submitTime;
        /**
         * Ids and start time default to 0, so 0 means the key was absent, not a real id.
         */
        private long refId = 0;
        private long sessionId = 0;
        private long startTime = 0;
        private long subjectId = 0;
        private int answerCount = 0;
        private int correctCount = 0;
        private int durationSec = 0;
        private int questionCount = 0;
        private int unansweredCount = 0;
        private int wrongCount = 0;

        /**
         * Drops the per-question list and the materials map, keeping only the summary fields for
         * later serialization. Afterwards getQuestions and getMaterials return null, so every
         * reader must handle null.
         */
        public void clearQuestionsForTransport() {
            this.questions = null;
            this.materials = null;
        }

        public int getAnswerCount() {
            return this.answerCount;
        }

        public String getAnswerMode() {
            return this.answerMode;
        }

        public BigDecimal getAvgScore() {
            return this.avgScore;
        }

        public String getBeatRate() {
            return this.beatRate;
        }

        public int getCorrectCount() {
            return this.correctCount;
        }

        public String getCorrectRate() {
            return this.correctRate;
        }

        public int getDurationSec() {
            return this.durationSec;
        }

        public Map<String, SacPracticeStartBean.Material> getMaterials() {
            return this.materials;
        }

        public BigDecimal getMaxScore() {
            return this.maxScore;
        }

        public List<ModuleStat> getModuleStats() {
            return this.moduleStats;
        }

        public String getPracticeMode() {
            return this.practiceMode;
        }

        public String getPracticeTitle() {
            return this.practiceTitle;
        }

        public int getQuestionCount() {
            return this.questionCount;
        }

        /**
         * Returns the live list, or null after clearQuestionsForTransport or when the key was
         * absent.
         */
        public List<Question> getQuestions() {
            return this.questions;
        }

        public long getRefId() {
            return this.refId;
        }

        public String getRefName() {
            return this.refName;
        }

        public String getRefType() {
            return this.refType;
        }

        public BigDecimal getScore() {
            return this.score;
        }

        public long getSessionId() {
            return this.sessionId;
        }

        public int getShowType() {
            return this.showType;
        }

        public long getStartTime() {
            return this.startTime;
        }

        public int getStatus() {
            return this.status;
        }

        public long getSubjectId() {
            return this.subjectId;
        }

        public long getSubmitTime() {
            return this.submitTime;
        }

        public int getUnansweredCount() {
            return this.unansweredCount;
        }

        public int getWrongCount() {
            return this.wrongCount;
        }
    }
}
