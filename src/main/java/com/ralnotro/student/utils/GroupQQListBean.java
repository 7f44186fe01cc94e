/*
 * Carries a list of study groups with the reply code and msg; the outer fields can be set, while
 * each GroupItem is read-only.
 */
package com.ralnotro.student.utils;

import java.io.Serializable;
import java.util.List;

/** Response of the QQ study-group list: code, msg and the groups. */
public class GroupQQListBean implements Serializable {
    private int code;
    private String msg;
    /**
     * This field is not initialised, so getData returns null until a list is assigned.
     */
    private List<GroupItem> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<GroupItem> getData() {
        return data;
    }

    public void setData(List<GroupItem> data) {
        this.data = data;
    }

    public static class GroupItem implements Serializable {
        private long id;
        private String groupName;
        /**
         * The group number is a String, so it is kept exactly as received, including any leading
         * zeros.
         */
        private String groupNumber;
        private String groupKey;
        private String qrCode;

        public long getId() {
            return id;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getGroupNumber() {
            return groupNumber;
        }

        public String getGroupKey() {
            return groupKey;
        }

        public String getQrCode() {
            return qrCode;
        }
    }
}
