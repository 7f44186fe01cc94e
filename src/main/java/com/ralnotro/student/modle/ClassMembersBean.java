/*
 * Holds a response for a class ranking: a numeric code, a message, a timestamp and one
 * ClassMemberData. ClassMemberData carries avatar, index, nickName and rewardNum, plus a list of
 * ClassUserItem entries with those same four fields. Index and reward values are kept as Strings,
 * and the nested classes only have getters.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

/**
 * 班级排行榜实体类
 */
public class ClassMembersBean implements Serializable {

    private int code;
    private ClassMemberData data;
    private String msg;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public ClassMemberData getData() {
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

    public void setData(ClassMemberData data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Has the same four fields as each ClassUserItem, kept alongside the item list rather than
     * inside it.
     */
    public static final class ClassMemberData{

        private String avatar;
        /**
         * Null when absent. The getter returns this same list.
         */
        private List<ClassUserItem> classUserItems;
        /**
         * Index and rewardNum are text, so sorting or arithmetic on them needs parsing by the
         * caller.
         */
        private String index;
        private String nickName;
        private String rewardNum;

        public final String getAvatar() {
            return avatar;
        }

        public final List<ClassUserItem> getClassUserItems() {
            return classUserItems;
        }

        public final String getIndex() {
            return index;
        }

        public final String getNickName() {
            return nickName;
        }

        public final String getRewardNum() {
            return rewardNum;
        }

        /**
         * One row of the ranking. No setters exist, so values can change only through reflection
         * or deserialization.
         */
        public static final class ClassUserItem{

            private String avatar;
            private String index;
            private String nickName;
            private String rewardNum;

            public final String getAvatar() {
                return avatar;
            }

            public final String getIndex() {
                return index;
            }

            public final String getNickName() {
                return nickName;
            }

            public final String getRewardNum() {
                return rewardNum;
            }
        }
    }
}
