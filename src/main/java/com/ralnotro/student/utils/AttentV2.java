/*
 * Stores a list of watched stretches, each tying a course and schedule id to an item type and a
 * start and end time; plain getters and setters let the stored form be read and rebuilt.
 */
package com.ralnotro.student.utils;

import java.io.Serializable;
import java.util.List;

/**
 * Offline watch records as older versions stored them (serialized under "attentV2"); read once and
 * migrated by OfflineWatchRecords.
 */
public class AttentV2 implements Serializable {
    /**
     * This field is not initialised, so getRecords returns null until a list is set or read in.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /** One watched stretch of a lesson. */
    public static class RecordsBean implements Serializable {
        private long courseId;
        private long scheduleId;
        /**
         * An opaque type code stored as given; nothing here checks its range.
         */
        private int itemType;
        private long startTime;
        /**
         * No check ties endTime to startTime; the pair is stored exactly as set.
         */
        private long endTime;

        public long getCourseId() {
            return courseId;
        }

        public void setCourseId(long courseId) {
            this.courseId = courseId;
        }

        public long getScheduleId() {
            return scheduleId;
        }

        public void setScheduleId(long scheduleId) {
            this.scheduleId = scheduleId;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }
    }
}
