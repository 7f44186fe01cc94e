/*
 * Carries one luck story: a record with titles, a tag, exam facts, a score and links to rich text,
 * an image or a video. Gson can fill it from JSON, and code can also build or edit it through its
 * setters. Most String getters run through text and give trimmed, non-null values. getProvince,
 * getScore, getSubject and getYear return the stored value as it is, so they can give null or
 * padded text. Setters store values unchanged; trimming happens only on read.
 */
package com.ralnotro.student.modle.luck;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class LuckStory {

    @SerializedName("id")
    private long storyId;

    private String examType;

    private String imageUrl;

    private String materialType;

    private String productIds;

    private String province;

    private String rankTitle;

    private String richContent;

    /**
     * A primitive, so a missing key leaves 0.
     */
    private int richType;

    private String score;

    private String signType;

    private String subject;

    private String tag;

    private String title1;

    private String title2;

    private String videoUrl;

    private String year;

    public String getExamType() {
        return text(examType);
    }

    public String getImageUrl() {
        return text(imageUrl);
    }

    public String getMaterialType() {
        return text(materialType);
    }

    public String getProductIds() {
        return text(productIds);
    }

    /**
     * Returns the raw field, not text(province), so null and surrounding spaces pass through.
     * LuckScore.getProvince trims instead.
     */
    public String getProvince() {
        return province;
    }

    public String getRankTitle() {
        return text(rankTitle);
    }

    public String getRichContent() {
        return text(richContent);
    }

    public int getRichType() {
        return richType;
    }

    /**
     * Also raw: there is no unit stripping or number formatting of the kind
     * LuckScore.getFormattedScore does.
     */
    public String getScore() {
        return score;
    }

    public String getSignType() {
        return text(signType);
    }

    public long getStoryId() {
        return storyId;
    }

    /**
     * Raw field; it may be null.
     */
    public String getSubject() {
        return subject;
    }

    public String getTag() {
        return text(tag);
    }

    public String getTitle1() {
        return text(title1);
    }

    public String getTitle2() {
        return text(title2);
    }

    public String getVideoUrl() {
        return text(videoUrl);
    }

    /**
     * Raw field; it may be null.
     */
    public String getYear() {
        return year;
    }

    /**
     * Each setter stores its value untouched; null handling and trimming happen only in the
     * getters that call text.
     */
    public void setExamType(String examType) {
        this.examType = examType;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public void setProductIds(String productIds) {
        this.productIds = productIds;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRankTitle(String rankTitle) {
        this.rankTitle = rankTitle;
    }

    public void setRichContent(String richContent) {
        this.richContent = richContent;
    }

    public void setRichType(int richType) {
        this.richType = richType;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public void setStoryId(long storyId) {
        this.storyId = storyId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Uses the same null-to-empty and trim rule as LuckScore.text, kept as a private copy in each
     * class.
     */
    private static String text(String text) {
        return text == null ? "" : text.trim();
    }
}
