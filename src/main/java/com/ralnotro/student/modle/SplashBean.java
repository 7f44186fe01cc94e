/*
 * Holds a list of DataBean entries together with a status code, message and timestamp. Each
 * DataBean describes one item with ids, titles, image and link URLs, several int flags, share
 * settings and an optional nested ActionParam. ShortVideoBean.Data also uses ActionParam as a
 * field type, so the class is shared by both beans. Every accessor reads or writes one field
 * directly, with no defaults, copies or checks.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class SplashBean implements Serializable {

    private int code;
    /**
     * The same list reference goes in through setData and comes out through getData. It is null
     * until set.
     */
    private List<DataBean> data;
    private String msg;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * One entry. Numeric fields read 0 when never set, and String and List fields read null.
     */
    public static class DataBean implements Serializable{

        /**
         * actionFlag and actionType are separate ints with their own accessors; nothing in this
         * class ties one to the other.
         */
        private int actionFlag;

        private int actionType;
        private int boothId;
        private String boothName;
        private int closeFlag;
        /**
         * id and refId are long while boothId is int, so values above 2147483647 fit only the two
         * long fields.
         */
        private long id;
        private String imageUrl;
        private String linkUrl;
        private int positionType;
        private long refId;
        private int shareFlag;
        private String subTitle;
        private String title;
        //分享图片;
        private String shareImageUrl;
        //分享的h5链接
        private String shareLinkUrl;
        private String courseFromWhere;
        private String remark;
        /**
         * Kept as a String, not a number, so callers comparing or counting days must parse it
         * first. A non-numeric value makes Integer.parseInt throw NumberFormatException.
         */
        private String surplusDays;

        public String getSurplusDays() {
            return surplusDays;
        }

        public void setSurplusDays(String surplusDays) {
            this.surplusDays = surplusDays;
        }

        /**
         * A stored list of share channel strings. getShareChannels returns this same reference, so
         * edits through it change the bean.
         */
        private List<String> shareChannels;

        public List<String> getShareChannels() {
            return shareChannels;
        }

        public void setShareChannels(List<String> shareChannels) {
            this.shareChannels = shareChannels;
        }

        /**
         * Null unless setActionParam is called, so a call such as getActionParam().getId() needs a
         * null check first.
         */
        private ActionParam actionParam;

        /**
         * Static nested, so it can be created without a DataBean, which lets ShortVideoBean.Data
         * hold one directly.
         */
        public static class ActionParam implements Serializable {
            /**
             * id and periodId are long and default to 0 when unset.
             */
            private long id;
            private long periodId;
            //是否是领取章节
            private boolean exist;
            //领取章节类型
            private int type;
            private int challengeType;
            /**
             * online is an int, not a boolean, so it can hold more than two states; it reads 0
             * when unset.
             */
            private int online;

            public int getOnline() {
                return online;
            }

            public void setOnline(int online) {
                this.online = online;
            }

            public int getChallengeType() {
                return challengeType;
            }

            public void setChallengeType(int challengeType) {
                this.challengeType = challengeType;
            }

            public boolean isExist() {
                return exist;
            }

            public long getPeriodId() {
                return periodId;
            }

            public void setPeriodId(long periodId) {
                this.periodId = periodId;
            }

            public void setExist(boolean exist) {
                this.exist = exist;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setCourseFromWhere(String courseFromWhere) {
            this.courseFromWhere = courseFromWhere;
        }

        public String getCourseFromWhere() {
            return courseFromWhere;
        }

        public ActionParam getActionParam() {
            return actionParam;
        }

        public void setActionParam(ActionParam actionParam) {
            this.actionParam = actionParam;
        }

        public String getShareImageUrl() {
            return shareImageUrl;
        }

        public void setShareImageUrl(String shareImageUrl) {
            this.shareImageUrl = shareImageUrl;
        }

        public String getShareLinkUrl() {
            return shareLinkUrl;
        }

        public void setShareLinkUrl(String shareLinkUrl) {
            this.shareLinkUrl = shareLinkUrl;
        }

        public int getActionFlag() {
            return actionFlag;
        }

        public void setActionFlag(int actionFlag) {
            this.actionFlag = actionFlag;
        }


        public int getActionType() {
            return actionType;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }

        public int getBoothId() {
            return boothId;
        }

        public void setBoothId(int boothId) {
            this.boothId = boothId;
        }

        public String getBoothName() {
            return boothName;
        }

        public void setBoothName(String boothName) {
            this.boothName = boothName;
        }

        public int getCloseFlag() {
            return closeFlag;
        }

        public void setCloseFlag(int closeFlag) {
            this.closeFlag = closeFlag;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public int getPositionType() {
            return positionType;
        }

        public void setPositionType(int positionType) {
            this.positionType = positionType;
        }

        public long getRefId() {
            return refId;
        }

        public void setRefId(long refId) {
            this.refId = refId;
        }

        public int getShareFlag() {
            return shareFlag;
        }

        public void setShareFlag(int shareFlag) {
            this.shareFlag = shareFlag;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }
}
