/*
 * Constants for question-bank screens, covering modes, answer modes, analysis timing and extra
 * keys, plus two readers for the saved mode and question count.
 */
package app.question;

import text.StringUtils2;

public final class QuestionBankPrefs {
    public static final int ANALYSIS_AFTER_EACH_QUESTION = 1;
    public static final int ANALYSIS_AFTER_SUBMISSION = 0;
    public static final String ANSWER_MODE_PRACTICE = "practice";
    public static final String ANSWER_MODE_RECITE = "recite";
    public static final int DEFAULT_COUNT = 25;
    public static final String EXTRA_ANALYSIS_MODE = "questionAnalysisMode";
    public static final String EXTRA_COUNT = "questionCount";
    public static final String EXTRA_MODE = "questionMode";
    public static final int MODE_PRACTICE = 0;
    public static final int MODE_REVIEW = 1;
    private static final String KEY_COUNT = "question_bank_selected_count";
    private static final String KEY_MODE = "question_bank_selected_mode";

    public static int getSavedMode() {
        // Passes 0, the value of MODE_PRACTICE, as the fallback argument.
        return StringUtils2.getInt(KEY_MODE, 0);
    }

    public static int getSavedQuestionCount() {
        // The fallback literal 25 equals DEFAULT_COUNT. Keep the two equal when changing either.
        return StringUtils2.getInt(KEY_COUNT, 25);
    }
}
