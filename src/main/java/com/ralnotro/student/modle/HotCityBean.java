/*
 * Holds one response envelope whose data is a list of HotCity entries, each with string id, name,
 * parent id and parent name; the envelope's code and timestamp are boxed, so they can be null.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class HotCityBean implements Serializable {
    /**
     * Integer and Long default to null, so unboxing getCode or getTimestamp into an int or long
     * when the value was never set throws NullPointerException.
     */
    private Integer code;
    private Long timestamp;
    private String msg;
    private List<HotCity> data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer val) {
        code = val;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long val) {
        timestamp = val;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String val) {
        msg = val;
    }

    public List<HotCity> getData() {
        return data;
    }

    public void setData(List<HotCity> val) {
        data = val;
    }


    /**
     * Read-only through final getters; ids are strings, so they compare with equals, not ==.
     */
    public static final class HotCity implements Serializable {
        private String id;
        private String name;
        private String parentId;
        private String parentName;

        public final String getId() {
            return id;
        }

        public final String getName() {
            return name;
        }

        public final String getParentId() {
            return parentId;
        }

        public final String getParentName() {
            return parentName;
        }
    }
}
