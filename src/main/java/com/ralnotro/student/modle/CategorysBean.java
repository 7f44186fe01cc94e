/*
 * Models a response carrying a list of categories. Each DataBean holds a name, a default flag, a
 * province id, its own id and a list of SecondItem children with their ids. Only DataBean's
 * provinceId, secondItem and id have setters, so only those can change after parsing.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class CategorysBean implements Serializable {
    public static class DataBean implements Serializable {
        public static class SecondItem implements Serializable {
            /**
             * Boxed Integer, so a missing id stays null rather than 0, and unboxing it into an int
             * throws NullPointerException.
             */
            private Integer id;
            public Integer getId() {
                return id;
            }
        }

        private String name;
        private boolean defaultCategory;
        public String getName() {
            return name;
        }

        public boolean isDefaultCategory() {
            return defaultCategory;
        }

        private String provinceId;
        private List<SecondItem> secondItem;
        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public List<SecondItem> getSecondItem() {
            return secondItem;
        }

        public void setSecondItem(List<SecondItem> secondItem) {
            this.secondItem = secondItem;
        }

        /**
         * Also boxed: null when absent, and setId(null) is accepted.
         */
        private Integer id;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }
    }

    private int code;
    private List<DataBean> data;
    private String msg;
    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
