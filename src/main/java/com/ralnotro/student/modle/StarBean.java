/*
 * Holds a status code, message and a DataBean that groups StarDataBean entries into five separate
 * lists, one per star count from one to five. Unlike several other beans here, it has no timestamp
 * field. Each getter returns its list reference as stored, so a star level with no entries may be
 * null rather than empty.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class StarBean implements Serializable {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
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

    /**
     * The five lists are independent fields and no method combines them. A caller who wants every
     * entry must read each getter in turn, from getOnestar() through getFivestar().
     */
    public static class DataBean implements Serializable{
        private List<StarDataBean> fivestar;
        private List<StarDataBean> fourstar;
        private List<StarDataBean> onestar;
        private List<StarDataBean> threestar;
        private List<StarDataBean> twostar;

        public List<StarDataBean> getFivestar() {
            return fivestar;
        }

        public List<StarDataBean> getFourstar() {
            return fourstar;
        }

        public List<StarDataBean> getOnestar() {
            return onestar;
        }

        public List<StarDataBean> getThreestar() {
            return threestar;
        }

        public List<StarDataBean> getTwostar() {
            return twostar;
        }

        public void setFivestar(List<StarDataBean> fivestar) {
            this.fivestar = fivestar;
        }

        public void setFourstar(List<StarDataBean> fourstar) {
            this.fourstar = fourstar;
        }

        public void setOnestar(List<StarDataBean> onestar) {
            this.onestar = onestar;
        }

        public void setThreestar(List<StarDataBean> threestar) {
            this.threestar = threestar;
        }

        public void setTwostar(List<StarDataBean> twostar) {
            this.twostar = twostar;
        }
    }

}
