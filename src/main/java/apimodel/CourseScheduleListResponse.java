/*
 * Describes a schedule list in two shapes: schedules placed in named groups and schedules outside
 * any group, with an int flag beside them. The ungrouped and grouped schedule types share most
 * fields. The grouped one adds a name, a room id, video and playback parameters and a download
 * flag. Both types fall back to a fixed teacher name literal when none was sent, and both let
 * callers overwrite homeStatus in place. The ungrouped type also lets callers set positionNum.
 * These changes touch only the in-memory objects.
 */
package apimodel;

import java.util.List;

public final class CourseScheduleListResponse {
    private int code;
    private CourseScheduleList data;
    private String msg;

    public int getCode() {
        return code;
    }

    public CourseScheduleList getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Either list may be null when the reply leaves it out, since neither getter substitutes an
     * empty list.
     */
    public static final class CourseScheduleList {
        private List<UngroupedSchedule> notScheduleGroup;
        private List<ScheduleGroup> scheduleGroup;
        private int scheduleGroupFlag;

        public List<UngroupedSchedule> getNotScheduleGroup() {
            return notScheduleGroup;
        }

        public List<ScheduleGroup> getScheduleGroup() {
            return scheduleGroup;
        }

        /**
         * Returns the flag as sent. This class does not check it against which list is filled.
         */
        public int getScheduleGroupFlag() {
            return scheduleGroupFlag;
        }

        /**
         * One schedule outside any group. Times are longs and counters are ints, all left at 0
         * when absent.
         */
        public static final class UngroupedSchedule {
            private int commentNumber;
            private int courseExerciseType;
            private long courseId;
            private String courseName;
            private long courseScheduleId;
            private String cumulateTime;
            private boolean giftFlag;
            private long endTime;
            private long exerciseId;
            private int finishStatus;
            private int homeStatus;
            /**
             * isShow is an int, while isAttachment and giftFlag are booleans, so callers test each
             * one differently.
             */
            private int isShow;
            private boolean isAttachment;
            private int liveStatus;
            private String positionNum;
            private int redFlowerNum;
            private String scheduleName;
            /**
             * showTime, startTime and endTime are separate longs, and nothing here checks their
             * order.
             */
            private long showTime;
            private long startTime;
            private String teacherImg;
            private String teacherName;
            private long teacherId;
            private String techerThumbnail;

            public int getCommentNumber() {
                return commentNumber;
            }

            public int getCourseExerciseType() {
                return courseExerciseType;
            }

            public long getCourseId() {
                return courseId;
            }

            public long getCourseScheduleId() {
                return courseScheduleId;
            }

            /**
             * cumulateTime is kept as text, not as a number like the other times.
             */
            public String getCumulateTime() {
                return cumulateTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public long getExerciseId() {
                return exerciseId;
            }

            /**
             * Status values are returned as raw ints, and this class defines no named constants
             * for them.
             */
            public int getFinishStatus() {
                return finishStatus;
            }

            public int getHomeStatus() {
                return homeStatus;
            }

            public int getIsShow() {
                return isShow;
            }

            public int getLiveStatus() {
                return liveStatus;
            }

            public String getPositionNum() {
                return positionNum;
            }

            public int getRedFlowerNum() {
                return redFlowerNum;
            }

            public String getScheduleName() {
                return scheduleName;
            }

            public long getShowTime() {
                return showTime;
            }

            public long getStartTime() {
                return startTime;
            }

            public String getTeacherImg() {
                return teacherImg;
            }

            /**
             * Returns the fixed name literal only when teacherName is null. An empty string passes
             * through unchanged, so only a missing value triggers the fallback.
             */
            public String getTeacherName() {
                return teacherName != null ? teacherName : "示例名师";
            }

            /**
             * Boolean read with a get prefix. It reads false when absent.
             */
            public boolean getIsAttachment() {
                return isAttachment;
            }

            public boolean getGiftFlag() {
                return giftFlag;
            }

            /**
             * Sets homeStatus to 4 on this object only and sends nothing back. From then on,
             * getHomeStatus returns 4.
             */
            public void markHomeStatusDone() {
                homeStatus = 4;
            }

            /**
             * The only setter besides markHomeStatusDone, letting callers replace positionNum
             * after loading. Passing null clears it.
             */
            public void setPositionNum(String positionNum) {
                this.positionNum = positionNum;
            }
        }

        /**
         * A named group with its own list of schedules. getList may return null.
         */
        public static final class ScheduleGroup {
            private String groupName;
            private long id;
            private List<GroupedSchedule> list;

            public String getGroupName() {
                return groupName;
            }

            public List<GroupedSchedule> getList() {
                return list;
            }

            /**
             * A grouped schedule with the same core fields as UngroupedSchedule plus a name,
             * playback and video data, a room id and a download flag. Unlike UngroupedSchedule, it
             * has no setter for positionNum.
             */
            public static final class GroupedSchedule {
                private int commentNumber;
                private int courseExerciseType;
                private long courseId;
                private String courseName;
                private long courseScheduleId;
                private String cumulateTime;
                private boolean giftFlag;
                private long endTime;
                private long exerciseId;
                private int finishStatus;
                private int homeStatus;
                private int isShow;
                private boolean isAttachment;
                private int liveStatus;
                private String name;
                private String positionNum;
                /**
                 * playbackParams, roomId, videoId and videoParams are plain strings returned as
                 * stored, without parsing.
                 */
                private String playbackParams;
                private int redFlowerNum;
                private String roomId;
                private String scheduleName;
                private long showTime;
                private long startTime;
                private String teacherImg;
                private String teacherName;
                private long teacherId;
                private String techerThumbnail;
                private String videoId;
                private String videoParams;
                private boolean hasDownloadList;

                public int getCommentNumber() {
                    return commentNumber;
                }

                public int getCourseExerciseType() {
                    return courseExerciseType;
                }

                public long getCourseId() {
                    return courseId;
                }

                public long getCourseScheduleId() {
                    return courseScheduleId;
                }

                public String getCumulateTime() {
                    return cumulateTime;
                }

                public long getEndTime() {
                    return endTime;
                }

                public long getExerciseId() {
                    return exerciseId;
                }

                public int getFinishStatus() {
                    return finishStatus;
                }

                public int getHomeStatus() {
                    return homeStatus;
                }

                public int getIsShow() {
                    return isShow;
                }

                public int getLiveStatus() {
                    return liveStatus;
                }

                public String getPlaybackParams() {
                    return playbackParams;
                }

                public String getPositionNum() {
                    return positionNum;
                }

                public int getRedFlowerNum() {
                    return redFlowerNum;
                }

                public String getRoomId() {
                    return roomId;
                }

                public String getScheduleName() {
                    return scheduleName;
                }

                public long getShowTime() {
                    return showTime;
                }

                public long getStartTime() {
                    return startTime;
                }

                public String getTeacherImg() {
                    return teacherImg;
                }

                /**
                 * Same null fallback as the ungrouped type. Change both together to keep the two
                 * shapes consistent.
                 */
                public String getTeacherName() {
                    return teacherName != null ? teacherName : "示例名师";
                }

                public String getVideoId() {
                    return videoId;
                }

                public String getVideoParams() {
                    return videoParams;
                }

                public boolean getIsAttachment() {
                    return isAttachment;
                }

                public boolean getGiftFlag() {
                    return giftFlag;
                }

                /**
                 * Same in-place overwrite with 4 as in the ungrouped type. The two methods are
                 * separate copies.
                 */
                public void markHomeStatusDone() {
                    homeStatus = 4;
                }
            }
        }
    }
}
