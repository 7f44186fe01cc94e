/*
 * Holds a user's profile: identity, exam registration choices, shipping address and contact
 * phones, with a getter and setter for almost every field. Most String getters return an empty
 * string instead of null, so callers can show or compare values without null checks; getSubjectId
 * does not. getLoginPhone picks between two phone fields, and getPaperTypeNum turns a missing
 * count into 0. As a Serializable class, its fields form its serialized shape.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;

public class UserInfoBean implements Serializable {
    private String avatar;
    private String nickname;
    private String uid;

    private String gender;
    private String age;

    private String subjectId;
    private boolean isNew;

    private int registerType; // 注册类型

    private String realname; // 真实姓名
    private String examProvince; // 报考省份
    private String examCity; // 报考城市

    private String consignee; // 收货人名字
    private String contactPhone; // 收货人手机号
    private String expressProvince; // 收货人省份
    private String expressCity; // 城市
    private String expressCountry; // 国家
    private String detailPlace; // 省市国家详细地址

    private String expressDetailPlace; // 省市国家详细地址

    private String examType; // 报考类型
    private String examTypeId; // 报考类型Id
    private String examPeriod; // 考试时间
    private String examPeriodId; // 考试时间id
    private String examCityId; // 报考城市id
    private String telephone;

    /**
     * Has no getter or setter of its own; the only read is inside getLoginPhone.
     */
    private String phoneNumber;
    private String examProvinceId;// 考试省份id

    /**
     * Kept as Integer so an absent count can stay null until getPaperTypeNum turns it into 0.
     */
    private Integer paperTypeNum;

    /**
     * Primitive int, so an unset status reads as 0.
     */
    private int userStatus;

    /**
     * Returns an empty string for a missing age; every String getter below, except getSubjectId,
     * follows the same null-to-empty rule.
     */
    public String getAge() {
        return age == null ? "" : age;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public String getConsignee() {
        return consignee == null ? "" : consignee;
    }

    public String getContactPhone() {
        return contactPhone == null ? "" : contactPhone;
    }

    public String getDetailPlace() {
        return detailPlace == null ? "" : detailPlace;
    }

    public String getExamCity() {
        return examCity == null ? "" : examCity;
    }

    public String getExamCityId() {
        return examCityId == null ? "" : examCityId;
    }

    public String getExamPeriod() {
        return examPeriod == null ? "" : examPeriod;
    }

    public String getExamPeriodId() {
        return examPeriodId == null ? "" : examPeriodId;
    }

    public String getExamProvince() {
        return examProvince == null ? "" : examProvince;
    }

    public String getExamProvinceId() {
        return examProvinceId == null ? "" : examProvinceId;
    }

    public String getExamType() {
        return examType == null ? "" : examType;
    }

    public String getExamTypeId() {
        return examTypeId == null ? "" : examTypeId;
    }

    public String getExpressCity() {
        return expressCity == null ? "" : expressCity;
    }

    public String getExpressCountry() {
        return expressCountry == null ? "" : expressCountry;
    }

    public String getExpressDetailPlace() {
        return expressDetailPlace == null ? "" : expressDetailPlace;
    }

    public String getExpressProvince() {
        return expressProvince == null ? "" : expressProvince;
    }

    public String getGender() {
        return gender == null ? "" : gender;
    }

    // 登录手机号，phoneNumber 为空时取 telephone
    public String getLoginPhone() {
        // Because getTelephone turns null into an empty string, the result is never null, even
        // when both phone fields are unset.
        return phoneNumber != null && !phoneNumber.isEmpty() ? phoneNumber : getTelephone();
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    /**
     * Returns Integer yet never null: a missing count comes back as 0, so callers cannot tell an
     * unset count from zero.
     */
    public Integer getPaperTypeNum() {
        return paperTypeNum == null ? 0 : paperTypeNum;
    }

    public String getRealname() {
        return realname == null ? "" : realname;
    }

    /**
     * Primitive int, so an unset register type reads as 0.
     */
    public int getRegisterType() {
        return registerType;
    }

    /**
     * Unlike the other String getters, this returns the field as stored, so it may be null.
     */
    public String getSubjectId() {
        return subjectId;
    }

    public String getTelephone() {
        return telephone == null ? "" : telephone;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public boolean isNew() {
        return isNew;
    }

    /**
     * Setters store values as given, null included; the getters, not the setters, supply the
     * defaults.
     */
    public void setAge(String age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setDetailPlace(String detailPlace) {
        this.detailPlace = detailPlace;
    }

    public void setExamCity(String examCity) {
        this.examCity = examCity;
    }

    public void setExamCityId(String examCityId) {
        this.examCityId = examCityId;
    }

    public void setExamPeriod(String examPeriod) {
        this.examPeriod = examPeriod;
    }

    public void setExamPeriodId(String examPeriodId) {
        this.examPeriodId = examPeriodId;
    }

    public void setExamProvince(String examProvince) {
        this.examProvince = examProvince;
    }

    public void setExamProvinceId(String examProvinceId) {
        this.examProvinceId = examProvinceId;
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }

    public void setExamTypeId(String examTypeId) {
        this.examTypeId = examTypeId;
    }

    public void setExpressCity(String expressCity) {
        this.expressCity = expressCity;
    }

    public void setExpressCountry(String expressCountry) {
        this.expressCountry = expressCountry;
    }

    public void setExpressDetailPlace(String expressDetailPlace) {
        this.expressDetailPlace = expressDetailPlace;
    }

    public void setExpressProvince(String expressProvince) {
        this.expressProvince = expressProvince;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * A null here is allowed and later reads back as 0 through getPaperTypeNum.
     */
    public void setPaperTypeNum(Integer paperTypeNum) {
        this.paperTypeNum = paperTypeNum;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setRegisterType(int registerType) {
        this.registerType = registerType;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    /**
     * Also changes what getLoginPhone returns whenever phoneNumber is null or empty.
     */
    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }
}
