/*
 * Holds a course detail response: a code, message, timestamp and one data object. That object
 * pairs the course record, with its teacher, and the goods record used for selling it, plus three
 * extra fields. The goods record carries prices, promotion, group-purchase, installment, spec and
 * SKU data and a contact record, mostly as strings and ints read through getters. isFrontMoney is
 * the one derived value. setProductStatus and the three DataBean setters are the only setters, so
 * every other value comes from outside the class.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class NewCourseDetailBean implements Serializable {
    public static class DataBean implements Serializable {
        public static class CourseBean implements Serializable {
            /**
             * Teacher profile with a name, slogan, introduction, thumbnail, id and a list of
             * MajorInfo entries; score is a string, not a number, so compare or sort it only after
             * parsing.
             */
            public static class TeacherBean implements Serializable {
                /**
                 * famousTag is an int, not a boolean; this class maps none of its values.
                 */
                private int famousTag;
                private String slogan;
                private String name;
                private String introduce;
                private String thumbnail;
                private String score;
                private long teacherId;
                /**
                 * Null, not empty, when absent; getMajorInfo returns this same list.
                 */
                private List<MajorInfo> majorInfo;
                public int getFamousTag() {
                    return famousTag;
                }

                public String getSlogan() {
                    return slogan;
                }

                public String getName() {
                    return name;
                }

                public String getIntroduce() {
                    return introduce;
                }

                public String getThumbnail() {
                    return thumbnail;
                }

                public String getScore() {
                    return score;
                }

                public long getTeacherId() {
                    return teacherId;
                }

                public List<MajorInfo> getMajorInfo() {
                    return majorInfo;
                }
            }

            /**
             * Course record whose courseCate, ascription, agreement, scheduleGroup and online are
             * ints with no mapping in this class.
             */
            private int courseCate;
            private long courseId;
            /**
             * totalNum and courseCount are separate ints; nothing here keeps them in step.
             */
            private int totalNum;
            private float favorableRate;
            /**
             * courseStartTime and courseEndTime are separate longs; nothing here checks that the
             * start comes before the end.
             */
            private long courseStartTime;
            private long courseEndTime;
            private int courseCount;
            private int ascription;
            private int agreement;
            private int scheduleGroup;
            private int online;
            /**
             * startLearning defaults to false when absent.
             */
            private boolean startLearning;
            public boolean isStartLearning() {
                return startLearning;
            }
            public int getCourseCate() {
                return courseCate;
            }

            public long getCourseId() {
                return courseId;
            }

            public int getTotalNum() {
                return totalNum;
            }

            public float getFavorableRate() {
                return favorableRate;
            }

            public long getCourseStartTime() {
                return courseStartTime;
            }

            public long getCourseEndTime() {
                return courseEndTime;
            }

            public int getCourseCount() {
                return courseCount;
            }

            public int getAscription() {
                return ascription;
            }

            public int getAgreement() {
                return agreement;
            }

            public int getScheduleGroup() {
                return scheduleGroup;
            }

            public int getOnline() {
                return online;
            }
        }

        public static class GoodsBean implements Serializable {
            /**
             * One contact record, not a list; every field is a string and reads null when absent.
             */
            public static class AdvisoryListBean implements Serializable {
                private String qqId;
                private String androidKey;
                private String wechatId;
                private String wechatName;
                private String wechatQrcode;
                private String wechatPhoto;
                private String phone;
                public String getQqId() {
                    return qqId;
                }

                public String getAndroidKey() {
                    return androidKey;
                }

                public String getWechatId() {
                    return wechatId;
                }

                public String getWechatName() {
                    return wechatName;
                }

                public String getWechatQrcode() {
                    return wechatQrcode;
                }

                public String getWechatPhoto() {
                    return wechatPhoto;
                }

                public String getPhone() {
                    return phone;
                }
            }

            /**
             * One installment option: payMoeny and balanceMoeny are strings while installment and
             * totalfinalMoeny are ints, so mixing them in arithmetic needs parsing.
             */
            public static class BatchMoneyBean implements Serializable {
                private String payMoeny;
                private String balanceMoeny;
                private int installment;
                private int totalfinalMoeny;
                public String getPayMoeny() {
                    return payMoeny;
                }

                public String getBalanceMoeny() {
                    return balanceMoeny;
                }

                public int getInstallment() {
                    return installment;
                }

                public int getTotalfinalMoeny() {
                    return totalfinalMoeny;
                }
            }

            /**
             * One SKU: a string price, a specs string and a long id, unlike the int ids in
             * SpecItemsBean.
             */
            public static class GoodsSkuBean implements Serializable {
                private String price;
                private String specs;
                private long id;
                public String getPrice() {
                    return price;
                }

                public String getSpecs() {
                    return specs;
                }

                public long getId() {
                    return id;
                }
            }

            /**
             * One promotion gift: refId is a long reference, and both type and name are strings.
             */
            public static class PromGiftListBean implements Serializable {
                private long refId;
                private String promGiftType;
                private String promGiftName;
                public long getRefId() {
                    return refId;
                }

                public String getPromGiftType() {
                    return promGiftType;
                }

                public String getPromGiftName() {
                    return promGiftName;
                }
            }

            /**
             * One spec group with a name, an int id and its items, each item being a name with an
             * int id.
             */
            public static class SpecItemsBean implements Serializable {
                public static class ItemsBean implements Serializable {
                    private String name;
                    private int id;
                    public String getName() {
                        return name;
                    }

                    public int getId() {
                        return id;
                    }
                }

                private List<NewCourseDetailBean.DataBean.GoodsBean.SpecItemsBean.ItemsBean> items;
                private String name;
                private int id;
                public List<NewCourseDetailBean.DataBean.GoodsBean.SpecItemsBean.ItemsBean> getItems() {
                    return items;
                }

                public String getName() {
                    return name;
                }

                public int getId() {
                    return id;
                }
            }

            /**
             * Goods record fields. Nothing here assigns them except setProductStatus, so
             * primitives default to 0 or false, and objects to null, when absent.
             */
            private int productStatus;
            private long sellStartTime;
            private long sellEndTime;
            /**
             * Money amounts such as currentPrice, couponMoney, pointsDeductMoney, actualPayMoney
             * and originalPrice are strings, so a caller must parse them before comparing or
             * adding.
             */
            private String currentPrice;
            private boolean needUserContact;
            private boolean ship;
            private String videoUrl;
            private boolean needBuyerInfo;
            private String treasureUrl;
            private String treasureNotUrl;
            private List<PromGiftListBean> promGiftList;
            private boolean coupon;
            /**
             * enablePointsDeduct is a boolean beside the string pointsDeductMoney; nothing here
             * checks that they agree.
             */
            private boolean enablePointsDeduct;
            private String couponMoney;
            private String pointsDeductMoney;
            private int promotionType;
            private String actualPayMoney;
            private String originalPrice;
            /**
             * A long count of seconds; this class does not count it down, so it keeps the value it
             * was given.
             */
            private long flashSaleRemainSecond;
            /**
             * hasPromGift is a separate boolean from promGiftList, and nothing here keeps the flag
             * and the list in step.
             */
            private boolean hasPromGift;
            private List<String> promGiftTypeNames;
            private String goodsName;
            private boolean exist;
            private boolean vip;
            private String specName;
            /**
             * specItems and goodsSku are independent lists; nothing here links a SKU to its spec
             * items.
             */
            private List<SpecItemsBean> specItems;
            private List<GoodsSkuBean> goodsSku;
            /**
             * depositPaid is set independently of frontMoney; isFrontMoney does not read it.
             */
            private boolean depositPaid;
            private boolean treasureFlag;
            private int iconFlag;
            /**
             * Returned as is by getFrontMoney and tested as text by isFrontMoney below.
             */
            private String frontMoney;
            private boolean alertFlag;
            /**
             * Group-purchase values: two int counts plus a string price and share URL;
             * groupPurchase and groupPurchaseStatus further down are a boolean and an int.
             */
            private int groupPurchaseCount;
            private int groupPurchaseNum;
            private String groupPurchasePrice;
            private String groupPurchaseShareUrl;
            private int isShowSales;
            /**
             * limitCount and payCount are plain ints, and nothing here compares them.
             */
            private int limitCount;
            private int payCount;
            private String androidKey;
            /**
             * isCorrectionClass, like isShowSales, iconFlag, redirectType and offlineCard, is an
             * int rather than a boolean, and this class maps none of their values.
             */
            private int isCorrectionClass;
            private int jobProtect;
            /**
             * jobProtect, jobId and jobSelected are ints and jobDesc is a string; this class does
             * not tie them together.
             */
            private int jobId;
            private boolean groupPurchase;
            private int groupPurchaseStatus;
            private boolean vipPeculiar;
            /**
             * goodId is a long, while jobId above is an int.
             */
            private long goodId;
            private int redirectType;
            private String deductionHoneyNum;
            /**
             * deductionHoneyNum and darkNumber are strings, not numbers, so a caller must parse
             * them before any arithmetic.
             */
            private String darkNumber;
            /**
             * Null, not empty, when absent; userIsBatchPay is a separate boolean that nothing here
             * ties to this list.
             */
            private List<BatchMoneyBean> batchMoneyList;
            private String finalMoney;
            private boolean userIsBatchPay;
            private int jobSelected;
            private String jobDesc;
            private NewCourseDetailBean.DataBean.GoodsBean.AdvisoryListBean advisoryList;
            /**
             * shareUrl is separate from groupPurchaseShareUrl; each getter returns only its own
             * field.
             */
            private String shareUrl;
            private int offlineCard;
            /**
             * A separate string from frontMoney; isFrontMoney reads only frontMoney.
             */
            private String frontMoneyMsg;
            private String banner;
            public int getProductStatus() {
                return productStatus;
            }

            public long getSellStartTime() {
                return sellStartTime;
            }

            public long getSellEndTime() {
                return sellEndTime;
            }

            public String getCurrentPrice() {
                return currentPrice;
            }

            public boolean isNeedUserContact() {
                return needUserContact;
            }

            public boolean isShip() {
                return ship;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public boolean isNeedBuyerInfo() {
                return needBuyerInfo;
            }

            public String getTreasureUrl() {
                return treasureUrl;
            }

            /** Treasure page for users who do not own the goods yet. */
            public String getTreasureNotUrl() {
                return treasureNotUrl;
            }

            public List<PromGiftListBean> getPromGiftList() {
                return promGiftList;
            }

            public boolean isCoupon() {
                return coupon;
            }

            public boolean isEnablePointsDeduct() {
                return enablePointsDeduct;
            }

            public String getCouponMoney() {
                return couponMoney;
            }

            public String getPointsDeductMoney() {
                return pointsDeductMoney;
            }

            public int getPromotionType() {
                return promotionType;
            }

            public String getActualPayMoney() {
                return actualPayMoney;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public long getFlashSaleRemainSecond() {
                return flashSaleRemainSecond;
            }

            public boolean isHasPromGift() {
                return hasPromGift;
            }

            public List<String> getPromGiftTypeNames() {
                return promGiftTypeNames;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public boolean isExist() {
                return exist;
            }

            public boolean isVip() {
                return vip;
            }

            public String getSpecName() {
                return specName;
            }

            public List<SpecItemsBean> getSpecItems() {
                return specItems;
            }

            public List<GoodsSkuBean> getGoodsSku() {
                return goodsSku;
            }

            public boolean isDepositPaid() {
                return depositPaid;
            }

            public boolean isTreasureFlag() {
                return treasureFlag;
            }

            public int getIconFlag() {
                return iconFlag;
            }

            public String getFrontMoney() {
                return frontMoney;
            }

            public boolean isAlertFlag() {
                return alertFlag;
            }

            public int getGroupPurchaseCount() {
                return groupPurchaseCount;
            }

            public int getGroupPurchaseNum() {
                return groupPurchaseNum;
            }

            public String getGroupPurchasePrice() {
                return groupPurchasePrice;
            }

            public String getGroupPurchaseShareUrl() {
                return groupPurchaseShareUrl;
            }

            public int getIsShowSales() {
                return isShowSales;
            }

            public int getLimitCount() {
                return limitCount;
            }

            public int getPayCount() {
                return payCount;
            }

            public String getAndroidKey() {
                return androidKey;
            }

            public int getIsCorrectionClass() {
                return isCorrectionClass;
            }

            public int getJobProtect() {
                return jobProtect;
            }

            public int getJobId() {
                return jobId;
            }

            public boolean isGroupPurchase() {
                return groupPurchase;
            }

            public int getGroupPurchaseStatus() {
                return groupPurchaseStatus;
            }

            public boolean isVipPeculiar() {
                return vipPeculiar;
            }

            public long getGoodId() {
                return goodId;
            }

            public int getRedirectType() {
                return redirectType;
            }

            public String getDeductionHoneyNum() {
                return deductionHoneyNum;
            }

            public String getDarkNumber() {
                return darkNumber;
            }

            public List<BatchMoneyBean> getBatchMoneyList() {
                return batchMoneyList;
            }

            public String getFinalMoney() {
                return finalMoney;
            }

            public boolean isUserIsBatchPay() {
                return userIsBatchPay;
            }

            public int getJobSelected() {
                return jobSelected;
            }

            public String getJobDesc() {
                return jobDesc;
            }

            public NewCourseDetailBean.DataBean.GoodsBean.AdvisoryListBean getAdvisoryList() {
                return advisoryList;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public int getOfflineCard() {
                return offlineCard;
            }

            public String getFrontMoneyMsg() {
                return frontMoneyMsg;
            }

            public String getBanner() {
                return banner;
            }

            /**
             * Compares frontMoney as text. Null, empty, "0" and "0.00" give false, and anything
             * else gives true. So "50.00" is true, and "0.0" or " 0" are also true because they
             * match neither zero string.
             */
            public boolean isFrontMoney() {
                return frontMoney != null && !frontMoney.isEmpty() && !"0".equals(frontMoney) && !"0.00".equals(frontMoney);
            }

            /**
             * The only setter in GoodsBean, so productStatus is the one goods value a caller can
             * change after the record is filled.
             */
            public void setProductStatus(int productStatus) {
                this.productStatus = productStatus;
            }
        }

        /**
         * goods and course are separate objects, and either reads null when absent, so check each
         * before use.
         */
        private NewCourseDetailBean.DataBean.GoodsBean goods;
        private CourseBean course;
        public NewCourseDetailBean.DataBean.GoodsBean getGoods() {
            return goods;
        }

        public CourseBean getCourse() {
            return course;
        }

        /**
         * Unlike goods and course, these three fields have setters, so callers can adjust them
         * after the bean is filled.
         */
        private boolean experienceable;
        private String groupDescription;
        private boolean showGroupFlag;
        public boolean isExperienceable() {
            return experienceable;
        }

        public void setExperienceable(boolean experienceable) {
            this.experienceable = experienceable;
        }

        public String getGroupDescription() {
            return groupDescription;
        }

        public void setGroupDescription(String groupDescription) {
            this.groupDescription = groupDescription;
        }

        public boolean isShowGroupFlag() {
            return showGroupFlag;
        }

        public void setShowGroupFlag(boolean showGroupFlag) {
            this.showGroupFlag = showGroupFlag;
        }
    }

    private int code;
    /**
     * Null when the response carries no data object.
     */
    private DataBean data;
    private String msg;
    /**
     * A long timestamp carried with the response; this class does not interpret it.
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
}
