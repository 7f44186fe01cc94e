/*
 * Holds a response with a code and one data object that lists coupons and carries a dialog
 * background URL. Each coupon has a name, a value, a start and expiry time, and an action type and
 * id. All fields are read through getters only.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class NewByCodeBean implements Serializable {
    public static class DataBean implements Serializable {
        public static class CouponsBean implements Serializable {
            private String name;
            /**
             * worthValue is kept as a string, so any arithmetic needs parsing by the caller.
             */
            private String worthValue;
            private long startTime;
            private long expireTime;
            private int actionType;
            private long actionId;
            public String getName() {
                return name;
            }

            public String getWorthValue() {
                return worthValue;
            }

            public long getStartTime() {
                return startTime;
            }

            public long getExpireTime() {
                return expireTime;
            }

            public int getActionType() {
                return actionType;
            }

            public long getActionId() {
                return actionId;
            }
        }

        /**
         * Null rather than empty when no coupons were filled in.
         */
        private List<NewByCodeBean.DataBean.CouponsBean> coupons;
        private String dialogBgUrl;
        public List<NewByCodeBean.DataBean.CouponsBean> getCoupons() {
            return coupons;
        }

        public String getDialogBgUrl() {
            return dialogBgUrl;
        }
    }

    private int code;
    private DataBean data;
    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }
}
