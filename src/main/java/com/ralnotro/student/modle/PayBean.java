/*
 * Wraps an order reply: a numeric code, a message, a long timestamp and an OrderData that holds an
 * order id, an order number, an order serial, a status, a free flag and a PayParams block. PayBean
 * has getters and setters, while OrderData and PayParams offer only final getters. Callers reach
 * the payment values through getData().getPayParams(), and either step may return null.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;

public class PayBean implements Serializable {
    private int code;
    private long timestamp;
    private OrderData data;
    private String msg;

    public int getCode() {
        return code;
    }

    public OrderData getData() {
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

    public void setData(OrderData data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }


    /**
     * Has no setters, so its fields can only be filled by field-level access. Like PayBean it
     * implements Serializable.
     */
    public static final class OrderData implements Serializable {
        private long orderId;
        private String orderNumber;
        /**
         * {
         * "noncestr":"",
         * "prepayid":"",
         * "payStr":"",
         * "timestamp":"",
         * "partnerId":"",
         * "sign":""
         * }
         */
        private PayParams payParams;

        public final long getOrderId() {
            return orderId;
        }

        private boolean isFree;

        /**
         * Boolean getter built on the field isFree, so the field and the accessor share one name.
         */
        public final boolean isFree() {
            return isFree;
        }

        private String orderSn;
        private int status;

        public final String getOrderSn() {
            return orderSn;
        }


        public final PayParams getPayParams() {
            return payParams;
        }

        public final int getStatus() {
            return status;
        }


        /**
         * Holds the six string values listed above; every accessor is a final getter, and none of
         * them changes the value it returns.
         */
        public static final class PayParams implements Serializable {
            private String noncestr;
            private String prepayid;
            private String payStr;

            public final String getNoncestr() {
                return noncestr;
            }

            public final String getPrepayid() {
                return prepayid;
            }

            public final String getPayStr() {
                return payStr;
            }

            /**
             * Named getTimestamp2 rather than getTimestamp; it returns this block's String
             * timestamp, which is separate from PayBean's long timestamp.
             */
            public final String getTimestamp2() {
                return timestamp;
            }

            public final String getPartnerId() {
                return partnerId;
            }


            private String timestamp;
            private String partnerId;

            public final String getSign() {
                return sign;
            }

            private String sign;

        }
    }
}
