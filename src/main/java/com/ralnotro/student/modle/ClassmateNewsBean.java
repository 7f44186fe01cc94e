/*
 * Holds a response for a classmate activity feed: a numeric code, a message, a timestamp and a
 * list of ClassmateNewsItem entries. Each item carries an avatar, a long finish time, a nickname,
 * a message text and an int reward count, readable only through getters.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

/**
 * 同学动态实体类
 */
public class ClassmateNewsBean implements Serializable {

    private int code;
    /**
     * Null when absent. getData returns this same list.
     */
    private List<ClassmateNewsItem> data;
    private String msg;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public List<ClassmateNewsItem> getData() {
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

    public void setData(List<ClassmateNewsItem> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public static final class ClassmateNewsItem {

        private String avatar;
        /**
         * A long with no unit or formatting applied in this class.
         */
        private long finishTime;
        private String nickName;
        private String objMessage;
        /**
         * An int here, whereas the ranking bean keeps its reward value as a String.
         */
        private int rewardNum;

        public final String getAvatar() {
            return avatar;
        }

        public final long getFinishTime() {
            return finishTime;
        }

        public final String getNickName() {
            return nickName;
        }

        public final String getObjMessage() {
            return objMessage;
        }

        public final int getRewardNum() {
            return rewardNum;
        }
    }
}
