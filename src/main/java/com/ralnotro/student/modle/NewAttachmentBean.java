package com.ralnotro.student.modle;

import java.io.Serializable;

public class NewAttachmentBean implements Serializable {

    private boolean code;
    public boolean getCode() {
        return code;
    }
    private boolean data;
    public boolean getData() {
        return data;
    }
    public static class DataBean {
    }
}
