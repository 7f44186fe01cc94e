package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope: status code, message, long timestamp and the province list.
 */
public class ProvinceListBean implements Serializable {
    private int code;
    private long timestamp;
    private List<ProvinceItem> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<ProvinceItem> getData() {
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

    public void setData(List<ProvinceItem> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }


    /**
     * Not Serializable, so Java serialization of the outer bean works only while data is null or
     * empty.
     */
    public static final class ProvinceItem {
        private String firstSpell;
        private int id;

        public final String getFirstSpell() {
            return firstSpell;
        }

        public final int getId() {
            return id;
        }

        public final String getName() {
            return name;
        }

        private String name;

        /**
         * Calling resetName and resetId together turns an item into the "全部" entry with id 0.
         * firstSpell is left unchanged.
         */
        public final void resetName() {
            name = "全部";
        }
        public final void resetId() {
            id = 0;
        }
    }
}
