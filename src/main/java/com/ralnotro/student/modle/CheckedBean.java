/*
 * Holds a response for an app version check: a numeric code, a message, a timestamp and one
 * VersionInfo. VersionInfo carries the download URL, update text, version name and code, and three
 * boolean flags. The URL and update text getters never return null.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;

public class CheckedBean implements Serializable {

    private int code;
    private VersionInfo data;
    private String msg;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public VersionInfo getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(VersionInfo data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * fileSize, updateTime and underReview are kept but have no getters here.
     */
    public static final class VersionInfo {

        private String dowonloadUrl;
        private String fileSize;
        private String updateContent;
        private String updateTime;
        private String versionName;
        private int versionCode;
        private boolean ignore;//是否忽略本次版本更新
        private boolean latest;
        private boolean mustUpdate;//是否需要整包更新
        private boolean underReview;

        public final String getDowonloadUrl() {
            // Returns an empty string when no URL is set, so callers can use the result without a
            // null check.
            return dowonloadUrl == null ? "" : dowonloadUrl;
        }

        public final String getUpdateContent() {
            // Null text comes back as an empty string, like the download URL.
            return updateContent == null ? "" : updateContent;
        }

        public final int getVersionCode() {
            return versionCode;
        }

        public final String getVersionName() {
            // Unlike the URL and content getters, this one can return null.
            return versionName;
        }

        public final boolean isIgnore() {
            // The boolean flags all default to false when never set.
            return ignore;
        }

        public final boolean isLatest() {
            return latest;
        }

        public final boolean isMustUpdate() {
            return mustUpdate;
        }
    }
}
