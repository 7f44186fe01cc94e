/*
 * Holds the display data for one question's answer analysis as an immutable snapshot made through
 * the nested AnswerAnalysisBuilder. A caller creates a builder, calls its setters, then calls
 * build(). The builder constructor gives every text field a non-null default. The AnswerAnalysis
 * constructor then reads the builder's current state through the builder's static accessors and
 * keeps its own copy. Each setter turns null into an empty value, so every String and the list
 * that reach the built object are non-null. Later builder changes never reach an object that was
 * already built.
 */
package app.question;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AnswerAnalysis {
    private final String analysis;
    private final String answerState;
    private final int answerStateColor;
    private final String answerSummary;
    private final String correctAnswer;
    private final String distractor;
    private final boolean isAnswerStateVisible;
    private final List<String> knowledgePoints;
    private final String note;
    private final String source;
    private final String statistics;

    /**
     * Copies every builder value once, so the builder can keep changing or build again without
     * affecting this instance.
     */
    public AnswerAnalysis(AnswerAnalysisBuilder builder) {
        this.isAnswerStateVisible = AnswerAnalysisBuilder.isAnswerStateVisible(builder);
        this.answerState = AnswerAnalysisBuilder.getAnswerState(builder);
        this.answerStateColor = AnswerAnalysisBuilder.getAnswerStateColor(builder);
        this.correctAnswer = AnswerAnalysisBuilder.getCorrectAnswer(builder);
        this.statistics = AnswerAnalysisBuilder.getStatistics(builder);
        this.answerSummary = AnswerAnalysisBuilder.getAnswerSummary(builder);
        this.distractor = AnswerAnalysisBuilder.getDistractor(builder);
        this.analysis = AnswerAnalysisBuilder.getAnalysis(builder);
        // The list is copied into a new ArrayList and wrapped as unmodifiable. Changes made after
        // build() to the list passed to setKnowledgePoints are not seen here. The copy never meets
        // null, because the builder starts with an empty list and setKnowledgePoints replaces null
        // with one.
        this.knowledgePoints = Collections.unmodifiableList(new ArrayList(AnswerAnalysisBuilder.getKnowledgePoints(builder)));
        this.source = AnswerAnalysisBuilder.getSource(builder);
        this.note = AnswerAnalysisBuilder.getNote(builder);
    }

    public final String getAnalysis() {
        return this.analysis;
    }

    public final String getAnswerState() {
        return this.answerState;
    }

    public final String getAnswerSummary() {
        return this.answerSummary;
    }

    public final String getCorrectAnswer() {
        return this.correctAnswer;
    }

    public final String getDistractor() {
        return this.distractor;
    }

    /**
     * Returns the unmodifiable copy, so add or remove calls on it throw
     * UnsupportedOperationException.
     */
    public final List<String> getKnowledgePoints() {
        return this.knowledgePoints;
    }

    public final String getNote() {
        return this.note;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getStatistics() {
        return this.statistics;
    }

    public final boolean isAnswerStateVisible() {
        return this.isAnswerStateVisible;
    }

    public static final class AnswerAnalysisBuilder {
        private String analysis;
        private String answerState;
        private int answerStateColor;
        private boolean answerStateVisible;
        private String answerSummary;
        private String correctAnswer;
        private String distractor;
        private List<String> knowledgePoints;
        private String note;
        private String source;
        private String statistics;

        /**
         * Text fields start empty, except analysis, which starts as placeholder text. Knowledge
         * points start as an empty list and the colour starts at a fixed int. answerStateVisible
         * keeps Java's default of false.
         */
        public AnswerAnalysisBuilder() {
            this.answerState = "";
            this.answerStateColor = -2076078;
            this.correctAnswer = "";
            this.statistics = "";
            this.answerSummary = "";
            this.distractor = "";
            this.analysis = "暂无解析";
            this.knowledgePoints = Collections.emptyList();
            this.source = "";
            this.note = "";
        }

        /**
         * These static getters take the builder as an argument and are how the AnswerAnalysis
         * constructor reads each field. They return the stored value without copying it.
         */
        public static String getAnalysis(AnswerAnalysisBuilder builder) {
            return builder.analysis;
        }

        public static String getAnswerState(AnswerAnalysisBuilder builder) {
            return builder.answerState;
        }

        public static int getAnswerStateColor(AnswerAnalysisBuilder builder) {
            return builder.answerStateColor;
        }

        public static boolean isAnswerStateVisible(AnswerAnalysisBuilder builder) {
            return builder.answerStateVisible;
        }

        public static String getAnswerSummary(AnswerAnalysisBuilder builder) {
            return builder.answerSummary;
        }

        public static String getCorrectAnswer(AnswerAnalysisBuilder builder) {
            return builder.correctAnswer;
        }

        public static String getDistractor(AnswerAnalysisBuilder builder) {
            return builder.distractor;
        }

        public static List getKnowledgePoints(AnswerAnalysisBuilder builder) {
            return builder.knowledgePoints;
        }

        public static String getNote(AnswerAnalysisBuilder builder) {
            return builder.note;
        }

        public static String getSource(AnswerAnalysisBuilder builder) {
            return builder.source;
        }

        public static String getStatistics(AnswerAnalysisBuilder builder) {
            return builder.statistics;
        }

        /**
         * Each call makes a new, independent AnswerAnalysis from the current values. For example:
         * build, change the note, build again, and you get two objects with different notes.
         */
        public final AnswerAnalysis build() {
            return new AnswerAnalysis(this);
        }

        /**
         * Null becomes an empty string, not the placeholder that the constructor sets, so
         * setAnalysis(null) leaves the built analysis empty.
         */
        public final void setAnalysis(String str) {
            if (str == null) {
                str = "";
            }
            this.analysis = str;
        }

        public final void setAnswerSummary(String str) {
            if (str == null) {
                str = "";
            }
            this.answerSummary = str;
        }

        public final void setCorrectAnswer(String str) {
            if (str == null) {
                str = "";
            }
            this.correctAnswer = str;
        }

        public final void setDistractor(String str) {
            if (str == null) {
                str = "";
            }
            this.distractor = str;
        }

        /**
         * Null becomes an immutable empty list. A non-null list is stored by reference and copied
         * only when build() runs.
         */
        public final void setKnowledgePoints(List<String> list) {
            if (list == null) {
                list = Collections.emptyList();
            }
            this.knowledgePoints = list;
        }

        public final void setNote(String str) {
            if (str == null) {
                str = "";
            }
            this.note = str;
        }

        public final void setSource(String str) {
            if (str == null) {
                str = "";
            }
            this.source = str;
        }

        public final void setStatistics(String str) {
            if (str == null) {
                str = "";
            }
            this.statistics = str;
        }
    }
}
