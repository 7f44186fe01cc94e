/*
 * Holds a list of short-video entries along with a status code, message and timestamp. Each Data
 * entry carries display fields, promotion fields and image sizes, plus a nested VideoInfo and an
 * ActionParam. That ActionParam is the class declared in SplashBean.DataBean, so a change to it
 * alters both beans. Callers go from getData() to each Data, then to getVideoInfo() or
 * getActionParam(). Every getter returns the stored value without checks or defaults.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class ShortVideoBean implements Serializable {
    private int code;
    /**
     * Stored and returned as the same list reference. It is null until setData is called.
     */
    private List<Data> data;
    private String msg;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public List<Data> getData() {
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

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * One video entry. Its numeric fields are primitive ints, so a value never set reads back as 0
     * rather than null, while its String fields read back as null.
     */
    public static class Data implements Serializable{
        private int id;
        private int isTop;
        private int tagId;
        private String videoLink;
        private String title;
        private String remark;
        private int promotionType;
        private int promotionId;
        private String promotionLink;
        private int visitors;
        private String avator;
        private String name;
        private int collection;
        private String coverPicture;
        /**
         * Image height and width are kept as separate ints, and both start at 0. A ratio such as
         * imgHeight / imgWidth needs a nonzero width. With ints, 300 / 400 gives 0, so a cast to
         * float is needed to get 0.75.
         */
        private int imgHeight;
        private int imgWidth;
        private int prepareDatumArticleAuthorId;

        private VideoInfo videoInfo;

        /**
         * Typed as SplashBean.DataBean.ActionParam, the same class the splash data uses, so both
         * share one set of fields such as id, periodId, type and online.
         */
        private SplashBean.DataBean.ActionParam actionParam;

        public SplashBean.DataBean.ActionParam getActionParam() {
            return actionParam;
        }

        public void setActionParam(SplashBean.DataBean.ActionParam actionParam) {
            this.actionParam = actionParam;
        }

        /**
         * Declared without static, so each VideoInfo is an inner instance tied to an enclosing
         * Data. Creating one in code needs an existing Data, as in data.new VideoInfo(), and the
         * object keeps a reference to that Data.
         */
        public class VideoInfo implements Serializable {
            private String coverURL;
            /**
             * This width and height are separate from imgWidth and imgHeight on Data; nothing here
             * keeps the two pairs in step.
             */
            private int width;
            private int height;

            public String getCoverURL() {
                return coverURL;
            }

            public int getHeight() {
                return height;
            }

            public int getWidth() {
                return width;
            }

            public void setCoverURL(String coverURL) {
                this.coverURL = coverURL;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public void setWidth(int width) {
                this.width = width;
            }
        }

        public int getId() {
            return id;
        }

        public int getIsTop() {
            return isTop;
        }

        public int getTagId() {
            return tagId;
        }

        public String getVideoLink() {
            return videoLink;
        }

        public String getTitle() {
            return title;
        }

        public String getRemark() {
            return remark;
        }

        public int getPromotionType() {
            return promotionType;
        }

        public int getPromotionId() {
            return promotionId;
        }

        public String getPromotionLink() {
            return promotionLink;
        }

        public int getVisitors() {
            return visitors;
        }

        public String getAvator() {
            return avator;
        }

        public String getName() {
            return name;
        }

        public int getCollection() {
            return collection;
        }

        public String getCoverPicture() {
            return coverPicture;
        }

        public int getImgHeight() {
            return imgHeight;
        }

        public int getImgWidth() {
            return imgWidth;
        }

        public int getPrepareDatumArticleAuthorId() {
            return prepareDatumArticleAuthorId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsTop(int isTop) {
            this.isTop = isTop;
        }

        public void setTagId(int tagId) {
            this.tagId = tagId;
        }

        public void setVideoLink(String videoLink) {
            this.videoLink = videoLink;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setPromotionType(int promotionType) {
            this.promotionType = promotionType;
        }

        public void setPromotionId(int promotionId) {
            this.promotionId = promotionId;
        }

        public void setPromotionLink(String promotionLink) {
            this.promotionLink = promotionLink;
        }

        public void setVisitors(int visitors) {
            this.visitors = visitors;
        }

        public void setAvator(String avator) {
            this.avator = avator;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCollection(int collection) {
            this.collection = collection;
        }

        public void setCoverPicture(String coverPicture) {
            this.coverPicture = coverPicture;
        }

        public void setImgHeight(int imgHeight) {
            this.imgHeight = imgHeight;
        }

        public void setImgWidth(int imgWidth) {
            this.imgWidth = imgWidth;
        }

        public void setPrepareDatumArticleAuthorId(int prepareDatumArticleAuthorId) {
            this.prepareDatumArticleAuthorId = prepareDatumArticleAuthorId;
        }

        /**
         * Returns the stored VideoInfo, which is null until setVideoInfo is called.
         */
        public VideoInfo getVideoInfo() {
            return videoInfo;
        }

        public void setVideoInfo(VideoInfo videoInfo) {
            this.videoInfo = videoInfo;
        }
    }
}
