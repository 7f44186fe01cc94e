/*
 * Maps a list of express shipments through Gson under code and message. Each shipment has a name,
 * an order number and a status code. Every field is bound by @SerializedName to its JSON key.
 */
package apimodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ExpressListResponse {
    @SerializedName("code")
    private int code;

    @SerializedName("data")
    private List<ExpressItem> data;

    @SerializedName("msg")
    private String msg;

    public int getCode() {
        return code;
    }

    public List<ExpressItem> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static final class ExpressItem {
        @SerializedName("expressStatus")
        private int expressStatus;

        @SerializedName("name")
        private String name;

        @SerializedName("orderNo")
        private String orderNo;

        /**
         * Only the name and the order number are exposed to callers.
         */
        public String getName() {
            return name;
        }

        public String getOrderNo() {
            return orderNo;
        }
    }
}
