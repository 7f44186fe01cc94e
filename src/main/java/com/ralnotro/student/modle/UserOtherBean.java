/*
 * Models a reply with a user's extra account data: a status code, message and timestamp around a
 * DataBean with the bound phone, task counts, address count, bound flag and points balance. Every
 * field has a getter and setter, and only getBindPhone replaces null, returning an empty string.
 * The counts are primitive ints, so values absent from the data read as 0.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;

public class UserOtherBean implements Serializable {

    private int code;
    private String msg;
    private DataBean data;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The parameter is an int that is widened into the long field, so only values within int range
     * can be set here, while getTimestamp returns a long.
     */
    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public static class DataBean implements Serializable {
        /**
         * 	notFinishedTaskNum: 用户未完成任务
         *     finishedNotTakeTaskNum:用户已完成未领取任务
         *     pointsBalance 用户积分余额
         */

        private String bindPhone;
        private int notFinishedTaskNum;
        private int finishedNotTakeTaskNum;
        private int addessCount;
        private boolean binded;
        private int pointsBalance;


        /**
         * Returns an empty string for a missing phone, so callers can test for emptiness without a
         * null check.
         */
        public String getBindPhone() {
            return bindPhone == null ? "" : bindPhone;
        }

        public int getNotFinishedTaskNum() {
            return notFinishedTaskNum;
        }

        public int getFinishedNotTakeTaskNum() {
            return finishedNotTakeTaskNum;
        }

        public int getAddessCount() {
            return addessCount;
        }

        /**
         * A boolean field defaults to false, so a missing bound flag reads as not bound.
         */
        public boolean isBinded() {
            return binded;
        }
        public int getPointsBalance() {
            return pointsBalance;
        }

        public void setBindPhone(String bindPhone) {
            this.bindPhone = bindPhone;
        }

        public void setNotFinishedTaskNum(int notFinishedTaskNum) {
            this.notFinishedTaskNum = notFinishedTaskNum;
        }

        public void setFinishedNotTakeTaskNum(int finishedNotTakeTaskNum) {
            this.finishedNotTakeTaskNum = finishedNotTakeTaskNum;
        }

        public void setAddessCount(int addessCount) {
            this.addessCount = addessCount;
        }

        public void setBinded(boolean binded) {
            this.binded = binded;
        }


        public void setPointsBalance(int pointsBalance) {
            this.pointsBalance = pointsBalance;
        }

    }
}
