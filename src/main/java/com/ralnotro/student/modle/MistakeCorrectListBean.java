package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class MistakeCorrectListBean implements Serializable {
private int code;
private boolean data;
private String msg;
public int getCode() {
    return code;
}
public boolean getData() {
    return data;
}
public String getMsg() {
    return msg;
}
}
