/*
 * Times each question of a practice paper and writes answers and grading onto the question
 * objects. startSession must run first: it registers every question and child by id, seeds
 * durations from the server's seconds and preloads saved answers. enterQuestion, recordAnswer and
 * leaveQuestion close intervals by adding the clock difference since enterTimes into durations,
 * with currentId naming the one question being timed. getTotalSeconds and refreshDurations read
 * those maps, and every millisecond sum saturates through addCapped.
 */
package timing;

import com.ralnotro.student.modle.PractiseItemBean$DataBean$ListBean;

import com.google.gson.Gson;
import com.ralnotro.student.modle.PractiseItemBean;
import com.ralnotro.student.modle.question.AnswerAnalysisMode;
import com.ralnotro.student.modle.question.QuestionDisplayMode;
import com.ralnotro.student.modle.question.QuestionType;
import com.ralnotro.student.modle.question.UserAnswer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.LongSupplier;

import practice.AnswerParser;
import app.storage.ApiUrls;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class QuestionTimeTracker extends ViewModel {
    /**
     * Integer.MAX_VALUE seconds in milliseconds (2147483647 × 1000), so a capped total passed
     * through ceilSeconds still fits an int.
     */
    private static final long MAX_TOTAL_DURATION_MS = 2_147_483_647_000L;
    /**
     * Top-level questions in paper order; only these are summed per question and get durationSec
     * written back.
     */
    public final ArrayList<PractiseItemBean$DataBean$ListBean> items = new ArrayList<>();
    // Every registered question by id, including the children of material questions.
    public final LinkedHashMap<Integer, PractiseItemBean$DataBean$ListBean> questionsById = new LinkedHashMap<>();
    public final LinkedHashMap<Integer, UserAnswer> answersById = new LinkedHashMap<>();
    /**
     * Entry clock reading per question; an entry can outlive its interval, so readers also check
     * currentId.
     */
    public final HashMap<Integer, Long> enterTimes = new HashMap<>();
    /**
     * Accumulated milliseconds per question id, seeded from top-level durationSec and grown as
     * intervals close.
     */
    public final HashMap<Integer, Long> durations = new HashMap<>();
    public final HashSet<String> submittedIds = new HashSet<>();
    // Ids of questions whose analysis has been revealed (answered in a reveal-after-each mode).
    public final HashSet<Integer> allIds = new HashSet<>();
    // Extra per-question state by question id, dropped with the question.
    public final HashMap<Integer, Object> questionExtras = new HashMap<>();
    // Practice session id from the server; 0 or less means no server session.
    public long sessionId;
    public int userPaperResultId;
    public final MutableLiveData<Integer> version = new MutableLiveData<Integer>(0);
    public QuestionDisplayMode displayMode = QuestionDisplayMode.DOING;
    public AnswerAnalysisMode analysisMode = AnswerAnalysisMode.AFTER_SUBMISSION;
    /**
     * Sum of the seeded durations; recorded time beyond it counts as extra in getTotalSeconds.
     */
    public long totalDurationMs;

    public boolean started;
    /**
     * A reused session only ever raises this.
     */
    public long bonusSeconds;
    // A running session is only reused while this still equals sessionBaseTime.
    public long baseTime;
    public long sessionBaseTime;
    public int paperId;
    /**
     * Integer.MIN_VALUE means no question is being timed.
     */
    public int currentId = Integer.MIN_VALUE;
    public final LongSupplier clock;

    public QuestionTimeTracker() {
        clock = new NanoMillisClock();
    }

    public void startSession(
            List<PractiseItemBean$DataBean$ListBean> newItems,
            int paperId,
            QuestionDisplayMode displayMode,
            AnswerAnalysisMode analysisMode,
            Integer durationSec
    ) {
        // Reuse only a started session for this same paper and base time that still holds items;
        // otherwise everything is rebuilt below.
        if (started && sessionBaseTime == baseTime && this.paperId == paperId && !items.isEmpty()) {
            bonusSeconds = Math.max(bonusSeconds, durationSec != null ? Math.max(0, durationSec) : 0);
            if (displayMode != null) {
                // Close the open interval before turning read-only, since enterQuestion and
                // recordAnswer stop timing in that mode and getTotalSeconds would keep counting
                // it.
                if (displayMode.isReadOnly()) {
                    leaveQuestion();
                }
                this.displayMode = displayMode;
            }
            if (analysisMode != null) {
                this.analysisMode = analysisMode;
            }
            return;
        }
        // Fresh session: drop all per-question state so nothing from the previous paper leaks into
        // timing or grading.
        items.clear();
        questionsById.clear();
        answersById.clear();
        enterTimes.clear();
        durations.clear();
        submittedIds.clear();
        allIds.clear();
        questionExtras.clear();
        currentId = Integer.MIN_VALUE;
        bonusSeconds = durationSec == null ? 0 : Math.max(0, durationSec);
        totalDurationMs = 0;
        this.paperId = paperId;
        sessionBaseTime = baseTime;
        this.displayMode = displayMode == null ? QuestionDisplayMode.DOING : displayMode;
        this.analysisMode = analysisMode == null ? AnswerAnalysisMode.AFTER_SUBMISSION : analysisMode;
        for (PractiseItemBean$DataBean$ListBean item : ApiUrls.toArrayList(newItems)) {
            if (item == null) continue;
            items.add(item);
            registerQuestion(item);
            // Clamping to 0..Integer.MAX_VALUE before multiplying keeps the product within the
            // cap; 90 gives 90000 ms, a negative value gives 0.
            long durationMs = Math.min(Integer.MAX_VALUE, Math.max(0, item.getDurationSec())) * 1000L;
            durations.put(item.getQuestionId(), durationMs);
            totalDurationMs = addCapped(totalDurationMs, durationMs);
            loadAnswers(item);
        }
        started = true;
        version.setValue(version.getValue() == null ? 1 : version.getValue() + 1);
    }

    public void enterQuestion(int questionId) {
        // Child ids are accepted too, because registerQuestion indexed them.
        if (!questionsById.containsKey(questionId) || displayMode.isReadOnly()) return;
        long now = clock.getAsLong();
        // Re-entering the current question keeps its original start, so the running interval is
        // not reset.
        if (currentId == questionId) return;
        // Close the previous interval: started at 10000 with now at 13500, 3500 ms are added to
        // its total.
        if (currentId != Integer.MIN_VALUE) {
            Long enteredAt = enterTimes.get(currentId);
            if (enteredAt != null) {
                long old = durations.containsKey(currentId) ? durations.get(currentId) : 0;
                durations.put(currentId, addCapped(old, elapsedBetween(now, enteredAt)));
            }
        }
        currentId = questionId;
        enterTimes.put(questionId, now);
    }

    public void leaveQuestion() {
        if (currentId == Integer.MIN_VALUE) return;
        // Removing the start stops getQuestionSeconds and getTotalSeconds from counting this
        // interval again.
        Long enteredAt = enterTimes.remove(currentId);
        if (enteredAt != null) {
            long now = clock.getAsLong();
            durations.put(currentId, addCapped(durations.getOrDefault(currentId, 0L), elapsedBetween(now, enteredAt)));
        }
        currentId = Integer.MIN_VALUE;
        refreshDurations();
    }

    public int indexOfQuestion(int questionId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getQuestionId() == questionId) return i;
        }
        return -1;
    }

    /**
     * Returns the largest of three estimates: the rounded grand total, the sum of per-question
     * rounded seconds, and bonusSeconds plus time beyond the seeded durations.
     */
    public int getTotalSeconds() {
        long now = clock.getAsLong();
        long totalMs = 0;
        for (Long value : durations.values()) {
            totalMs = addCapped(totalMs, value == null ? 0 : value);
        }
        if (currentId != Integer.MIN_VALUE) {
            Long enteredAt = enterTimes.get(currentId);
            if (enteredAt != null) {
                totalMs = addCapped(totalMs, elapsedBetween(now, enteredAt));
            }
        }
        // Lifted to 1 when items exist and the mode is editable, so an active session never
        // reports 0.
        long elapsedSeconds = ceilSeconds(totalMs);
        if (elapsedSeconds == 0 && !items.isEmpty() && !displayMode.isReadOnly()) {
            elapsedSeconds = 1;
        }
        // Each question rounds up separately, so two questions at 1500 ms give 3 s overall but 4 s
        // here; child questions count only in the grand total.
        long perQuestionSeconds = 0;
        for (PractiseItemBean$DataBean$ListBean item : items) {
            perQuestionSeconds = Math.min(
                    Integer.MAX_VALUE,
                    perQuestionSeconds + getQuestionSeconds(item, now)
            );
        }
        // Seeded 60000 ms with 75500 ms recorded gives 16 extra seconds.
        long extraSeconds = ceilSeconds(Math.max(0, totalMs - totalDurationMs));
        long adjusted = Math.min(Integer.MAX_VALUE, bonusSeconds + extraSeconds);
        return (int) Math.min(
                Integer.MAX_VALUE,
                Math.max(adjusted, Math.max(elapsedSeconds, perQuestionSeconds))
        );
    }

    /**
     * Zero when the start reading is negative or the clock has not moved past it; otherwise the
     * gap capped at MAX_TOTAL_DURATION_MS.
     */
    public static long elapsedBetween(long now, long enteredAt) {
        if (enteredAt < 0 || now <= enteredAt) return 0;
        long elapsed = now - enteredAt;
        return elapsed < 0 ? MAX_TOTAL_DURATION_MS : Math.min(MAX_TOTAL_DURATION_MS, elapsed);
    }

    /**
     * Clamps both operands into 0..MAX_TOTAL_DURATION_MS and compares against the remaining room
     * before adding, so the sum cannot overflow: MAX - 500 plus 800 returns MAX.
     */
    public static long addCapped(long left, long right) {
        left = Math.max(0, Math.min(MAX_TOTAL_DURATION_MS, left));
        right = Math.max(0, Math.min(MAX_TOTAL_DURATION_MS, right));
        return left >= MAX_TOTAL_DURATION_MS - right
                ? MAX_TOTAL_DURATION_MS
                : left + right;
    }

    /**
     * Rounds up: 1000 gives 1, 1001 gives 2, zero and negatives give 0.
     */
    public static long ceilSeconds(long elapsedMs) {
        elapsedMs = Math.max(0, elapsedMs);
        return elapsedMs / 1000 + (elapsedMs % 1000 == 0 ? 0 : 1);
    }

    /**
     * Stored total plus the live interval only for the timed question; an answered question with
     * no recorded time reports 1 second instead of 0.
     */
    public long getQuestionSeconds(PractiseItemBean$DataBean$ListBean item, long now) {
        long elapsedMs = durations.getOrDefault(item.getQuestionId(), 0L);
        Long enteredAt = enterTimes.get(item.getQuestionId());
        if (currentId == item.getQuestionId() && enteredAt != null) {
            elapsedMs = addCapped(elapsedMs, elapsedBetween(now, enteredAt));
        }
        long seconds = ceilSeconds(elapsedMs);
        UserAnswer answer = answersById.get(item.getQuestionId());
        if (seconds == 0 && answer != null && !answer.isEmpty()) {
            seconds = 1;
        }
        return seconds;
    }

    /**
     * A material question with children loads each child first and wraps their answers in a parent
     * entry, marked answered when its own list holds the literal answered; without child answers
     * it gets an entry only under that marker. Other questions get one only when parsing yields
     * values.
     */
    public void loadAnswers(PractiseItemBean$DataBean$ListBean topItem) {
        if (QuestionType.fromServerValue(topItem.getQuestionType()) == QuestionType.MATERIAL
                && topItem.getChildren() != null) {
            List<String> answered = AnswerParser.parseAnswers(topItem.getAnswerOption());
            Map<Integer, UserAnswer> childAnswers = new LinkedHashMap<>();
            for (PractiseItemBean$DataBean$ListBean child : topItem.getChildren()) {
                if (child == null) continue;
                loadAnswers(child);
                UserAnswer childAnswer = answersById.get(child.getQuestionId());
                if (childAnswer != null) {
                    childAnswers.put(child.getQuestionId(), childAnswer);
                }
            }
            if (!childAnswers.isEmpty()) {
                answersById.put(topItem.getQuestionId(), answered.contains("answered")
                        ? UserAnswer.materialAnswered(topItem.getQuestionId(), childAnswers)
                        : UserAnswer.material(topItem.getQuestionId(), childAnswers));
            } else if (answered.contains("answered")) {
                answersById.put(topItem.getQuestionId(), UserAnswer.materialAnswered(
                        topItem.getQuestionId(),
                        java.util.Collections.emptyMap()
                ));
            }
            return;
        }
        List<String> answers = AnswerParser.parseAnswers(topItem.getAnswerOption());
        if (!answers.isEmpty()) {
            answersById.put(topItem.getQuestionId(),
                    UserAnswer.of(topItem.getQuestionId(),
                            QuestionType.fromServerValue(topItem.getQuestionType()), answers));
        }
    }

    /**
     * For the timed question the span so far is banked and the start reset to now, so the same
     * span is never counted twice.
     */
    public void recordAnswer(UserAnswer answer) {
        if (displayMode.isReadOnly() || !questionsById.containsKey(answer.getQuestionId())) return;
        answersById.put(answer.getQuestionId(), answer);
        Long enteredAt = enterTimes.get(answer.getQuestionId());
        if (enteredAt != null && currentId == answer.getQuestionId()) {
            long now = clock.getAsLong();
            long old = durations.containsKey(answer.getQuestionId()) ? durations.get(answer.getQuestionId()) : 0;
            durations.put(
                    answer.getQuestionId(),
                    addCapped(old, elapsedBetween(now, enteredAt))
            );
            enterTimes.put(answer.getQuestionId(), now);
        }
        gradeAnswer(answer);
    }

    /**
     * Children are graded first against their own registered questions. answerOption keeps the raw
     * values when they carry the answered marker, else the flattened leaves; myResult is one bare
     * answer or a list string like [A, B]. Sorting makes A,C match C,A, though duplicates still
     * matter; no answers clears isRight.
     */
    public void gradeAnswer(UserAnswer answer) {
        PractiseItemBean$DataBean$ListBean current = questionsById.get(answer.getQuestionId());
        if (current == null) return;
        if (!answer.getChildren().isEmpty()) {
            for (UserAnswer child : answer.getChildren().values()) {
                gradeAnswer(child);
            }
        }
        List<String> answers = flattenAnswers(answer);
        List<String> saveAnswers = answer.getValues().contains("answered")
                ? answer.getValues()
                : answers;
        current.setAnswerOption(new Gson().toJson(saveAnswers));
        current.setMyResult(answers.size() == 1 ? answers.get(0) : answers.toString());
        if (answers.isEmpty()) {
            current.setIsRight("");
        } else {
            List<String> right = new ArrayList<>();
            if (current.getResult() != null) {
                right.addAll(AnswerParser.cleanList(current.getResult()));
            }
            List<String> cleanAnswers = new ArrayList<>(answers);
            Collections.sort(right);
            Collections.sort(cleanAnswers);
            current.setIsRight(right.equals(cleanAnswers) ? "你答对了" : "你答错了");
        }
    }

    /**
     * Depth-first: children contribute their leaf values in map order; a leaf returns its own
     * values.
     */
    public static List<String> flattenAnswers(UserAnswer answer) {
        if (!answer.getChildren().isEmpty()) {
            List<String> result = new ArrayList<>();
            for (UserAnswer child : answer.getChildren().values()) {
                result.addAll(flattenAnswers(child));
            }
            return result;
        }
        return answer.getValues();
    }

    /**
     * Only top-level items receive durationSec; child questions are not updated.
     */
    public void refreshDurations() {
        long now = clock.getAsLong();
        for (PractiseItemBean$DataBean$ListBean item : items) {
            item.setDurationSec(getQuestionSeconds(item, now));
        }
    }

    /**
     * Indexes the question and every non-null descendant; a repeated id replaces the earlier
     * entry.
     */
    public void registerQuestion(PractiseItemBean$DataBean$ListBean item) {
        questionsById.put(item.getQuestionId(), item);
        if (item.getChildren() != null) {
            for (PractiseItemBean$DataBean$ListBean child : item.getChildren()) {
                if (child != null) registerQuestion(child);
            }
        }
    }
}
