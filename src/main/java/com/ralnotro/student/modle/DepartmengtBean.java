/*
 * Holds a response envelope (code, msg, timestamp) whose data carries two lists: items and
 * parents. ItemsBean and ParentsBean have the same fields and getters but are separate types, so
 * one cannot be put in the other's list. Each entry adds an isChecked flag that the sample in the
 * comment does not contain, which lets a caller keep selection state on the objects it shows.
 * Their String getters return "" or "0" instead of null, while the list getters can return null.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class DepartmengtBean implements Serializable {

    /**
     * code : 200
     * data : {"items":[{"num":"55","tag":"四川","jobCategoryId":0,"jobId":0,"name":"成都市"},{"num":"60","tag":"辽宁","jobCategoryId":0,"jobId":0,"name":"大连市"},{"num":"61","tag":"黑龙江","jobCategoryId":0,"jobId":0,"name":"哈尔滨市"}],"showFlag":1,"parents":[{"num":"260","tag":"东北","jobCategoryId":0,"jobId":0,"name":"东北三省"},{"num":"154","tag":"华北","jobCategoryId":0,"jobId":0,"name":"华北地区"},{"num":"156","tag":"西北","jobCategoryId":0,"jobId":0,"name":"西北地区"},{"num":"233","tag":"华中","jobCategoryId":0,"jobId":0,"name":"华中地区"},{"num":"105","tag":"西南","jobCategoryId":0,"jobId":0,"name":"西南地区"},{"num":"428","tag":"华南","jobCategoryId":0,"jobId":0,"name":"华南地区"},{"num":"134","tag":"华东","jobCategoryId":0,"jobId":0,"name":"华东地区"}],"type":2}
     * msg :
     * timestamp : 1575012421183
     */

    private int code;
    /**
     * Null until setData is called. Check it before reading items or parents.
     */
    private DataBean data;
    private String msg;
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

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public static class DataBean implements Serializable {
        /**
         * items : [{"num":"55","tag":"四川","jobCategoryId":0,"jobId":0,"name":"成都市"},{"num":"60","tag":"辽宁","jobCategoryId":0,"jobId":0,"name":"大连市"},{"num":"61","tag":"黑龙江","jobCategoryId":0,"jobId":0,"name":"哈尔滨市"}]
         * showFlag : 1
         * parents : [{"num":"260","tag":"东北","jobCategoryId":0,"jobId":0,"name":"东北三省"},{"num":"154","tag":"华北","jobCategoryId":0,"jobId":0,"name":"华北地区"},{"num":"156","tag":"西北","jobCategoryId":0,"jobId":0,"name":"西北地区"},{"num":"233","tag":"华中","jobCategoryId":0,"jobId":0,"name":"华中地区"},{"num":"105","tag":"西南","jobCategoryId":0,"jobId":0,"name":"西南地区"},{"num":"428","tag":"华南","jobCategoryId":0,"jobId":0,"name":"华南地区"},{"num":"134","tag":"华东","jobCategoryId":0,"jobId":0,"name":"华东地区"}]
         * type : 2
         */

        private int showFlag;
        /**
         * showFlag and type are plain ints, stored and returned with no mapping to named values.
         */
        private int type;
        /**
         * Both lists are stored by reference and returned without copying. Either one stays null
         * if never set.
         */
        private List<ItemsBean> items;
        private List<ParentsBean> parents;

        public List<ItemsBean> getItems() {
            return items;
        }

        public int getShowFlag() {
            return showFlag;
        }

        public List<ParentsBean> getParents() {
            return parents;
        }

        public int getType() {
            return type;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setShowFlag(int showFlag) {
            this.showFlag = showFlag;
        }

        public void setParents(List<ParentsBean> parents) {
            this.parents = parents;
        }

        public void setType(int type) {
            this.type = type;
        }


        /**
         * Has the same fields as ParentsBean, plus an isChecked field that defaults to false. Any
         * field change must be made in both classes to keep them alike.
         */
        public static class ItemsBean implements Serializable {
            /**
             * num : 55
             * tag : 四川
             * jobCategoryId : 0
             * jobId : 0
             * name : 成都市
             */
            private boolean isChecked;
            /**
             * Kept as a String even though the sample values are digits. getNum returns "0" when
             * it is unset, so parsing the result gives 0 instead of failing on null.
             */
            private String num;
            private String tag;
            /**
             * The two job ids are longs and default to 0 when absent.
             */
            private long jobCategoryId;
            private long jobId;
            private String name;

            public long getJobCategoryId() {
                return jobCategoryId;
            }

            public long getJobId() {
                return jobId;
            }

            /**
             * Returns "" for a missing name, as getTag does for a missing tag.
             */
            public String getName() {
                return name == null ? "" : name;
            }

            public String getNum() {
                return num == null ? "0" : num;
            }

            public String getTag() {
                return tag == null ? "" : tag;
            }

            public boolean isChecked() {
                return isChecked;
            }

            /**
             * The setter is named setChecked while the field is isChecked. The flag is only
             * changed in memory and has no link to num or the ids.
             */
            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public void setJobCategoryId(long jobCategoryId) {
                this.jobCategoryId = jobCategoryId;
            }

            public void setJobId(long jobId) {
                this.jobId = jobId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }
        }

        /**
         * Same shape and null defaults as ItemsBean, used for the entries in the parents list.
         */
        public static class ParentsBean implements Serializable {
            /**
             * num : 260
             * tag : 东北
             * jobCategoryId : 0
             * jobId : 0
             * name : 东北三省
             */
            private boolean isChecked;
            private String num;
            private String tag;
            private long jobCategoryId;
            private long jobId;
            private String name;

            public long getJobCategoryId() {
                return jobCategoryId;
            }

            public long getJobId() {
                return jobId;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public String getNum() {
                // Returns "0" when unset, as in ItemsBean.
                return num == null ? "0" : num;
            }

            public String getTag() {
                return tag == null ? "" : tag;

            }

            public boolean isChecked() {
                return isChecked;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public void setJobCategoryId(long jobCategoryId) {
                this.jobCategoryId = jobCategoryId;
            }

            public void setJobId(long jobId) {
                this.jobId = jobId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }
        }
    }
}
