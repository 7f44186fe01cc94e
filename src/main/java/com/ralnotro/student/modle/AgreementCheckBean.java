/*
 * Holds a response for an activity agreement check: a numeric code, a message, a long timestamp
 * and one DataBean. The DataBean carries the user's name and id card, activity and choice ids, an
 * amount, two flower counts, start status and time, a fill-in status, a list of strings and a
 * transcript of SubjectItemBean rows. Every class here implements Serializable, so the nested
 * lists serialize along with the outer object. Accessors store and return values unchanged, and
 * list getters hand back the stored list itself.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class AgreementCheckBean implements Serializable {

    private int code;
    private DataBean data;
    private String msg;
    /**
     * Kept as a long, with no unit or conversion applied in this class.
     */
    private long timestamp;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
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

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Payload of the check. status and startStatus are separate ints, and only status has its
     * values noted here.
     */
    public static class DataBean implements Serializable {

        /**
         * Both ids are longs, and both default to 0 when absent.
         */
        private long activityId;//活动id
        private long choiceGid;//选学year
        private String idCard;
        private String name;
        /**
         * Held as text, so any arithmetic on the amount needs parsing by the caller.
         */
        private String reMoney;//优惠金额
        private int safflower;//当前余花数量
        private int safflowerTotal;//剩余总余花数量
        /**
         * Its int values are not explained anywhere in this class, so callers must interpret them
         * on their own.
         */
        private int startStatus;
        /**
         * Kept as a String, not parsed to a date or time here.
         */
        private String startTime;//活动开始时间
        private int status;//状态，0用户未填写、1为填写
        /**
         * Null until set. The getter returns this same list, not a copy.
         */
        private List<String> reLearn;//复学
        private List<SubjectItemBean> transcript;//成绩单

        public long getActivityId() {
            return activityId;
        }

        public long getChoiceGid() {
            return choiceGid;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getName() {
            return name;
        }

        public List<String> getReLearn() {
            return reLearn;
        }

        public String getReMoney() {
            return reMoney;
        }

        public int getSafflower() {
            return safflower;
        }

        public int getSafflowerTotal() {
            return safflowerTotal;
        }

        public int getStartStatus() {
            return startStatus;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
        }

        public List<SubjectItemBean> getTranscript() {
            return transcript;
        }

        public void setActivityId(long activityId) {
            this.activityId = activityId;
        }

        public void setChoiceGid(long choiceGid) {
            this.choiceGid = choiceGid;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setReLearn(List<String> reLearn) {
            this.reLearn = reLearn;
        }

        public void setReMoney(String reMoney) {
            this.reMoney = reMoney;
        }

        public void setSafflower(int safflower) {
            this.safflower = safflower;
        }

        public void setSafflowerTotal(int safflowerTotal) {
            this.safflowerTotal = safflowerTotal;
        }

        public void setStartStatus(int startStatus) {
            this.startStatus = startStatus;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTranscript(List<SubjectItemBean> transcript) {
            this.transcript = transcript;
        }

        /**
         * One transcript row: a subject name, its score as text, and an int eligibility flag that
         * defaults to 0.
         */
        public static class SubjectItemBean implements Serializable {
            private int eligible;
            /**
             * A String, so no numeric range or format is checked here.
             */
            private String score;
            private String subject;

            public int getEligible() {
                return eligible;
            }

            public String getScore() {
                return score;
            }

            public String getSubject() {
                return subject;
            }

            public void setEligible(int eligible) {
                this.eligible = eligible;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }
        }
    }
}
