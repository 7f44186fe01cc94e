/*
 * Holds a course list response: a status code, a message, a timestamp and a list of goods entries,
 * each of which may carry a nested course and teacher lists. The values come in through the
 * setters and go out through the getters, with no checks and no logic between fields. Getters on a
 * few price fields replace a null with fixed text, and every other getter returns the stored value
 * as it is. Every class here is Serializable, so serializing the outer bean also walks data,
 * course and teacherInfo, and each list put in them must be serializable at runtime.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field in this class or a nested one changes that value, and copies
 * serialized earlier will then fail to read back.
 */
public class CourseListBean implements Serializable {

    private int code;
    private String msg;
    private long timestamp;
    /**
     * Stays null until setData is called. setData keeps the caller's list object itself, so later
     * edits to that list show up here, and getData hands the same list out.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One goods entry. Its int flags and counters default to 0 and its booleans to false when
     * never set, so an unset flag cannot be told apart from an explicit 0 or false.
     */
    public static class DataBean  implements Serializable{

        private String channelTag;
        private boolean treasureFlag;
        private CourseBean course;
        private String currentPrice;
        private boolean exist;
        private String explainTag;
        private long goodId;
        private String goodsName;
        private String goodsThumbnail;
        private String groupPriceMax;
        private String groupPriceMin;
        private String groupPurchasePrice;
        private String groupPurchaseTag;
        /**
         * The is... fields from here to isWish are plain ints, not booleans. Only the int values
         * themselves are stored, and no method here treats them as flags or limits their range.
         */
        private int isFree;
        private int isGorup;
        private int isInDetail;
        private int isJoinWish;
        private int isListWish;
        private int isShowSales;
        private boolean isVip;
        private int isWish;
        private boolean learnGiftPack;
        private String minPrice;
        private String name;
        private String notice;
        private String originalPrice;
        private long productId;
        private int promotionType;
        private int realBuy;
        private int remainStock;
        private long sellEndTime;
        private long sellStartTime;
        private int sellStatus;
        private int stock;
        private String tag;
        private int type;
        private long userGoodsId;
        private String videoUrl;
        private int vipPeculiar;
        private int virtualBuy;
        /**
         * Typed as CourseBean.TeacherInfoBean, but it is a separate list from course.teacherInfo.
         * Setting one does not fill the other.
         */
        private List<CourseBean.TeacherInfoBean> teacherInfo;
        /**
         * This one field is read by both isIsGroupPurchase and isGroupPurchase, and written by
         * both setGroupPurchase and setIsGroupPurchase. Any of the four sees the others' changes.
         */
        private boolean isGroupPurchase;
        private String studentVipPrice;

        public String getStudentVipPrice() {
            return studentVipPrice;
        }

        public void setStudentVipPrice(String studentVipPrice) {
            this.studentVipPrice = studentVipPrice;
        }

        /**
         * Returns the same field as isGroupPurchase below. The two getters always agree.
         */
        public boolean isIsGroupPurchase() {
            return isGroupPurchase;
        }

        /**
         * Has the same effect as setIsGroupPurchase. Whichever of the two runs last decides the
         * stored value.
         */
        public void setGroupPurchase(boolean groupPurchase) {
            isGroupPurchase = groupPurchase;
        }

        public void setIsGroupPurchase(boolean isGroupPurchase) {
            this.isGroupPurchase = isGroupPurchase;
        }

        public String getChannelTag() {
            return channelTag;
        }

        public boolean isTreasureFlag() {
            return treasureFlag;
        }

        public CourseBean getCourse() {
            return course;
        }

        /**
         * When no price was set, this returns the four-letter text "null", not a null reference. A
         * fresh DataBean therefore yields "null", while a price of "9.90" comes back unchanged.
         */
        public String getCurrentPrice() {
            return currentPrice == null? "null":currentPrice;
        }

        public boolean isExist() {
            return exist;
        }

        public String getExplainTag() {
            return explainTag;
        }

        public long getGoodId() {
            return goodId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsThumbnail() {
            return goodsThumbnail;
        }

        /**
         * Falls back to "0.00" when unset, so the result is never null. The same holds for
         * getGroupPriceMin.
         */
        public String getGroupPriceMax() {
            return groupPriceMax == null? "0.00":groupPriceMax;
        }

        /**
         * Values are kept as Strings, and nothing here checks that min is not above max. Min
         * "12.00" with max "8.00" is returned as given.
         */
        public String getGroupPriceMin() {
            return groupPriceMin == null? "0.00":groupPriceMin;
        }

        public boolean isGroupPurchase() {
            return isGroupPurchase;
        }

        /**
         * Unlike the group price range getters, this returns null when unset. The same is true of
         * minPrice, originalPrice and studentVipPrice.
         */
        public String getGroupPurchasePrice() {
            return groupPurchasePrice;
        }

        public String getGroupPurchaseTag() {
            return groupPurchaseTag;
        }

        public int getIsFree() {
            return isFree;
        }

        public int getIsGorup() {
            return isGorup;
        }

        public int getIsInDetail() {
            return isInDetail;
        }

        public int getIsJoinWish() {
            return isJoinWish;
        }

        public int getIsListWish() {
            return isListWish;
        }

        public int getIsShowSales() {
            return isShowSales;
        }

        public int getIsWish() {
            return isWish;
        }

        /**
         * Reads the isVip field, which is written by setVip at the matching setter further down.
         */
        public boolean isVip() {
            return isVip;
        }

        public boolean isLearnGiftPack() {
            return learnGiftPack;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public String getName() {
            return name;
        }

        public String getNotice() {
            return notice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public long getProductId() {
            return productId;
        }

        public int getPromotionType() {
            return promotionType;
        }

        public int getRealBuy() {
            return realBuy;
        }

        /**
         * remainStock and stock are independent fields. Nothing here keeps remainStock at or below
         * stock.
         */
        public int getRemainStock() {
            return remainStock;
        }

        /**
         * Both sale times default to 0 when unset. No method checks that sellEndTime comes after
         * sellStartTime.
         */
        public long getSellEndTime() {
            return sellEndTime;
        }

        public long getSellStartTime() {
            return sellStartTime;
        }

        public int getSellStatus() {
            return sellStatus;
        }

        public int getStock() {
            return stock;
        }

        public String getTag() {
            return tag;
        }

        public int getType() {
            return type;
        }

        public long getUserGoodsId() {
            return userGoodsId;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public int getVipPeculiar() {
            return vipPeculiar;
        }

        public int getVirtualBuy() {
            return virtualBuy;
        }

        /**
         * Returns the stored list itself, not a copy. The result is null if setTeacherInfo was
         * never called.
         */
        public List<CourseBean.TeacherInfoBean> getTeacherInfo() {
            return teacherInfo;
        }

        public void setChannelTag(String channelTag) {
            this.channelTag = channelTag;
        }

        public void setTreasureFlag(boolean treasureFlag) {
            this.treasureFlag = treasureFlag;
        }

        public void setCourse(CourseBean course) {
            this.course = course;
        }

        /**
         * Accepts null. getCurrentPrice then turns that into the text "null".
         */
        public void setCurrentPrice(String currentPrice) {
            this.currentPrice = currentPrice;
        }

        public void setExist(boolean exist) {
            this.exist = exist;
        }

        public void setExplainTag(String explainTag) {
            this.explainTag = explainTag;
        }

        public void setGoodId(long goodId) {
            this.goodId = goodId;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsThumbnail(String goodsThumbnail) {
            this.goodsThumbnail = goodsThumbnail;
        }

        public void setGroupPriceMax(String groupPriceMax) {
            this.groupPriceMax = groupPriceMax;
        }

        public void setGroupPriceMin(String groupPriceMin) {
            this.groupPriceMin = groupPriceMin;
        }

        public void setGroupPurchasePrice(String groupPurchasePrice) {
            this.groupPurchasePrice = groupPurchasePrice;
        }

        public void setGroupPurchaseTag(String groupPurchaseTag) {
            this.groupPurchaseTag = groupPurchaseTag;
        }

        public void setIsFree(int isFree) {
            this.isFree = isFree;
        }

        public void setIsGorup(int isGorup) {
            this.isGorup = isGorup;
        }

        public void setIsInDetail(int isInDetail) {
            this.isInDetail = isInDetail;
        }

        public void setIsJoinWish(int isJoinWish) {
            this.isJoinWish = isJoinWish;
        }

        public void setIsListWish(int isListWish) {
            this.isListWish = isListWish;
        }

        public void setIsShowSales(int isShowSales) {
            this.isShowSales = isShowSales;
        }

        public void setIsWish(int isWish) {
            this.isWish = isWish;
        }

        /**
         * Writes isVip, which is read back through isVip().
         */
        public void setVip(boolean isVip) {
            this.isVip = isVip;
        }

        public void setLearnGiftPack(boolean learnGiftPack) {
            this.learnGiftPack = learnGiftPack;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public void setPromotionType(int promotionType) {
            this.promotionType = promotionType;
        }

        public void setRealBuy(int realBuy) {
            this.realBuy = realBuy;
        }

        public void setRemainStock(int remainStock) {
            this.remainStock = remainStock;
        }

        public void setSellEndTime(long sellEndTime) {
            this.sellEndTime = sellEndTime;
        }

        public void setSellStartTime(long sellStartTime) {
            this.sellStartTime = sellStartTime;
        }

        public void setSellStatus(int sellStatus) {
            this.sellStatus = sellStatus;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserGoodsId(long userGoodsId) {
            this.userGoodsId = userGoodsId;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setVipPeculiar(int vipPeculiar) {
            this.vipPeculiar = vipPeculiar;
        }

        public void setVirtualBuy(int virtualBuy) {
            this.virtualBuy = virtualBuy;
        }

        /**
         * Stores the given list reference, and the caller's list is shared from then on.
         */
        public void setTeacherInfo(List<CourseBean.TeacherInfoBean> teacherInfo) {
            this.teacherInfo = teacherInfo;
        }

        /**
         * The course attached to one goods entry, reached through getCourse. It is null when
         * setCourse was never called.
         */
        public static class CourseBean implements Serializable {

            /**
             * A long here, while TeacherInfoBean.id is an int. Values outside the int range can
             * only be held on this side.
             */
            private long id;
            private String name;
            private int scenes;
            private String thumbImage;
            /**
             * Teacher list belonging to the course. It is not linked to the outer
             * DataBean.teacherInfo list.
             */
            private List<TeacherInfoBean> teacherInfo;

            public long getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getScenes() {
                return scenes;
            }

            public String getThumbImage() {
                return thumbImage;
            }

            public List<TeacherInfoBean> getTeacherInfo() {
                return teacherInfo;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setScenes(int scenes) {
                this.scenes = scenes;
            }

            public void setThumbImage(String thumbImage) {
                this.thumbImage = thumbImage;
            }

            public void setTeacherInfo(List<TeacherInfoBean> teacherInfo) {
                this.teacherInfo = teacherInfo;
            }

            /**
             * Shared as the element type of both teacher lists. A change to its fields affects
             * both.
             */
            public static class TeacherInfoBean implements Serializable {

                private String avatar;
                /**
                 * An int, unlike the long ids elsewhere in this file.
                 */
                private int id;
                private String name;

                public String getAvatar() {
                    return avatar;
                }

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
