/*
 * Holds the data for one recommendation card: a nickname, an avatar and background image URL, a QR
 * code URL, a count of active days, and month, day and week as separate strings. Fields are set
 * and read through plain accessors with no checks or conversion, so the date parts keep whatever
 * text they were given.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;

public class RecommendBean$DataBean implements Serializable {
    private String nick;
    private String qrcodeUrl;
    private int activieDays;
    private String avatar;
    /**
     * Month, day and week are Strings rather than numbers, so no range or calendar check applies
     * here.
     */
    private String month;
    private String day;
    private String week;
    private String bgImgUrl;

    public int getActivieDays() {
        return activieDays;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBgImgUrl() {
        return bgImgUrl;
    }

    public String getDay() {
        return day;
    }

    public String getMonth() {
        return month;
    }

    public String getNick() {
        return nick;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public String getWeek() {
        return week;
    }

    public void setActivieDays(int activieDays) {
        this.activieDays = activieDays;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBgImgUrl(String bgImgUrl) {
        this.bgImgUrl = bgImgUrl;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
