/*
 * Holds six string identifiers, four tracking ids plus a course id and a seller id, each with a
 * plain getter and setter and no validation.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;

public class JsBean implements Serializable {
    /**
     * All six fields stay null until set; ids are kept as strings, so numeric values must be
     * parsed by the caller.
     */
    private String ubtActionId;
    private String ubtChannelId;
    private String ubtFlowrateId;
    private String ubtOwnerId;
    private String courseId;
    private String sellerId;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getUbtActionId() {
        return ubtActionId;
    }

    public void setUbtActionId(String ubtActionId) {
        this.ubtActionId = ubtActionId;
    }

    public String getUbtChannelId() {
        return ubtChannelId;
    }

    public void setUbtChannelId(String ubtChannelId) {
        this.ubtChannelId = ubtChannelId;
    }

    public String getUbtFlowrateId() {
        return ubtFlowrateId;
    }

    public void setUbtFlowrateId(String ubtFlowrateId) {
        this.ubtFlowrateId = ubtFlowrateId;
    }

    public String getUbtOwnerId() {
        return ubtOwnerId;
    }

    public void setUbtOwnerId(String ubtOwnerId) {
        this.ubtOwnerId = ubtOwnerId;
    }
}
