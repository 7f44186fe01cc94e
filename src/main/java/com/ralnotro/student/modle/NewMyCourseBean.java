/*
 * Describes one course. Data holds the course id, category, completion and payment fields, money
 * values as Strings, several display flags and a list of schedule entries. Each ScheduleListBean
 * describes one lesson, with ids, names, times, live and finish status, homework and exercise
 * data, a teacher image, counts and a place. Six setters on ScheduleListBean let a caller rewrite
 * position, course id, total count, home status, course name and course image on an existing
 * entry. Every DataBean field is read-only through its getters.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class NewMyCourseBean implements Serializable {
    public static class DataBean implements Serializable {
        public static class ScheduleListBean implements Serializable {
            /**
             * DataBean also has a courseId, and nothing ties the two. A setCourseId call here can
             * therefore leave an entry disagreeing with its parent course.
             */
            private long courseId;
            private long courseScheduleId;
            private String courseName;
            private String scheduleName;
            private String teacherName;
            private long startTime;
            private long endTime;
            private int liveStatus;
            private String positionNum;
            /**
             * Stored as an int rather than a boolean, so it can hold any int value; it defaults to
             * 0 when unassigned.
             */
            private int isShow;
            private int redFlowerNum;
            private int finishStatus;
            private long showTime;
            private boolean giftFlag;
            private int homeStatus;
            private int courseExerciseType;
            private long exerciseId;
            private boolean attachment;
            private String teacherImg;
            private long commentNumber;
            /**
             * Held as a String, unlike the long times above, so it has no numeric ordering.
             */
            private String cumulateTime;
            private int allNum;
            private String place;
            public long getCourseId() {
                return courseId;
            }

            public long getCourseScheduleId() {
                return courseScheduleId;
            }

            public String getCourseName() {
                return courseName;
            }

            public String getScheduleName() {
                return scheduleName;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public long getStartTime() {
                return startTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public int getLiveStatus() {
                return liveStatus;
            }

            public String getPositionNum() {
                return positionNum;
            }

            public int getIsShow() {
                return isShow;
            }

            public int getRedFlowerNum() {
                return redFlowerNum;
            }

            public int getFinishStatus() {
                return finishStatus;
            }

            public long getShowTime() {
                return showTime;
            }

            public boolean isGiftFlag() {
                return giftFlag;
            }

            public int getHomeStatus() {
                return homeStatus;
            }

            public int getCourseExerciseType() {
                return courseExerciseType;
            }

            public long getExerciseId() {
                return exerciseId;
            }

            public boolean isAttachment() {
                return attachment;
            }

            public String getTeacherImg() {
                return teacherImg;
            }

            public long getCommentNumber() {
                return commentNumber;
            }

            public String getCumulateTime() {
                return cumulateTime;
            }

            public int getAllNum() {
                return allNum;
            }

            public String getPlace() {
                return place;
            }

            /**
             * Setters write straight into this entry, and getScheduleList returns the list field
             * itself. Editing an entry taken from that list therefore changes it for every holder
             * of the same list.
             */
            public void setPositionNum(String positionNum) {
                this.positionNum = positionNum;
            }

            public void setCourseId(long courseId) {
                this.courseId = courseId;
            }

            public void setAllNum(int allNum) {
                this.allNum = allNum;
            }

            public void setHomeStatus(int homeStatus) {
                this.homeStatus = homeStatus;
            }

            /**
             * Declared apart from the other fields and with no counterpart on DataBean, which has
             * courseImage2 instead. It is null until set.
             */
            private String courseImage;
            public String getCourseImage() {
                return courseImage;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public void setCourseImage(String courseImage) {
                this.courseImage = courseImage;
            }
        }

        private long courseId;
        private boolean needHomework;
        /**
         * An int flag, unlike the boolean flags below; it defaults to 0 when unassigned.
         */
        private int isComplete;
        private int courseCate;
        /**
         * getScheduleList returns this by reference, so edits to the list or its entries affect
         * this object. It is null unless assigned.
         */
        private List<NewMyCourseBean.DataBean.ScheduleListBean> scheduleList;
        private String name;
        private String courseImage2;
        /**
         * Defaults to false when never assigned, as every boolean field here does.
         */
        private boolean playbackSortDesc;
        private boolean needDatumShow;
        private boolean payComplated;
        /**
         * Both money fields are Strings, so arithmetic requires parsing them first and handling
         * null.
         */
        private String finalMoney;
        private String depositMoney;
        private boolean needServiceRed;
        private boolean needVodRed;
        private boolean allSchedulesNotShowTime;
        private boolean haveServicePro;
        public long getCourseId() {
            return courseId;
        }

        public boolean isNeedHomework() {
            return needHomework;
        }

        public int getIsComplete() {
            return isComplete;
        }

        public int getCourseCate() {
            return courseCate;
        }

        public List<NewMyCourseBean.DataBean.ScheduleListBean> getScheduleList() {
            return scheduleList;
        }

        public String getName() {
            return name;
        }

        public String getCourseImage2() {
            return courseImage2;
        }

        public boolean isPlaybackSortDesc() {
            return playbackSortDesc;
        }

        public boolean isNeedDatumShow() {
            return needDatumShow;
        }

        public boolean isPayComplated() {
            return payComplated;
        }

        public String getFinalMoney() {
            return finalMoney;
        }

        public String getDepositMoney() {
            return depositMoney;
        }

        public boolean isNeedServiceRed() {
            return needServiceRed;
        }

        public boolean isNeedVodRed() {
            return needVodRed;
        }

        public boolean isAllSchedulesNotShowTime() {
            return allSchedulesNotShowTime;
        }

        public boolean isHaveServicePro() {
            return haveServicePro;
        }
    }

    private int code;
    /**
     * A single course object, not a list. It is null when unassigned, so check it before calling
     * its getters.
     */
    private DataBean data;
    private String msg;
    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
