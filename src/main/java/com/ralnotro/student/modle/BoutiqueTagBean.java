/*
 * Holds a response for filter options: a numeric code, a message, a timestamp and one SubjectData.
 * SubjectData holds a subject name and a list of TagItem entries. Each TagItem carries an id, a
 * name and a checked flag. checked is the only value with a setter, so it is the one piece of
 * state callers change after the object exists.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

/**
 * 精品课筛选项bean
 */
public class BoutiqueTagBean implements Serializable {

    private int code;
    private SubjectData data;
    private String msg;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public SubjectData getData() {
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

    public void setData(SubjectData data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Only subjectName and tags have getters. categoryId, id, showStatus, sort and subjectImg are
     * kept but cannot be read through this class.
     */
    public static final class SubjectData implements Serializable {

        private long categoryId;
        private long id;
        private int showStatus;
        private int sort;
        private String subjectImg;
        private String subjectName;
        private List<TagItem> tags;

        public final String getSubjectName() {
            return subjectName;
        }

        /**
         * Returns the stored list itself, so toggling a TagItem's checked flag through it changes
         * the same objects this bean holds.
         */
        public final List<TagItem> getTags() {
            return tags;
        }

        public static final class TagItem implements Serializable {

            private long id;
            private int sort;
            private long subjectId;
            private String tagName;
            /**
             * Starts false unless set, and setChecked is the only code here that changes it.
             */
            private boolean checked;

            public final long getId() {
                return id;
            }

            public final String getTagName() {
                return tagName;
            }

            public final boolean isChecked() {
                return checked;
            }

            /**
             * Plain assignment with no checks, so calling it repeatedly with the same value has no
             * further effect.
             */
            public final void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
