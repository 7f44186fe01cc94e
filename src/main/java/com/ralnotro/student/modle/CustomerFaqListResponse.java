package com.ralnotro.student.modle;

import java.io.Serializable;

public class CustomerFaqListResponse implements Serializable {

    public static class Tag {
    }
    public static class Question {
    }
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
    public static class PageResponse {
    }
}
