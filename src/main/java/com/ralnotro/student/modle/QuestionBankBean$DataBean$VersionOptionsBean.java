package com.ralnotro.student.modle;

import java.io.Serializable;

/**
 * Top-level class with literal '$' in its name. One selectable subject version, with latest
 * marking the newest one.
 */
public class QuestionBankBean$DataBean$VersionOptionsBean implements Serializable {
    private int subjectId;
    private int subjectVersionId;
    private String versionName;
    private boolean latest;

    public int getSubjectId() {
        return subjectId;
    }

    public int getSubjectVersionId() {
        return subjectVersionId;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isLatest() {
        return latest;
    }

    public void setLatest(boolean latest) {
        this.latest = latest;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectVersionId(int subjectVersionId) {
        this.subjectVersionId = subjectVersionId;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
