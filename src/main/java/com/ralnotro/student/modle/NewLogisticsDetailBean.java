package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class NewLogisticsDetailBean implements Serializable {
    public static class DataBean implements Serializable {
        public static class TracksBean implements Serializable {
            private String acceptStation;
            private String acceptTime;
            public String getAcceptStation() {
                return acceptStation;
            }

            public String getAcceptTime() {
                return acceptTime;
            }
        }

        private String expressNo;
        public String getExpressNo() {
            return expressNo;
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
