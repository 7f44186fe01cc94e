/*
 * Carries a reply's code and msg together with the saved province and city ids; every field here
 * is read-only.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class ProvinceSaveBean implements Serializable {
    private int code;
    private String msg;
    private DataBean data;
    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /** The saved exam province and city. */
    public static class DataBean implements Serializable {
        /**
         * Ids are longs here, while ProvinceBean keeps its id as an int.
         */
        private long provinceId;
        private long cityId;

        public long getProvinceId() {
            return provinceId;
        }

        public long getCityId() {
            return cityId;
        }
    }
}
