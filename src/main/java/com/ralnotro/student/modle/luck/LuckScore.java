/*
 * Holds one luck-score record filled by Gson and turns its raw strings into display text. Every
 * String getter passes its field through text, so callers see trimmed values and never null.
 * getDisplayMeta builds on getDisplayExamInfo, and getDisplayScore builds on getFormattedScore, so
 * a change to a lower method flows into the one above it.
 */
package com.ralnotro.student.modle.luck;

import androidx.annotation.Keep;

import common.MapBuilder;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.math.RoundingMode;

@Keep
public class LuckScore {

    /**
     * The JSON key "id" fills recordId; the other annotated keys match their field names.
     */
    @SerializedName("id")
    private long recordId;

    @SerializedName("examType")
    private String examType;

    @SerializedName("year")
    private String year;

    @SerializedName("subject")
    private String subject;

    @SerializedName("province")
    private String province;

    @SerializedName("score")
    private String score;

    @SerializedName("rankTitle")
    private String rankTitle;

    /**
     * Orders the parts as year, then province, then exam type, and leaves out the province when
     * the exam type is 国考 or the province is blank. For year Y, province P and type T the result
     * is "YPT"; with no year it is "PT".
     */
    public String getDisplayExamInfo() {
        StringBuilder builder = new StringBuilder();
        if (!"国考".equals(getExamType()) && !getProvince().isEmpty()) {
            builder.append(getProvince());
        }
        builder.append(getExamType());
        if (getYear().isEmpty()) {
            return builder.toString();
        }
        return builder.length() == 0 ? getYear() : getYear() + builder;
    }

    public String getDisplayMeta() {
        String examInfo = getDisplayExamInfo();
        if (examInfo.isEmpty()) {
            return getSubject();
        }
        if (getSubject().isEmpty()) {
            return examInfo;
        }
        // Reached only when both parts are non-empty; the joined form comes from MapBuilder.
        return MapBuilder.newBuilder(examInfo).append(getSubject()).toString();
    }

    public String getDisplayScore() {
        String displayScore = getFormattedScore();
        // Empty stays empty, so no bare unit is shown; the "**" for a zero score still gets the
        // suffix.
        return displayScore.isEmpty() ? displayScore : displayScore + " 分";
    }

    /**
     * Strips the 分 unit and surrounding spaces, then normalises numbers: "86.505分" becomes "86.51"
     * after HALF_UP rounding to two places, and "90.00" becomes "90" because stripTrailingZeros
     * gives 9E+1 and toPlainString writes it without an exponent.
     */
    public String getFormattedScore() {
        String displayScore = getScore().replace("分", "").trim();
        if (displayScore.isEmpty()) {
            return displayScore;
        }
        try {
            BigDecimal score = new BigDecimal(displayScore);
            // compareTo is used because equals checks scale, so this way "0", "0.0" and "0.00" all
            // count as zero.
            if (score.compareTo(BigDecimal.ZERO) == 0) {
                return "**";
            }
            return score.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException ignored) {
            // Text that BigDecimal cannot parse is returned as cleaned here.
            return displayScore;
        }
    }

    public String getExamType() {
        return text(examType);
    }

    public String getProvince() {
        return text(province);
    }

    public String getRankTitle() {
        return text(rankTitle);
    }

    public long getRecordId() {
        return recordId;
    }

    public String getScore() {
        return text(score);
    }

    public String getSubject() {
        return text(subject);
    }

    public String getYear() {
        return text(year);
    }

    /**
     * The null-to-empty and trim rule behind every String getter in this class.
     */
    private static String text(String text) {
        return text == null ? "" : text.trim();
    }
}
