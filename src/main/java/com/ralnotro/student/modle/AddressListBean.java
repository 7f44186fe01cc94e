/*
 * Holds a response for a list of delivery addresses: a numeric code, a message and a list of
 * DataBean entries. Each entry carries the receiver's name and phone, the province, city and
 * county as id and name pairs, the street address, a default flag and the address id. Both levels
 * implement Serializable, so a whole response, list included, can go through Java serialization.
 * Every field has a plain getter and setter with no checks, so values are stored and returned
 * exactly as given.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

/**
 * 收货地址bean
 */
public class AddressListBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Null until set. getData returns this same list object, so changes a caller makes to it show
     * up in the bean.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One address entry. Each region level is kept twice, as an int id and as a display name, and
     * nothing here keeps the two in step.
     */
    public static class DataBean implements Serializable {

        /**
         * Stored as an int rather than a boolean, so callers compare it against numeric values. It
         * is 0 until set.
         */
        private int isDefault;
        private String receiverAddress;
        /**
         * The region ids default to 0 when never set, which cannot be told apart from a real id of
         * 0 through these getters.
         */
        private int receiverCityId;
        private String receiverCityName;
        private int receiverCountyId;
        private String receiverCountyName;
        private String receiverPhone;
        private int receiverProvinceId;
        private String receiverProvinceName;
        private String reveiverName;
        /**
         * Int id of this address record. It defaults to 0 when absent.
         */
        private int userAddressId;

        public int getIsDefault() {
            return isDefault;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public int getReceiverCityId() {
            return receiverCityId;
        }

        public String getReceiverCityName() {
            return receiverCityName;
        }

        public int getReceiverCountyId() {
            return receiverCountyId;
        }

        public String getReceiverCountyName() {
            return receiverCountyName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public int getReceiverProvinceId() {
            return receiverProvinceId;
        }

        public String getReceiverProvinceName() {
            return receiverProvinceName;
        }

        public String getReveiverName() {
            return reveiverName;
        }

        public int getUserAddressId() {
            return userAddressId;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public void setReceiverAddress(String receiverAddress) {
            this.receiverAddress = receiverAddress;
        }

        public void setReceiverCityId(int receiverCityId) {
            this.receiverCityId = receiverCityId;
        }

        public void setReceiverCityName(String receiverCityName) {
            this.receiverCityName = receiverCityName;
        }

        public void setReceiverCountyId(int receiverCountyId) {
            this.receiverCountyId = receiverCountyId;
        }

        public void setReceiverCountyName(String receiverCountyName) {
            this.receiverCountyName = receiverCountyName;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        public void setReceiverProvinceId(int receiverProvinceId) {
            this.receiverProvinceId = receiverProvinceId;
        }

        public void setReceiverProvinceName(String receiverProvinceName) {
            this.receiverProvinceName = receiverProvinceName;
        }

        public void setReveiverName(String reveiverName) {
            this.reveiverName = reveiverName;
        }

        public void setUserAddressId(int userAddressId) {
            this.userAddressId = userAddressId;
        }
    }
}
