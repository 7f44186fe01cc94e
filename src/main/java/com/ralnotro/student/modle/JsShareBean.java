/*
 * Holds an action name, ticket, random string, an int ret and a JsShareData payload. The payload
 * carries share flags, title, description and link, ids for course, schedule, coupon and goods
 * group, tracking ids, and fields for image, text, thumb and a free-watch video. Some text getters
 * turn null into "", while the rest return the raw field, so callers must know which kind they are
 * reading.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;

public class JsShareBean implements Serializable {
    private String action;
    private String ticket;
    private String randstr;
    /**
     * A plain int that defaults to zero when never set.
     */
    private int ret;
    private JsShareData data;

    public String getAction() {
        return action;
    }

    public void setAction(String val) {
        action = val;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String val) {
        ticket = val;
    }

    public String getRandstr() {
        return randstr;
    }

    public void setRandstr(String val) {
        randstr = val;
    }

    public int getRet() {
        return ret;
    }

    public void setRet(int val) {
        ret = val;
    }

    public JsShareData getData() {
        return data;
    }

    public void setData(JsShareData val) {
        data = val;
    }


    /**
     * Final and read-only: there are no setters, so its fields can only be filled by means outside
     * these accessors, and once built they can only be read.
     */
    public static final class JsShareData {
        private boolean shareQQ;
        private boolean shareWX;
        private int type;
        private String imgUrl;
        private String title;
        private String description;
        private String linkUrl;
        private int online;
        private String sign;
        private long timestamp;
        private String sellerId;
        private String ubtActionId;
        private String ubtChannelId;
        private String ubtFlowrateId;
        private String ubtOwnerId;
        private long courseScheduleId;
        private long courseId;
        private int courseCate;
        private long scheduleId;
        private String content;
        private long couponId;
        private boolean startLearning;
        private boolean sendCard;
        private String imageUrl;
        private String text;
        private String thumb;
        private long goodsGroupId;
        private long shareLotteryRecordId;
        private String encry;
        private String path;
        private String groupPurchaseUrl;

        public final boolean isShareQQ() {
            return this.shareQQ;
        }

        public final boolean isShareWX() {
            return this.shareWX;
        }


        public final int getType() {
            return type;
        }

        public final String getImgUrl() {
            return imgUrl;
        }

        public final String getTitle() {
            // A null title comes back as "", so callers can use the result without a null check; a
            // non-null value, including whitespace, is returned unchanged.
            String str = title;
            if (str == null) {
                str = "";
            }
            return str;
        }

        public final String getDescription() {
            // Same null-to-empty rule as getTitle: a missing description yields "".
            String str = description;
            if (str == null) {
                str = "";
            }
            return str;
        }

        public final String getLinkUrl() {
            // A missing link yields "", so a caller testing for no link must check for empty
            // rather than null.
            String str = linkUrl;
            if (str == null) {
                str = "";
            }
            return str;
        }

        public final int getOnline() {
            return online;
        }

        public final String getSign() {
            return sign;
        }

        public final long getTimestamp() {
            return timestamp;
        }

        public final String getSellerId() {
            return sellerId;
        }

        public final String getUbtActionId() {
            return ubtActionId;
        }

        public final String getUbtChannelId() {
            return ubtChannelId;
        }

        public final String getUbtFlowrateId() {
            return ubtFlowrateId;
        }

        public final String getUbtOwnerId() {
            return ubtOwnerId;
        }

        public final long getCourseScheduleId() {
            return courseScheduleId;
        }

        public final long getCourseId() {
            return courseId;
        }

        public final long getScheduleId() {
            return scheduleId;
        }

        /**
         * Returns the courseCate field; there is no field named courseType.
         */
        public final int getCourseType() {
            return courseCate;
        }

        public final String getContent() {
            // Null becomes "", the same rule as getTitle.
            String str = content;
            if (str == null) {
                str = "";
            }
            return str;
        }

        public final long getCouponId() {
            return couponId;
        }

        public final long getGoodsGroupId() {
            return goodsGroupId;
        }

        public final String getImageUrl() {
            // Null becomes ""; this applies to imageUrl only, and imgUrl is returned raw by
            // getImgUrl.
            String str = imageUrl;
            if (str == null) {
                str = "";
            }
            return str;
        }

        public final String getText() {
            // Unlike getContent, this returns the raw field, so it can be null.
            return text;
        }

        public final String getThumb() {
            // A missing thumb yields "" instead of null.
            String str = thumb;
            if (str == null) {
                str = "";
            }
            return str;
        }

        public final String getEncry() {
            return encry;
        }

        public final String getPath() {
            return path;
        }

        /**
         * Declared after the getters above; where a field is declared has no effect on the class.
         */
        private String couponPassword;
        private long lessonId;
        private int freeWatchType;
        private String freeWatchVideoId;
        private String freeWatchToken;
        private String freeWatchExtra;

        public final String getCouponPassword() {
            return couponPassword;
        }

        public final long getLessonId() {
            return lessonId;
        }

        public final int getFreeWatchType() {
            return freeWatchType;
        }

        public final String getFreeWatchVideoId() {
            return freeWatchVideoId;
        }

        public final String getFreeWatchToken() {
            return freeWatchToken;
        }

        public final String getFreeWatchExtra() {
            return freeWatchExtra;
        }
    }
}
