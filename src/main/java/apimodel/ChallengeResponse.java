/*
 * Response wrapper for a challenge: code, message and a Challenge carrying summary counts and
 * percentages, ChallengeDay entries, study detail strings and avatars. Each ChallengeDay derives
 * its state from two flags. Its getReadDayId is matched against the challenge's dayId to find the
 * day the study details belong to. Getters return stored values unchanged, so lists may be null.
 */
package apimodel;

import java.util.List;

public final class ChallengeResponse {
    private int code;
    private Challenge data;
    private String msg;
    private long timestamp;

    public final int getCode() {
        return this.code;
    }

    public final Challenge getData() {
        return this.data;
    }

    public final String getMsg() {
        return this.msg;
    }


    /**
     * Counts and percentages are plain ints, and nothing here keeps a percentage within 0 to 100.
     */
    public static final class Challenge {
        private int challengeMatchDay;
        // Day number (dayNum) the returned studyDetails belong to.
        private int dayId;
        private int daySuccessCount;
        private List<ChallengeDay> days;
        private long id;
        private String img;
        //是否重新挑战
        private boolean isRetry;
        private List<String> studyDetails;
        private int successDay;
        private int successPercentage;
        private int surpassPercentage;
        private String title;
        private int todaySuccessPercentage;
        private int type;
        private List<String> userAvatars;
        private int userStatus;
        //用户成功次数
        private int userSuccessCount;
        private int userTodayStatus;

        public final int getChallengeMatchDay() {
            return this.challengeMatchDay;
        }

        public final int getDayId() {
            return this.dayId;
        }

        public final int getDaySuccessCount() {
            return this.daySuccessCount;
        }

        /**
         * To find the day whose details are loaded, compare each entry's getReadDayId with
         * getDayId. With days numbered 1, 2 and 3 and a dayId of 2, the second entry matches.
         */
        public final List<ChallengeDay> getDays() {
            return this.days;
        }

        public final long getId() {
            return this.id;
        }

        public final String getImg() {
            return this.img;
        }

        public final List<String> getStudyDetails() {
            return this.studyDetails;
        }

        public final int getSuccessDay() {
            return this.successDay;
        }

        public final int getSuccessPercentage() {
            return this.successPercentage;
        }

        public final int getSurpassPercentage() {
            return this.surpassPercentage;
        }

        public final String getTitle() {
            return this.title;
        }

        public final int getTodaySuccessPercentage() {
            return this.todaySuccessPercentage;
        }

        public final int getType() {
            return this.type;
        }

        public final List<String> getUserAvatars() {
            return this.userAvatars;
        }

        public final int getUserStatus() {
            return this.userStatus;
        }

        public final int getUserSuccessCount() {
            return this.userSuccessCount;
        }

        public final int getUserTodayStatus() {
            return this.userTodayStatus;
        }

        public final boolean isRetry() {
            return this.isRetry;
        }

        /**
         * One challenge day, whose future, today or past state is decided by isClick and isBefore.
         */
        public static final class ChallengeDay {
            //第几天
            private int dayNum;
            private boolean isBefore;
            private boolean isClick;

            public final int getDayNum() {
                return this.dayNum;
            }

            public final boolean isBefore() {
                return this.isBefore;
            }

            public final boolean isClick() {
                return this.isClick;
            }

            /**
             * A day that cannot be opened yet lies after today.
             */
            public final boolean getFuture() {
                // When isClick is false this returns true whatever isBefore holds, so a day with
                // isBefore true and isClick false still counts as future.
                return !this.isClick;
            }

            /**
             * Today is the one openable day that is not before today.
             */
            public final boolean getToday() {
                // isClick true with isBefore false gives today. isClick true with isBefore true
                // gives false here and false from getFuture, which is the past-day case.
                return this.isClick && !this.isBefore;
            }

            /**
             * The id a challenge's dayId refers to: the day number.
             */
            public final int getReadDayId() {
                return this.dayNum;
            }

        }
    }
}
