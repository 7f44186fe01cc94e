/*
 * Models a splash reply whose data maps string keys to lists of SplashBean.DataBean entries;
 * getData returns the map as stored, possibly null.
 */
package com.ralnotro.student.modle;

import java.util.List;
import java.util.Map;

public final class SplashResponse {
    private int code;
    private Map<String, List<SplashBean.DataBean>> data;
    private String msg;
    private long timestamp;

    public final int getCode() {
        return code;
    }

    public final Map<String, List<SplashBean.DataBean>> getData() {
        return data;
    }
}
