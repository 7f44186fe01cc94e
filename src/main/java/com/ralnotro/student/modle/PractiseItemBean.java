package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

/**
* Practice question list response. The questions themselves are PractiseItemBean$DataBean$ListBean
* (a top-level class); no nested DataBean is declared here, since its binary name would clash
* with that class.
*/
public class PractiseItemBean implements Serializable {
    private int code;
    private String msg;
    private List<PractiseItemBean$DataBean$ListBean> list;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<PractiseItemBean$DataBean$ListBean> getList() {
        return list;
    }
}
