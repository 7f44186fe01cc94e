/*
 * Holds one response envelope whose data is a list of Data plates, each with an id, name, image, a
 * grid flag, a list of grade strings, a type and a list of DescList entries that each carry their
 * own tag strings. The nesting therefore runs envelope, then Data, then DescList, then tags. All
 * three classes are plain Serializable holders whose accessors store and return values with no
 * checks.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;

public class FeedbackTypeBean implements Serializable {
    private int code;
    private long timestamp;
    private String msg;
    /**
     * Null until setData is called; an empty list and a null list are distinct states that callers
     * must tell apart.
     */
    private java.util.List<Data> data;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setData(java.util.List<Data> data) {
        this.data = data;
    }

    public java.util.List<Data> getData() {
        return this.data;
    }

    public static class Data implements Serializable {
        private int plateId;
        private String plateName;
        private String plateImg;
        /**
         * The getter is isIsGridMenu and the setter is setIsGridMenu, so JavaBeans introspection
         * sees a property named isGridMenu, not gridMenu; renaming either method changes the
         * property that tools bind to.
         */
        private boolean isGridMenu;
        /**
         * Plain strings in the order they were set; no parsing or de-duplication happens here.
         */
        private java.util.List<String> feelingGradeList;
        /**
         * Each DescList keeps its own tagList, so tags are grouped per description and are not
         * shared across the plate.
         */
        private java.util.List<DescList> descList;
        private int plateType;

        public void setPlateId(int plateId) {
            this.plateId = plateId;
        }

        public int getPlateId() {
            return this.plateId;
        }

        public void setPlateName(String plateName) {
            this.plateName = plateName;
        }

        public String getPlateName() {
            return this.plateName;
        }

        public void setPlateImg(String plateImg) {
            this.plateImg = plateImg;
        }

        public String getPlateImg() {
            return this.plateImg;
        }

        public void setIsGridMenu(boolean isGridMenu) {
            this.isGridMenu = isGridMenu;
        }

        public boolean isIsGridMenu() {
            return this.isGridMenu;
        }

        public void setFeelingGradeList(java.util.List<String> feelingGradeList) {
            this.feelingGradeList = feelingGradeList;
        }

        public java.util.List<String> getFeelingGradeList() {
            return this.feelingGradeList;
        }

        public void setDescList(java.util.List<DescList> descList) {
            this.descList = descList;
        }

        public java.util.List<DescList> getDescList() {
            return this.descList;
        }

        public void setPlateType(int plateType) {
            this.plateType = plateType;
        }

        public int getPlateType() {
            return this.plateType;
        }


        /**
         * Nested static inside Data and Serializable as well, so a Data object serializes together
         * with its descriptions; descId defaults to zero and tagList and descName default to null.
         */
        public static class DescList implements Serializable {
            private java.util.List<String> tagList;
            private int descId;
            private String descName;

            public void setTagList(java.util.List<String> tagList) {
                this.tagList = tagList;
            }

            public java.util.List<String> getTagList() {
                return this.tagList;
            }

            public void setDescId(int descId) {
                this.descId = descId;
            }

            public int getDescId() {
                return this.descId;
            }

            public void setDescName(String descName) {
                this.descName = descName;
            }

            public String getDescName() {
                return this.descName;
            }

        }



    }



}
