/*
 * Holds a list of coupon entries. Each has a type, name, value, introduction, availability, used
 * and new flags, validity times, a minimum-use price, and an action target with a coupon id. The
 * first group of fields is read-only. actionType, actionId and couponId also have setters, so
 * callers can point an entry at a target after it is built.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class NewCouponBean implements Serializable {
    public static class DataBean implements Serializable {
        private int couponType;
        private String introduce;
        private boolean available;
        private String couponName;
        private String couponWorthValue;
        private long startTime;
        private long expireTime;
        /**
         * isUsed is an int while available is a boolean; this class gives the values of isUsed no
         * meaning.
         */
        private int isUsed;
        /**
         * "new" is a Java keyword and cannot name a field, so Gson's SerializedName maps the JSON
         * key new onto newFlag, which isNew reads.
         */
        @com.google.gson.annotations.SerializedName("new")
        private boolean newFlag;
        private String limitUsePrice;
        public int getCouponType() {
            return couponType;
        }

        public String getIntroduce() {
            return introduce;
        }

        public boolean isAvailable() {
            return available;
        }

        public String getCouponName() {
            return couponName;
        }

        public String getCouponWorthValue() {
            return couponWorthValue;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public int getIsUsed() {
            return isUsed;
        }

        public boolean isNew() {
            return newFlag;
        }

        public String getLimitUsePrice() {
            return limitUsePrice;
        }

        private int actionType;
        private long actionId;
        private long couponId;
        public int getActionType() {
            return actionType;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }

        public long getActionId() {
            return actionId;
        }

        public void setActionId(long actionId) {
            this.actionId = actionId;
        }

        public long getCouponId() {
            return couponId;
        }

        public void setCouponId(long couponId) {
            this.couponId = couponId;
        }
    }

    /**
     * Null, not empty, when no entries were filled in.
     */
    private List<DataBean> data;
    public List<DataBean> getData() {
        return data;
    }
}
