/*
 * Holds a status code, message, timestamp and a FlowerRankData whose record list holds
 * FlowerRecord entries. Each entry has an action name, finish time, reward number and sub message.
 * FlowerRankData exposes only getRecord, and FlowerRecord offers read-only getters plus
 * resetFinishTime, its one mutator.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class UserFlowersBean implements Serializable {

    private int code;
    private FlowerRankData data;
    private String msg;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public FlowerRankData getData() {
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

    public void setData(FlowerRankData data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final static class FlowerRankData implements Serializable {

        private String avatar;
        private String nickName;
        private int rewardNum;
        private List<FlowerRecord> record;

        /**
         * Returns the stored list reference, so it is null when unset and shared with any caller
         * that edits it.
         */
        public final List<FlowerRecord> getRecord() {
            return record;
        }

        public final static class FlowerRecord implements Serializable {
            private String actionName;
            private long finishTime;
            private int rewardNum;
            private String subMessage;

            public final String getActionName() {
                return actionName;
            }

            public final long getFinishTime() {
                return finishTime;
            }

            public final int getRewardNum() {
                return rewardNum;
            }

            public final String getSubMessage() {
                return subMessage;
            }

            /**
             * Sets finishTime to 0 in place on this record, so getFinishTime returns 0 afterwards.
             * Because the list holds references, the change shows wherever the same record is
             * read.
             */
            public final void resetFinishTime() {
                finishTime = 0;
            }
        }
    }
}
