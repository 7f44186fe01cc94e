/*
 * Describes a novice activity response. Data is a NoviceActivityBean with a login count,
 * thumbnail, start and end time, activity id, prize categories and a list of prizes. Each
 * PrizeBean names a course with money, thumbnail, real count, course and prize ids, and lists its
 * schedules, each holding only a name. Unlike most beans here, data is typed NoviceActivityBean
 * rather than a nested DataBean.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class NoviceGiftBean implements Serializable {
    public static class NoviceActivityBean implements Serializable {
        public static class PrizeBean implements Serializable {
            public static class ScheduleBean implements Serializable {
                private String scheduleName;
                public String getScheduleName() {
                    return scheduleName;
                }
            }

            private List<NoviceGiftBean.NoviceActivityBean.PrizeBean.ScheduleBean> scheduleList;
            private String courseName;
            /**
             * money and realNum are Strings, so arithmetic on them needs parsing and null
             * handling.
             */
            private String money;
            private String thumbnail;
            private String realNum;
            private long courseId;
            private long activityPrizeId;
            public List<NoviceGiftBean.NoviceActivityBean.PrizeBean.ScheduleBean> getScheduleList() {
                return scheduleList;
            }

            public String getCourseName() {
                return courseName;
            }

            public String getMoney() {
                return money;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public String getRealNum() {
                return realNum;
            }

            public long getCourseId() {
                return courseId;
            }

            public long getActivityPrizeId() {
                return activityPrizeId;
            }
        }

        private int loginNum;
        private String thumbnail;
        /**
         * Start and end are Strings here, not longs as in the course beans, so comparing them
         * needs parsing.
         */
        private String startTime;
        private String endTime;
        private long activityId;
        public int getLoginNum() {
            return loginNum;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public long getActivityId() {
            return activityId;
        }

        /**
         * Prize categories and the prize list are independent lists; nothing here links a category
         * to a prize.
         */
        private List<String> prizeCates;
        private List<PrizeBean> newPersonActivityPrizeList;
        public List<String> getPrizeCates() {
            return prizeCates;
        }

        public List<PrizeBean> getNewPersonActivityPrizeList() {
            return newPersonActivityPrizeList;
        }
    }

    private int code;
    private NoviceActivityBean data;
    private String msg;
    public int getCode() {
        return code;
    }

    public NoviceActivityBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
