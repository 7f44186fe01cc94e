/*
 * Bundles three flags for each display mode: whether answers are read-only, whether the correct
 * answer is shown and whether the analysis is shown.
 */
package com.ralnotro.student.modle.question;

public enum QuestionDisplayMode {

    /**
     * While answering, input is editable and nothing is revealed.
     */
    DOING(
            false,
            false,
            false
    ),

    REVIEW(
            true,
            true,
            true
    ),

    /**
     * Has the same flags as REVIEW; it is a separate constant so callers can tell the two apart.
     */
    WRONG_REVIEW(
            true,
            true,
            true
    ),

    /**
     * Read-only, but hides both the correct answer and the analysis.
     */
    PREVIEW(
            true,
            false,
            false
    );

    private final boolean readOnly;
    private final boolean showCorrectAnswer;
    private final boolean showAnalysis;

    QuestionDisplayMode(
            boolean readOnly,
            boolean showCorrectAnswer,
            boolean showAnalysis
    ) {
        this.readOnly = readOnly;
        this.showCorrectAnswer = showCorrectAnswer;
        this.showAnalysis = showAnalysis;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public boolean shouldShowAnalysis() {
        return showAnalysis;
    }

    public boolean shouldShowCorrectAnswer() {
        return showCorrectAnswer;
    }
}
