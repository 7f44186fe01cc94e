package com.ralnotro.student.modle;

import java.io.Serializable;

public class CustomerFaqDetailResponse implements Serializable {

    private boolean code;
    public boolean getCode() {
        return code;
    }
    private boolean data;
    public boolean getData() {
        return data;
    }
    private boolean msg;
    public boolean getMsg() {
        return msg;
    }
}
