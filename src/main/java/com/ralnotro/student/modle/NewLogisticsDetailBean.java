/*
 * Carries a parcel's logistics detail: the express company name and number, the receiver's name
 * and phone, the address split into province, city, county and street, and a list of tracking
 * points. TracksBean holds a station text and a time as a String. NewLogisticsListBean reuses it
 * for its latest track, so changing it changes both responses.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class NewLogisticsDetailBean implements Serializable {
    public static class DataBean implements Serializable {
        public static class TracksBean implements Serializable {
            private String acceptStation;
            /**
             * Stored as a String rather than a number, so sorting or comparing tracks by time
             * requires parsing it first.
             */
            private String acceptTime;
            public String getAcceptStation() {
                return acceptStation;
            }

            public String getAcceptTime() {
                return acceptTime;
            }
        }

        /**
         * The order is whatever the list was given, since nothing here sorts it. It is null unless
         * assigned.
         */
        private List<TracksBean> tracks;
        private String expressNo;
        private String receiverName;
        private String receiverPhone;
        private String receiverProvince;
        private String receiverCity;
        private String receiverCounty;
        private String receiverAddress;
        private String expressName;
        public List<TracksBean> getTracks() {
            return tracks;
        }

        public String getExpressNo() {
            return expressNo;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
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

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public String getExpressName() {
            return expressName;
        }
    }

    private int code;
    private String msg;
    private DataBean data;
    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }
}
