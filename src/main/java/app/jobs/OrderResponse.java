/*
 * Response holder for a list of orders. Each order refers to a goods item and its SKU, embeds the
 * job posting it concerns, and carries an expiry time and a numeric status.
 */
package app.jobs;

import java.util.List;

public final class OrderResponse {
    public int code;
    public List<Order> data;
    public String msg;

    public static final class Order {
        public long expireTime;
        public long goodsId;
        public long goodsJobInfoId;
        public String goodsName;
        public long goodsSkuId;
        public String goodsSkuName;
        public long id;
        public JobResponse.JobPosting jobInfo;

        public int status;
    }
}
