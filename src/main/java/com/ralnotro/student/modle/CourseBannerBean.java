/*
 * Holds a response for banner entries on the course playback screen: a numeric code, a message, a
 * timestamp and a list of CourseBannerItem. Each item carries an image URL, a link URL, a title, a
 * long goods id, and int id, online and type values. Items expose getters only.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

/**
 * 课程播放界面banner配置
 */
public class CourseBannerBean implements Serializable {

    private int code;
    /**
     * Null when absent. getData returns this same list.
     */
    private List<CourseBannerItem> data;
    private String msg;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public List<CourseBannerItem> getData() {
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

    public void setData(List<CourseBannerItem> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public static final class CourseBannerItem {

        /**
         * Kept as a long, while the banner's own id is an int.
         */
        private long goodsId;
        private int id;
        private String imageUrl;
        private String linkUrl;
        /**
         * The online and type values are ints whose meanings are not given in this class. Both
         * default to 0.
         */
        private int online;
        private String title;
        private int type;

        public final long getGoodsId() {
            return goodsId;
        }

        public final int getId() {
            return id;
        }

        public final String getImageUrl() {
            return imageUrl;
        }

        public final String getLinkUrl() {
            return linkUrl;
        }

        public final int getOnline() {
            return online;
        }

        public final String getTitle() {
            return title;
        }

        public final int getType() {
            return type;
        }
    }
}
