/*
 * Decides whether answer analysis appears only after the paper is submitted or after each
 * question, and maps each choice to and from an integer code.
 */
package com.ralnotro.student.modle.question;

public enum AnswerAnalysisMode {

    AFTER_SUBMISSION(0),

    AFTER_EACH_QUESTION(1);

    private final int value;

    AnswerAnalysisMode(int value) {
        this.value = value;
    }

    /**
     * Only 1 gives AFTER_EACH_QUESTION; 0, negative values and any other code fall back to
     * AFTER_SUBMISSION.
     */
    public static AnswerAnalysisMode fromValue(int value) {
        return value == AFTER_EACH_QUESTION.value
                ? AFTER_EACH_QUESTION
                : AFTER_SUBMISSION;
    }

    public int getValue() {
        return value;
    }

    public boolean revealsAfterEachQuestion() {
        return this == AFTER_EACH_QUESTION;
    }
}
