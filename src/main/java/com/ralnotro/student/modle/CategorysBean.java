package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class CategorysBean implements Serializable {

    public static class DataBean implements Serializable {

        public static class SecondItem implements Serializable {
private String id;
public String getId() {
    return id;
}
}
private String name;
private boolean defaultCategory;
public String getName() {
    return name;
}
public boolean isDefaultCategory() {
    return defaultCategory;
}
}
private int code;
private List<DataBean> data;
private String msg;
public int getCode() {
    return code;
}
public List<DataBean> getData() {
    return data;
}
public String getMsg() {
    return msg;
}
}
