/*
 * Maps server question-type numbers to enum constants and display labels, with UNKNOWN for any
 * number not listed.
 */
package com.ralnotro.student.modle.question;

public enum QuestionType {

    SINGLE(
            1,
            "单选题"
    ),

    FILL_BLANK(
            2,
            "填空题"
    ),

    MULTIPLE(
            3,
            "多选题"
    ),

    JUDGE(
            4,
            "判断题"
    ),

    MATERIAL(
            5,
            "材料题"
    ),

    SHORT_ANSWER(
            6,
            "简答题"
    ),

    COMPOSITION(
            7,
            "作文题"
    ),

    TERM_EXPLANATION(
            8,
            "名词解释"
    ),

    CASE_ANALYSIS(
            9,
            "案例分析题"
    ),

    DISCUSSION(
            10,
            "论述题"
    ),

    DOCUMENT_CORRECTION(
            11,
            "情景模拟"
    ),

    ACTIVITY_DESIGN(
            12,
            "活动设计"
    ),

    TEACHING_DESIGN(
            13,
            "教学设计"
    ),

    WRITING(
            14,
            "写作题"
    ),

    ANALYSIS(
            15,
            "辨析题"
    ),

    /**
     * Returned for any unmatched number; a server value of -1 also matches it directly.
     */
    UNKNOWN(
            -1,
            "未知题型"
    );

    private final int serverValue;
    private final String displayName;

    QuestionType(int serverValue, String displayName) {
        this.serverValue = serverValue;
        this.displayName = displayName;
    }

    /**
     * Labels a question by its type and puts its sub-type in front when the two differ.
     * displayName(5, 1) gives "单选题-材料题", while displayName(5, null) and displayName(5, 5) give
     * "材料题". An unmatched number in either place shows as 未知题型.
     */
    public static String displayName(int typeNo, Integer subType) {
        String display = fromServerValue(typeNo).getDisplayName();
        // The comparison unboxes subType, and the null check before it prevents a
        // NullPointerException.
        if (subType == null || subType == typeNo) {
            return display;
        }
        return fromServerValue(subType).getDisplayName() + "-" + display;
    }

    /**
     * Scans values() in order, which copies the array on each call; the first match wins, so
     * server values must stay unique.
     */
    public static QuestionType fromServerValue(int value) {
        for (QuestionType type : values()) {
            if (type.serverValue == value) {
                return type;
            }
        }
        return UNKNOWN;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getServerValue() {
        return serverValue;
    }
}
