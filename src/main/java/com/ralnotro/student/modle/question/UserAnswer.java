/*
 * Holds a user's answer to one question as a small tree. A leaf carries a list of answer strings,
 * while a material question carries child answers keyed by int id. The constructor copies its
 * inputs into private collections, and the getters hand out unmodifiable views. isEmpty walks the
 * tree to decide whether anything was actually answered.
 */
package com.ralnotro.student.modle.question;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 题目用户答案
 */
public final class UserAnswer implements Serializable {

    private final int questionId;
    private final QuestionType questionType;
    private final ArrayList<String> values;
    /**
     * Iterates in insertion order, so children come back in the order the caller's map supplied
     * them.
     */
    private final LinkedHashMap<Integer, UserAnswer> children;

    public UserAnswer(int questionId, QuestionType questionType, List<String> values, Map<Integer, UserAnswer> children) {
        this.questionId = questionId;
        this.questionType = questionType;
        this.values = new ArrayList<>();
        // Drops null entries, so the values list never holds null; a null list gives an empty one.
        if (values != null) {
            for (String value : values) {
                if (value != null) {
                    this.values.add(value);
                }
            }
        }
        this.children = new LinkedHashMap<>();
        if (children != null) {
            // Makes a shallow copy: the child UserAnswer objects are shared, but later changes to
            // the caller's map do not affect this one. Each child exists before its parent, so the
            // tree cannot contain a cycle.
            this.children.putAll(children);
        }
    }

    public static UserAnswer material(int questionId, Map<Integer, UserAnswer> children) {
        return new UserAnswer(questionId, QuestionType.MATERIAL, null, children);
    }

    public static UserAnswer materialAnswered(int questionId, Map<Integer, UserAnswer> children) {
        // The "answered" value makes isEmpty return false even when every child is empty, unlike
        // material().
        return new UserAnswer(questionId, QuestionType.MATERIAL, Collections.singletonList("answered"), children);
    }

    public static UserAnswer of(int questionId, QuestionType questionType, List<String> values) {
        return new UserAnswer(questionId, questionType, values, null);
    }

    /**
     * An answer counts as non-empty if any non-null child is non-empty or any value is non-blank
     * after trim. For example, values ["  "] with no children is empty, while ["A"] is not.
     */
    public boolean isEmpty() {
        if (!children.isEmpty()) {
            for (UserAnswer child : children.values()) {
                if (child != null && !child.isEmpty()) {
                    return false;
                }
            }
        }
        for (String value : values) {
            if (value != null && !value.trim().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public List<String> getValues() {
        return Collections.unmodifiableList(values);
    }

    public Map<Integer, UserAnswer> getChildren() {
        return Collections.unmodifiableMap(children);
    }

    public int getQuestionId() {
        return questionId;
    }

    public QuestionType getQuestionType() {
        return questionType;
    }
}
