/*
 * Builds the request body for submitting practice answers. create walks each item and recurses
 * into its children, so only leaf questions are recorded. A leaf is kept only if its answer parses
 * to at least one value and it has a positive answer ID or question ID. Durations are clamped: the
 * total to at least zero and each question to at least one second.
 */
package practice;

import com.ralnotro.student.modle.PractiseItemBean$DataBean$ListBean;

import com.ralnotro.student.modle.PractiseItemBean;

import java.util.ArrayList;
import java.util.List;

public final class AnswerSubmission {
    private final long sessionId;
    private final long durationSec;
    private final List<AnswerRecord> answers;

    public AnswerSubmission(ArrayList<AnswerRecord> answers, long sessionId, long durationSec) {
        this.sessionId = sessionId;
        // A negative total time is stored as 0.
        this.durationSec = Math.max(0, durationSec);
        this.answers = answers;
    }

    /**
     * The body of a submission: every answered leaf of the items, the session and the total time.
     * With no answers the list is null, so Gson leaves the field out.
     */
    public static AnswerSubmission create(List<PractiseItemBean$DataBean$ListBean> items, long sessionId, long durationSec) {
        ArrayList<AnswerRecord> answers = new ArrayList<>();
        if (items != null) {
            for (PractiseItemBean$DataBean$ListBean item : items) {
                collectAnswers(item, answers);
            }
        }
        return new AnswerSubmission(answers.isEmpty() ? null : answers, sessionId, durationSec);
    }

    public static void collectAnswers(PractiseItemBean$DataBean$ListBean item,
                                      ArrayList<AnswerRecord> answers) {
        if (item == null) {
            return;
        }
        // A parent with children adds records only through those children; its own answer is
        // ignored.
        if (item.getChildren() != null && !item.getChildren().isEmpty()) {
            for (PractiseItemBean$DataBean$ListBean child : item.getChildren()) {
                collectAnswers(child, answers);
            }
            return;
        }
        String userAnswer = item.getAnswerOption();
        // The raw answer is stored unchanged, and parsing only decides whether it counts; for
        // example, "[]" or "null" is skipped.
        if (AnswerParser.parseAnswers(userAnswer).isEmpty()) {
            return;
        }
        long answerId = item.getAnswerId();
        int questionId = item.getQuestionId();
        // A leaf is dropped only when both IDs are non-positive, so answerId 0 with questionId 12
        // is kept.
        if (answerId <= 0 && questionId <= 0) {
            return;
        }
        answers.add(new AnswerRecord(answerId, questionId, userAnswer, item.getDurationSec()));
    }

    // One answered question.
    public static final class AnswerRecord {
        private final long answerId;
        private final int questionId;
        private final String userAnswer;
        private final long durationSec;

        public AnswerRecord(long answerId, int questionId, String userAnswer, long durationSec) {
            this.answerId = answerId;
            this.questionId = questionId;
            this.userAnswer = userAnswer;
            // A per-question time of 0 or less is stored as 1.
            this.durationSec = Math.max(1, durationSec);
        }
    }
}
