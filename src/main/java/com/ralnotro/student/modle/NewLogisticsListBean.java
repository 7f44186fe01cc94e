/*
 * Lists the parcels in a logistics response. Each entry names the goods with a thumbnail, the
 * parcel, the receiver and address, a numeric track state and the latest tracking point. The
 * latest point reuses NewLogisticsDetailBean.DataBean.TracksBean, so a list entry and a detail
 * response share one track shape. Only the address-edit flag and the id have setters, so those are
 * the two fields a caller can change on an entry.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class NewLogisticsListBean implements Serializable {
    public static class DataBean implements Serializable {
        private String goodsName;
        private String goodsThumbnail;
        private String parcelName;
        private String receiverProvince;
        private String receiverCity;
        private String receiverCounty;
        /**
         * Defaults to 0 when never assigned, which cannot be told apart from an explicit 0.
         */
        private int trackState;
        private String receiverName;
        private String receiverPhone;
        private String receiverAddress;
        private NewLogisticsDetailBean.DataBean.TracksBean latestTrack;
        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsThumbnail() {
            return goodsThumbnail;
        }

        public String getParcelName() {
            return parcelName;
        }

        public String getReceiverProvince() {
            return receiverProvince;
        }

        public String getReceiverCity() {
            return receiverCity;
        }

        public String getReceiverCounty() {
            return receiverCounty;
        }

        public int getTrackState() {
            return trackState;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public NewLogisticsDetailBean.DataBean.TracksBean getLatestTrack() {
            return latestTrack;
        }

        /**
         * Defaults to false, so editing stays off until the setter is called. The setter changes
         * this entry in place.
         */
        private boolean enableEditAdderss;
        /**
         * Defaults to 0 when never assigned, like trackState.
         */
        private long id;
        public boolean isEnableEditAdderss() {
            return enableEditAdderss;
        }

        public void setEnableEditAdderss(boolean enableEditAdderss) {
            this.enableEditAdderss = enableEditAdderss;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }

    private int code;
    private List<DataBean> data;
    private String msg;
    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
