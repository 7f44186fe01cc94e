/*
 * Holds a list of orders under the usual code and message. Each order has a creation time, an
 * amount, order numbers, a title and a type name.
 */
package apimodel;

import java.util.List;

public final class OrderListResponse {
    private int code;
    private List<OrderItem> data;
    private String msg;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public List<OrderItem> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static final class OrderItem {
        private long createTime;
        private int money;
        private String orderNo;
        private String orderSn;
        private String title;
        private int type;
        private String typeName;

        public long getCreateTime() {
            return createTime;
        }

        /**
         * money is a raw int, and callers format it themselves.
         */
        public int getMoney() {
            return money;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getTitle() {
            return title;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
