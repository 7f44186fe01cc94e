/*
 * Holds one delivery address: the receiver's name and phone, the province, city and county as
 * id-and-name pairs, a detail address, an address id and a default marker. getReceiverAddress is
 * the only getter that swaps null for "", and the rest return the stored value, null included.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;

/**
 * 收货地址
 */
public class DefaultAddress implements Serializable {

    /**
     * An int, not a boolean. The value is stored and returned without any range check.
     */
    private int isDefault;
    private String receiverAddress;
    /**
     * Each region id is stored apart from its name. Nothing here keeps an id and its name
     * consistent.
     */
    private int receiverCityId;
    private String receiverCityName;
    private int receiverCountyId;
    private String receiverCountyName;
    private String receiverPhone;
    private int receiverProvinceId;
    private String receiverProvinceName;
    private String reveiverName;
    private int userAddressId;

    public int getIsDefault() {
        return isDefault;
    }

    public String getReceiverAddress() {
        // Returns "" for an unset address, so callers can concatenate or measure it without a null
        // check.
        return receiverAddress == null ? "" : receiverAddress;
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

    /**
     * The getter and setter use the same spelling as the field. Renaming one of them breaks the
     * bean-style pairing.
     */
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
