package com.ralnotro.student.modle;

import java.io.Serializable;

public class PractiseItemBean implements Serializable {

    public static class DataBean {
    }
    public Object DataBean;
}
