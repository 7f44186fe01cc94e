/*
 * Holds a status code, message, timestamp and a BindPhoneData record with a merge token, phone,
 * status and user id, plus a nested UserProfileDto. BindPhoneData and UserProfileDto expose only
 * final getters. The id getters in UserProfileDto turn null into an empty string, while the other
 * String getters return their fields as stored.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;

public class ThirdBindPhone implements Serializable {

    private BindPhoneData data;
    private int code;
    private String msg;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public BindPhoneData getData() {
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

    public void setData(BindPhoneData data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Has only getters, so its fields can't be changed through its methods once the object exists.
     */
    public static final class BindPhoneData implements Serializable {

        private String mergeToken;
        private String phone;
        private int status;
        private String userId;
        private int bindWay;

        /**
         * The field is named userProfileDTO but is read through getUserProfileDto; the getter
         * returns null when the field was never filled.
         */
        private UserProfileDto userProfileDTO;

        public final String getMergeToken() {
            return mergeToken;
        }

        public final String getPhone() {
            return phone;
        }

        public final int getStatus() {
            return status;
        }

        public final String getUserId() {
            return userId;
        }

        public final UserProfileDto getUserProfileDto() {
            return userProfileDTO;
        }

        /**
         * Most String fields come in pairs of a value and a matching id field, such as examCity
         * with examCityId. The id getters below return "" for null, while the plain getters return
         * null.
         */
        public final static class UserProfileDto implements Serializable {
            private int cityId;
            private String examCity;
            private String examCityId;
            private String examPeriod;
            private String examPeriodId;
            private String examProvince;
            private String examProvinceId;
            private String examType;
            private String examTypeId;
            private int paperTypeNum;
            private int provinceId;
            private String subjectId;

            public final String getExamCity() {
                return examCity;
            }

            public final String getExamCityId() {
                // Null becomes "": with examCityId unset, getExamCityId() returns "", so callers
                // can concatenate it or call equals on it without a null check.
                return examCityId == null ? "" : examCityId;
            }

            public final String getExamPeriod() {
                return examPeriod;
            }

            public final String getExamPeriodId() {
                return examPeriodId == null ? "" : examPeriodId;
            }

            public final String getExamProvince() {
                return examProvince;
            }

            public final String getExamProvinceId() {
                return examProvinceId == null ? "" : examProvinceId;
            }

            public final String getExamType() {
                return examType;
            }

            public final String getExamTypeId() {
                return examTypeId == null ? "" : examTypeId;
            }

            public final int getPaperTypeNum() {
                return paperTypeNum;
            }

            /**
             * subjectId follows the same null-to-"" rule as the exam id getters.
             */
            public final String getSubjectId() {
                return subjectId == null ? "" : subjectId;
            }
        }
    }
}
