/*
 * Holds a list of orders. Each OrderItem carries goods and job text, an order number, the paid
 * price, the pay time, a return status and its own list of RefundItem records. RefundItem is
 * declared directly in this class rather than inside OrderItem, but callers reach it through each
 * order's getRefundList(). Prices are strings, so callers show or parse them; nothing here turns
 * them into numbers.
 */
package apimodel;

import java.util.List;

public final class OrderListResponse2 {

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
        private String goodsName;

        private String jobDesc;

        /**
         * jobId has no getter; callers see the job only through jobDesc.
         */
        private long jobId;

        /**
         * 订单编号
         */
        private String orderSn;

        /**
         * 支付价格
         */
        private String payPrice;

        /**
         * 支付时间
         */
        private long payTime;

        /**
         * Returned as stored, so for any given order it may be null or empty.
         */
        private List<RefundItem> refundList;

        /**
         * 退款状态
         */
        private int returnStatus;

        public String getGoodsName() {
            return goodsName;
        }

        public String getJobDesc() {
            return jobDesc;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public long getPayTime() {
            return payTime;
        }

        public List<RefundItem> getRefundList() {
            return refundList;
        }

        public int getReturnStatus() {
            return returnStatus;
        }
    }

    /**
     * One refund. createTime, refundChnl, refundReason and refundStatus stay private, so only the
     * amount, the refund number and the refund time can be read.
     */
    public static final class RefundItem {
        private long createTime;

        /**
         * 退款渠道
         */
        private int refundChnl;

        /**
         * 退款金额
         */
        private String refundPrice;

        private String refundReason;

        /**
         * 退款单号
         */
        private String refundSn;

        /**
         * 退款状态
         */
        private int refundStatus;

        /**
         * 退款时间
         */
        private long refundTime;

        public String getRefundPrice() {
            return refundPrice;
        }

        public String getRefundSn() {
            return refundSn;
        }

        public long getRefundTime() {
            return refundTime;
        }
    }
}
