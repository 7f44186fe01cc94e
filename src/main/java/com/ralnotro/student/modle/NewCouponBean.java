package com.ralnotro.student.modle;

import java.io.Serializable;

public class NewCouponBean implements Serializable {

    public static class DataBean {
    }
    private boolean data;
    public boolean getData() {
        return data;
    }
}
