/*
 * Models the response to starting a practice session. The data block holds the session settings
 * and a list of groups. Each group pairs an optional material with its questions, and each
 * question carries its own options, the user's answer, timing and analysis. Getters return fields
 * as stored with no null fallback, so every String, list and boxed number here may be null.
 */
package com.ralnotro.student.modle.question;

import java.io.Serializable;
import java.util.List;

public final class SacPracticeStartBean {
    private int code;
    private String msg;
    private long timestamp;
    private PracticeData data;

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final PracticeData getData() {
        return this.data;
    }

    /**
     * drawMode, questionCount, durationSecLimit, subjectId, refType and refId are filled by
     * parsing but have no getter.
     */
    public static final class PracticeData {
        private long sessionId;
        private String practiceMode;
        private String drawMode;
        private String answerMode;
        private int requestedQuestionCount;
        private int questionCount;
        /**
         * A boxed Integer, so a missing value stays null, while primitives such as status read 0.
         */
        private Integer durationSec;
        private Integer durationSecLimit;
        private int status;
        private long subjectId;
        private String refType;
        private long refId;
        private List<PracticeGroup> groups;

        public final long getSessionId() {
            return this.sessionId;
        }

        public final String getPracticeMode() {
            return this.practiceMode;
        }

        public final String getAnswerMode() {
            return this.answerMode;
        }

        public final int getRequestedQuestionCount() {
            return this.requestedQuestionCount;
        }

        public final int getStatus() {
            return this.status;
        }

        /**
         * Can return null, and unboxing it straight into an int throws NullPointerException.
         */
        public final Integer getDurationSec() {
            return this.durationSec;
        }

        public final List<PracticeGroup> getGroups() {
            return this.groups;
        }
    }

    /**
     * The type field has no getter. getMaterial returns null when the group has no material key.
     */
    public static final class PracticeGroup {
        private String type;
        private Material material;
        private List<PracticeQuestion> questions;

        public final Material getMaterial() {
            return this.material;
        }

        public final List<PracticeQuestion> getQuestions() {
            return this.questions;
        }
    }

    public static final class PracticeQuestion {
        private long questionId;
        private long answerId;
        private long elementId;
        private String elementName;
        private String subject;
        /**
         * An int flag returned as it is by getIsAnswered, with no boolean helper. favorited, in
         * contrast, is parsed as a JSON boolean.
         */
        private int isAnswered;
        private int questionType;
        /**
         * A nullable Integer, unlike the primitive questionType, so "not sent" stays distinct from
         * 0.
         */
        private Integer paperQuestionType;
        private int sortNum;
        /**
         * materialId, materialIndex and materialTotal have no getters.
         */
        private long materialId;
        private int materialIndex;
        private int materialTotal;
        private String userAnswer;
        /**
         * score and isCorrect are boxed, so a missing value stays null and is distinct from 0;
         * neither has a getter.
         */
        private Double score;
        private Integer isCorrect;
        /**
         * Seconds as a primitive long here, while PracticeData.durationSec is a nullable Integer.
         */
        private long durationSec;
        private String answer;
        private String analyse;
        private String videoAnalysis;
        private boolean favorited;
        private List<Option> optionList;
        private String note;

        public final String getNote() {
            return this.note;
        }

        public final String getAnalyse() {
            return this.analyse;
        }

        public final String getAnswer() {
            return this.answer;
        }

        public final long getAnswerId() {
            return this.answerId;
        }

        public final long getDurationSec() {
            return this.durationSec;
        }

        public final long getElementId() {
            return this.elementId;
        }

        public final String getElementName() {
            return this.elementName;
        }

        public final int getIsAnswered() {
            return this.isAnswered;
        }

        /**
         * Returned as stored; it may be null.
         */
        public final List<Option> getOptionList() {
            return this.optionList;
        }

        public final Integer getPaperQuestionType() {
            return this.paperQuestionType;
        }

        public final long getQuestionId() {
            return this.questionId;
        }

        public final int getQuestionType() {
            return this.questionType;
        }

        public final int getSortNum() {
            return this.sortNum;
        }

        public final String getSubject() {
            return this.subject;
        }

        public final String getUserAnswer() {
            return this.userAnswer;
        }

        public final String getVideoAnalysis() {
            return this.videoAnalysis;
        }

        public final boolean isFavorited() {
            return this.favorited;
        }
    }

    /**
     * Option and Material implement Serializable with a fixed serialVersionUID, while the outer
     * class, PracticeData, PracticeGroup and PracticeQuestion do not.
     */
    public static class Option implements Serializable {
        private static final long serialVersionUID = 1L;
        private String optionKey;
        private String title;

        public String getOptionKey() {
            return this.optionKey;
        }

        public String getTitle() {
            return this.title;
        }
    }

    /**
     * The material attached to a group, returned by getMaterial as parsed; each of its String
     * fields may be null.
     */
    public static class Material implements Serializable {
        private static final long serialVersionUID = 1L;
        private long id;
        private String materialType;
        private String title;
        private String content;

        public String getContent() {
            return this.content;
        }

        public long getId() {
            return this.id;
        }

        public String getMaterialType() {
            return this.materialType;
        }

        public String getTitle() {
            return this.title;
        }
    }

}
